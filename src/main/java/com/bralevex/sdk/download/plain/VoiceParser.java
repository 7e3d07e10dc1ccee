/*
 * Saves a downloaded HTTP entity body as a file in the configured voice directory on external
 * storage, and reports the result through a VoiceParseCallback. parse reads the entity stream
 * under a class-wide lock, creates the directory, and hands the stream to saveStream, which checks
 * the target with resolveFile before copying. saveStream records failure in saveFailed, which
 * parse reads right after the call, so the two must run in that order on the same instance.
 * params[1] must hold the file name.
 */
package com.bralevex.sdk.download.plain;

import android.os.Environment;

import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.log.Logger2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;

/**
 * 
 * 解析下载内容并保存到存储卡
 *
 */
public class VoiceParser extends VoiceParserBase {
    /**
     * Static, so parse calls on every VoiceParser instance run one at a time.
     */
    private static Object lock = new Object() ;

    private File savedFile ;

    /**
     * Set when the last saveStream call failed partway, so parse reports an error instead.
     */
    private boolean saveFailed;

    protected VoiceParseCallback listener ;
    
    public VoiceParser(VoiceParseCallback listener) {
        this.listener = listener;
    }
    
    /**
     * Returns null if fileName resolves outside path. After a read or write IOException, the
     * partly written file is deleted and null is returned, and parse reports the error.
     */
    public File saveStream(String path, String fileName, InputStream inputStream){
        File file = null;
        OutputStream os = null;
        boolean failed = false;
        try{
            file = resolveFile(path, fileName);
            file.createNewFile();
            os = new FileOutputStream(file);
            byte[] buffer = new byte[4096];  
            int ch = 0;  
            while((ch=inputStream.read(buffer))!=-1){  
                os.write(buffer,0,ch);
                Logger2.logInfo("下载数量:",ch+"");
            }
            os.flush();  
        }catch(IOException e){  
            e.printStackTrace();
            failed = true;
        }finally{
            if(os != null){
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // A failure inside resolveFile leaves file null, so saveFailed stays false and null is
        // returned; parse then passes null on to onFileSaved.
        saveFailed = failed && file != null;
        if(saveFailed){
            file.delete();
            file = null;
        }
        return file;
    }

    private static File resolveFile(String path, String fileName) throws IOException {
        String basePath = new File(path).getCanonicalPath();
        // The trailing separator keeps a sibling such as /sdcard/voice2 from passing a prefix
        // check against /sdcard/voice.
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        // The name is appended directly to path, so path must end with a separator or even a plain
        // name falls outside the base and is rejected. Example: path /sdcard/voice/ with name
        // ../x.amr resolves to /sdcard/x.amr, which lacks the base prefix.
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
                if(null != entity)
                    in = entity.getContent() ;
                
                Logger2.logInfo("DefaultVoiceParser voice path:",params[1].toString());
                
                String state = Environment.getExternalStorageState();
                // Without mounted external storage nothing is saved and no callback runs.
                if (state.equals(Environment.MEDIA_MOUNTED)) {// 机器拥有存储卡的情况
                    File sdDir = Environment.getExternalStorageDirectory();// 获取根目录
                    String sdPath = sdDir.getAbsolutePath() + SdkConfig.getInstance().voiceDir;
                    File path = new File(sdPath);

                    if (!path.exists()) {// 如果文件夹不存在，那么就创建文件夹
                        path.mkdirs();
                    }
                    
                    savedFile = saveStream(sdPath, params[1].toString(), in);
                    if (saveFailed) {
                        throw new IOException("Saving " + params[1] + " failed partway");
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
     * Forwards to the listener when one was given; savedFile may be null when the name was
     * rejected.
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
                    if (read() < 0) {
                        break;
                    }
                    // Each successful single-byte read counts as one skipped byte. Example:
                    // skip(3) over a stream whose skip always returns 0 reads three bytes and
                    // returns 3.
                    skipped = 1L;
                }
                totalSkipped += skipped;
            }
            return totalSkipped;
        }
    }
}
