package com.bratavia.app.ui.paths;

import com.bralevex.sdk.common.StoragePathProvider;

/**
 * Camera, voice, book and video paths all sit under the "bratavia" folder that getAppFolderName
 * returns. Change them together.
 */
public class PathConfig implements StoragePathProvider{
    @Override
    public String getCameraDir() {
        return "/bratavia/Camera/";
    }

    @Override
    public String getVoiceDir() {
        return "/bratavia/voice/";
    }

    @Override
    public String getDataFilesDir() {
        // Hard-wired to the com.bratavia.app package name.
        return "/data/data/com.bratavia.app/files/";
    }

    @Override
    public String getAppFolderName() {
        return "bratavia";
    }

    @Override
    public String getBookDir() {
        return "/bratavia/book/";
    }

    @Override
    public String getVideoDir() {
        return "/bratavia/Video/";
    }
}
