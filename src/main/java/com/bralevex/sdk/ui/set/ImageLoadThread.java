/*
 * Runs off the UI thread to turn a picked or previously chosen image into a preview bitmap plus a
 * compressed copy under the camera directory. It writes the source path to the activity's
 * pendingPath and the copy's path to fileName and mediaFile, then posts a message with what 1 and
 * the bitmap to the supplied handler, the pair ImageMessageHandler acts on. A type 1 load reads
 * pendingPath instead of an intent, so it must already be set before the thread starts.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.MediaTypes;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

class ImageLoadThread extends Thread {

    final ShowPlanDetailActivity activity;
    private final int type;
    private final Intent intent;
    private final Handler handler;

    ImageLoadThread(ShowPlanDetailActivity activity, int type, Intent intent, Handler handler) {
        this.activity = activity;
        this.type = type;
        this.intent = intent;
        this.handler = handler;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        // Type 0 resolves the path from the intent's data URI; a null intent leaves bitmap null,
        // so nothing is saved or posted.
        if (type == 0) {
            if (null != intent) {
                Uri uri = intent.getData();
                String file = ImageUtils.uriToFilePath(uri);
                // When uriToFilePath gives an empty string, the path is resolved through the
                // activity with getPathFromUri instead.
                if (StringUtils.isEmpty(file)) {
                    activity.pendingPath = ImageUtils.getPathFromUri(activity, uri);
                } else {
                    activity.pendingPath = file;
                }
                String fileMediaType = MediaTypes.getMediaType(FileUtils.getFileExtension(activity.pendingPath));
                // Files whose extension does not map to the photo media type end the thread after
                // a toast, which must run on the UI thread; no message is sent.
                if(!"photo".equals(fileMediaType)){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, activity.getString(ResourceIds.StringRes.choose_image), Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                // On API level 7 and up a micro thumbnail is looked up by file name first; if that
                // yields null, the file is decoded scaled to 100 by 100.
                boolean isEclairMr1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1;
                if (isEclairMr1) {
                    final String attachmentFileName = FileUtils.getFileName(activity.pendingPath);
                    bitmap = ImageUtils.loadThumbnail(activity, attachmentFileName, MediaStore.Images.Thumbnails.MICRO_KIND);
                }
                if(bitmap==null&&!StringUtils.isEmpty(activity.pendingPath))
                {
                    bitmap = ImageUtils.loadScaledBitmap(activity.pendingPath, 100, 100);
                }
            }
        } else if (type == 1) {
            if (bitmap == null && !StringUtils.isEmpty(activity.pendingPath)) {
                bitmap = ImageUtils.loadScaledBitmap(activity.pendingPath, 100, 100);
            }
        }
        // From here on the bitmap only gates the work: the stored copy is compressed from
        // pendingPath, not from the bitmap.
        if (bitmap != null) {
            String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + SdkConfig.getInstance().cameraDir;
            File cameraDir = new File(dir);
            if (!cameraDir.exists()) {
                cameraDir.mkdirs();
            }
            String name = FileUtils.getFileName(UUID.randomUUID().toString());
            String fileName = dir + name;
            if (name.startsWith("thumb_") && (new File(fileName)).exists()) {
                activity.fileName = fileName + "." + FileUtils.getFileExtension(activity.pendingPath);
                activity.mediaFile = new File(activity.fileName);
            } else {
                // For example, with pendingPath ending in .jpg and a name without a dot, fileName
                // becomes dir + thumb_<name>.jpg.
                name = "thumb_" + name;
                if (name.indexOf(".") > 0) {
                    activity.fileName = dir + name;
                } else {
                    activity.fileName = dir + name + "." + FileUtils.getFileExtension(activity.pendingPath);
                }
                File thumbFile = new File(activity.fileName);
                // An existing file at that path is reused as is and not compressed again.
                if (thumbFile.exists()) {
                    activity.mediaFile = new File(activity.fileName);
                } else {
                    try {
                        ImageUtils.compressAndSaveImage(activity, activity.pendingPath, activity.fileName, 800, 80);
                        activity.mediaFile = new File(activity.fileName);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
            Message msg = new Message();
            msg.what = 1;
            msg.obj = bitmap;
            handler.sendMessage(msg);
        }
    }
}
