// Stand-in for the Baidu map SDK 2.x place suggestion answer (the code requests none and reads no member).
package com.baidu.mapapi.search;

public class MKSuggestionResult {
}
