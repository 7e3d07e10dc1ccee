/*
 * Saves a downloaded HTTP entity body to the configured directory on external storage while
 * posting progress to a CircleProgressBar. parse holds a class-wide lock, prepares the directory
 * and calls saveStream, which checks the target with resolveFile, copies in 4096-byte chunks and
 * sends maximum and progress messages to ProgressHandler. saveStream keeps any copy error in
 * saveError, which parse reads right after the call to delete the partial file and rethrow.
 * params[1] must hold the file name.
 */
package com.bralevex.sdk.download.progress;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.download.plain.VoiceParseCallback;
import com.bralevex.sdk.download.plain.VoiceParserBase;
import com.bralevex.sdk.widget.CircleProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;

/**
 * 
 * 解析下载内容并保存到存储卡(携带进度)
 *
 */
public class ProgressVoiceParser extends VoiceParserBase {
    /**
     * Static, so parse calls on all ProgressVoiceParser instances run one at a time.
     */
    private static Object lock = new Object() ;
    private File savedFile ;
    protected VoiceParseCallback listener ;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates this
     * parser, so that thread must have a Looper, and the bar is updated on it.
     */
    public Handler handler = new ProgressHandler(this);
    CircleProgressBar progressBar;
    /**
     * Running byte total sent as the progress value; saveStream adds each chunk's length.
     */
    private int downloadedBytes;
    /**
     * Read or write error from the last saveStream call, or null when it completed.
     */
    private IOException saveError;
    
    public ProgressVoiceParser(VoiceParseCallback listener,CircleProgressBar progressBar) {
        this.listener = listener;
        this.progressBar = progressBar;
    }
    
    /**
     * Returns null if fileName resolves outside path. After a read or write IOException, the
     * partly written file is still returned; parse deletes it and reports the error.
     */
    public File saveStream(String path, String fileName, InputStream inputStream, int contentLength){
    	
    	// The maximum is sent before any bytes are read, so the bar has its range before the first
    	// progress update.
    	if(progressBar != null){
        	Message msg = new Message();
        	msg.obj = contentLength;
        	msg.what = 0;
        	handler.sendMessage(msg);
        }
        File file = null;
        OutputStream os = null;
        // Cleared first so parse never sees an error left from an earlier call.
        saveError = null;
        try{
            file = resolveFile(path, fileName);
            file.createNewFile();
            os = new FileOutputStream(file);
            byte[] buffer = new byte[4096];  
            int ch = 0;  
            while((ch=inputStream.read(buffer))!=-1){  
                os.write(buffer,0,ch);
                downloadedBytes += ch;
                if(progressBar != null){
                	Message msg = new Message();
                	msg.obj = downloadedBytes;
                	msg.what = 1;
                	handler.sendMessage(msg);
                }
                Logger2.logInfo("下载数量:",ch+"");
            }
            os.flush();  
        }catch(IOException e){  
            e.printStackTrace();
            // If resolveFile throws, file stays null and null is returned with saveError set.
            saveError = e;
        }finally{
            if(os != null){
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    private static File resolveFile(String path, String fileName) throws IOException {
        String basePath = new File(path).getCanonicalPath();
        // The trailing separator keeps a sibling such as /sdcard/video2 from matching base
        // /sdcard/video.
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        // fileName is appended directly to path, so path needs a trailing separator or every name
        // is rejected; ../x.mp4 under /sdcard/video/ resolves to /sdcard/x.mp4 and is rejected.
        File file = new File(path + fileName);
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("File name is outside the download directory: " + fileName);
        }
        return file;
    }
    
    @Override
    public void parse(HttpEntity entity, Object... params)
            throws IllegalStateException, IOException {
        
        if(null == entity){
            throw new IOException("The entity object is null when parse HttpEntity");
        }
        synchronized (lock) {
            InputStream in = null ;
            FullSkipInputStream stream = null ;
            try {
                if(null != entity) {
                    in = entity.getContent() ;
                }
                
                Logger2.logInfo("DefaultVoiceParser voice path:",params[1].toString());
                
                String state = Environment.getExternalStorageState();
                // Without mounted external storage nothing is saved and no callback runs.
                if (state.equals(Environment.MEDIA_MOUNTED)) {// 机器拥有存储卡的情况
                    File sdDir = Environment.getExternalStorageDirectory();// 获取根目录
                    // The directory comes from videoDir, not voiceDir.
                    String sdPath = sdDir.getAbsolutePath() + SdkConfig.getInstance().videoDir;
                    File path = new File(sdPath);
                    
                    if (!path.exists()) {// 如果文件夹不存在，那么就创建文件夹
                        path.mkdirs();
                    }
                    
                    savedFile = saveStream(sdPath,params[1].toString(),in,(int) entity.getContentLength());
                    if (saveError != null) {
                        // A rejected name also lands here with savedFile null; otherwise the
                        // partial file is removed before the IOException is rethrown, so
                        // onFileSaved runs only after a complete copy.
                        if (savedFile != null) {
                            savedFile.delete();
                        }
                        throw saveError;
                    }
                    onFileSaved(savedFile,params);
                }
                
            } finally {
                // Runs even when saving throws, so the input is closed and the entity consumed.
                if(null != in)
                    in.close();
                if(null != stream)
                    stream.close();
                if(null != entity)
                    entity.consumeContent();
            }
        }
    }

    /**
     * Passes the file to the listener when one was given.
     */
    public void onFileSaved(File savedFile, Object... args) {

        if(null != listener)
            listener.onFileSaved(savedFile, args) ;
    }

    @Override
    public void onError(int errorCode, String errMsg, Object... args) {

        if(null != listener)
            listener.onEvent(errorCode, errMsg, args) ;
    }

    static class FullSkipInputStream extends FilterInputStream {

        protected FullSkipInputStream() {
            super(null);
        }

        // 底层流一次跳不完时逐字节读取, 直到跳过指定字节数或到达流末尾
        @Override
        public long skip(long n) throws IOException {
            long totalSkipped = 0L;
            while (totalSkipped < n) {
                long skipped = in.skip(n - totalSkipped);
                if (skipped == 0L) {
                    // Example: skip(3) over a stream whose skip keeps returning 0 reads three
                    // single bytes and returns 3; reaching end of stream first returns the count
                    // so far.
                    if (read() < 0) {
                        break;
                    }
                    skipped = 1L;
                }
                totalSkipped += skipped;
            }
            return totalSkipped;
        }
    }
}
