/*
 * Downloads one byte range of a URL into a local file, so several threads can fill separate parts
 * of the same file. Each thread requests bytes startPos to endPos, writes them from startPos
 * onward and counts the bytes that fall in its range. Callers poll isFinished and
 * getDownloadedLength to follow progress.
 */
package com.bralevex.sdk.ui.set;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;

public class FileDownloadThread extends Thread {
    private URL url;
    private File file;

    private int startPos;
    private int currentPos;
    private int endPos;

    /**
     * This is set only after the read loop ends without an IOException. It stays false on failure.
     */
    private boolean finished = false;
    private int downloadedLength = 0;

    public FileDownloadThread(URL url, File file, int startPos, int endPos){
        this.url = url;
        this.file = file;

        this.startPos = startPos;
        this.currentPos = startPos;
        this.endPos = endPos;
    }

    @Override
    public void run(){
        byte[] buffer = new byte[1024];
        RandomAccessFile raFile = null;
        BufferedInputStream bis = null;

        try{
            URLConnection conn = url.openConnection();
            conn.setAllowUserInteraction(true);
            // The Range header is inclusive at both ends, so a range of 0-1023 holds 1024 bytes.
            conn.setRequestProperty("Range", "bytes=" + startPos + "-" + endPos);

            raFile = new RandomAccessFile(file, "rw");
            // Each thread opens its own handle and seeks to its own range start, so its write
            // position stays separate from other threads.
            raFile.seek(startPos);

            bis = new BufferedInputStream(conn.getInputStream());

            int len = -1;
            // Stops once currentPos passes endPos or the stream ends.
            while (currentPos <= endPos && (len = bis.read(buffer, 0, 1024)) != -1) {
                raFile.write(buffer, 0, len);
                currentPos += len;

                // The last read may overshoot endPos. For range 0-1500 read as 1024 then 477
                // bytes, currentPos reaches 1501, so 477 - (1501 - 1500) + 1 = 477 is added, for a
                // total of 1501.
                if (currentPos > endPos) {
                    // If current position greater than split end position, set as last write
                    downloadedLength += (len - (currentPos - endPos) + 1);
                }
                else {
                    downloadedLength += len;
                }
            }

            finished = true;
        }
        catch (IOException e){
            Log.d(this.getName() + "Error:", e.getMessage());
        }
        finally {
            // Each stream is closed in its own try, so a failing close still lets the other one
            // close.
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    Log.d(this.getName() + "Error:", String.valueOf(e.getMessage()));
                }
            }
            if (raFile != null) {
                try {
                    raFile.close();
                } catch (IOException e) {
                    Log.d(this.getName() + "Error:", String.valueOf(e.getMessage()));
                }
            }
        }
    }

    public boolean isFinished() {
        return finished;
    }

    public int getDownloadedLength() {
        return downloadedLength;
    }

}
