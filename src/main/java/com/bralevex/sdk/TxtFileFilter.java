/*
 * Accepts any file name ending in .txt and ignores the directory; CrashHandler lists its report
 * files with it.
 */
package com.bralevex.sdk;

import java.io.File;
import java.io.FilenameFilter;

class TxtFileFilter implements FilenameFilter {
    CrashHandler crashHandler;

    TxtFileFilter(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public boolean accept(File s, String name) {
        return name.endsWith(".txt");
    }
}
