/*
 * Common parent for both voice parsers, adding nothing to EntityParser.
 */
package com.bralevex.sdk.download.plain;

import com.bralevex.sdk.net.parse.EntityParser;

public abstract class VoiceParserBase extends EntityParser {
}
