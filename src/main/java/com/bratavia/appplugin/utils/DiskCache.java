/*
 * Contract for a URL-keyed file cache: store bytes or a stream under a URL, test for it, read it
 * back as a stream or File, drop one entry or all, and report the cache path.
 */
package com.bratavia.appplugin.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface DiskCache {
    
    public InputStream getInputStream(String url) throws IOException;

    public File getFile(String url);

    public void store(String url, InputStream is);

    public void store(String url, byte[] bytes);

    public boolean exists(String url);
    
    public void invalidate(String url);

    public void clear();
    
    public void cleanup();

    /**
     * Returns the cache path. 返回路径
     */
    public String getPath();

}
