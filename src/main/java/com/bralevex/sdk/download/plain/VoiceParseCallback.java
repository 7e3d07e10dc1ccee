package com.bralevex.sdk.download.plain;

import java.io.File;

/**
 * 
 * 下载结果回调
 *
 */
public interface VoiceParseCallback {
    
    /**
     * savedFile is null when VoiceParser rejects the file name.
     */
    void onFileSaved(File savedFile,Object... params);

    void onEvent(int eventCode, String message, Object... params);
}
