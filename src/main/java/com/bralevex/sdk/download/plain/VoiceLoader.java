/*
 * Forwards download handling to a VoiceParser that saves the voice file and reports through the
 * callback.
 */
package com.bralevex.sdk.download.plain;

import com.bralevex.sdk.net.callback.ForwardingHandler;

/**
 * 
 * 下载语音文件
 *
 */
public class VoiceLoader extends ForwardingHandler {
    
    public VoiceLoader(VoiceParseCallback listener) {
        super();
        setDelegate(new VoiceParser(listener));
    }
}
