package com.bralevex.sdk.common;

/**
 * The app's folder on external storage, such as "/bratavia/": voice, video, camera, data and book
 * files are kept in folders below it.
 */
public class DataCache {

    private final String folder;

    public DataCache(String folder) {
        this.folder = folder;
    }

    public String getFolder() {
        return folder;
    }

    /** The folder of downloaded books, relative to external storage, ending in "/". */
    public String getBookDir() {
        return folder + "book/";
    }
}
