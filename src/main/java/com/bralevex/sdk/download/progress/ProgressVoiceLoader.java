/*
 * Forwards download handling to a ProgressVoiceParser, which saves the voice file, shows progress
 * on the given bar and reports through the callback.
 */
package com.bralevex.sdk.download.progress;

import com.bralevex.sdk.net.callback.ForwardingHandler;
import com.bralevex.sdk.download.plain.VoiceParseCallback;
import com.bralevex.sdk.widget.CircleProgressBar;

/**
 * 
 * 下载语音文件(携带进度)
 *
 */
public class ProgressVoiceLoader extends ForwardingHandler {
    
    public ProgressVoiceLoader(VoiceParseCallback listener,CircleProgressBar progressBar) {
        super();
        setDelegate(new ProgressVoiceParser(listener,progressBar));
    }
}
