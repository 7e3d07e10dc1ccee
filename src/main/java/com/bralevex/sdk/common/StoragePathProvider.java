package com.bralevex.sdk.common;

/**
 * The app's folders: camera, voice, video and book folders relative to external storage, and the
 * absolute folder of its data files. The app hands one in as SdkApplication.dataCache.
 */
public interface StoragePathProvider {

    String getCameraDir();

    String getVoiceDir();

    String getDataFilesDir();

    String getAppFolderName();

    String getBookDir();

    String getVideoDir();
}
