/*
 * Applies messages from ProgressVoiceParser to its progress bar on this handler's thread: what 0
 * carries the maximum and what 1 the bytes written so far, each as an Integer.
 */
package com.bralevex.sdk.download.progress;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
   	final ProgressVoiceParser parser;

    ProgressHandler(ProgressVoiceParser parser) {
        this.parser = parser;
    }

    @Override public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
        case 0:
    	    int maxProgress = (Integer)msg.obj;
    	    parser.progressBar.setMaxProgress(maxProgress);
    	   break;
        case 1:
        	int progress = (Integer)msg.obj;
    	    parser.progressBar.setProgress(progress);
    	   break;
        default:
        break;
        }
    }
}
