/*
 * Prepares a picked or captured image on a worker thread and posts it back to a handler. For
 * requestCode 0 it resolves the album file, rejects non-photos with a toast, and loads a small
 * preview. For requestCode 1 it scales the file already named by activity.sourcePath. It then
 * picks activity.thumbPath in the camera directory, reusing an existing file or writing a
 * compressed copy, and sends what 1 with the preview Bitmap. It writes sourcePath, thumbPath and
 * thumbFile on the activity from this thread, and any other requestCode sends nothing.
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

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.MediaTypes;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

class WorkPlanImagePickThread extends Thread {

    final WorkPlanDetailActivity activity;
    private final int requestCode;
    private final Intent data;
    private final Handler handler;

    WorkPlanImagePickThread(WorkPlanDetailActivity activity, int requestCode, Intent data, Handler handler) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.data = data;
        this.handler = handler;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;

        boolean fromAlbum = false;

        if (requestCode == 0) {
            // No result intent means nothing was picked; the thread ends without a message.
            if (data == null) {
                return;
            }
            fromAlbum = true;
            Uri originalUri = data.getData();
            String filePath = ImageUtils.uriToFilePath(originalUri);
            // When the direct conversion yields no path, the activity-based lookup resolves it
            // instead.
            if (StringUtils.isEmpty(filePath)) {
                activity.sourcePath = ImageUtils.getPathFromUri(activity, originalUri);
            } else {
                activity.sourcePath = filePath;
            }
            String type = MediaTypes.getMediaType(FileUtils.getFileExtension(activity.sourcePath));
            if (!("photo".equals(type))) {
                // Toasts are posted to the UI thread because this code runs on the worker thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, activity.getString(StringRes.choose_image), Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }
            boolean isNewApi = Build.VERSION.SDK_INT >= 7;


            if (isNewApi) {
                String sourceUri = FileUtils.getFileName(activity.sourcePath);
                bitmap = ImageUtils.loadThumbnail(activity, sourceUri, MediaStore.Images.Thumbnails.MICRO_KIND);
            }

            // This fallback covers a thumbnail lookup that returns null: the file is decoded
            // scaled to 100 by 100.
            if (bitmap == null && !StringUtils.isEmpty(activity.sourcePath)) {
                bitmap = ImageUtils.loadScaledBitmap(activity.sourcePath, 100, 100);
            }
        } else if (requestCode == 1) {
            // This branch does not set sourcePath, so it must already hold the file path before
            // the thread starts.
            if (fromAlbum == false && !StringUtils.isEmpty(activity.sourcePath)) {
                bitmap = ImageUtils.loadScaledBitmap(activity.sourcePath, 100, 100);
            }
        }

        // With no preview no file is written and the handler gets no message.
        if (bitmap != null) {
            String wgtPath = Environment.getExternalStorageDirectory().getAbsolutePath() + SdkConfig.getInstance().cameraDir;
            File fp =  new File(wgtPath);
            if (!fp.exists())  {
                fp.mkdirs();
            }

            String filename = FileUtils.getFileName(UUID.randomUUID().toString());
            // The directory and name are joined with no separator added, so cameraDir needs its
            // trailing separator for the file to land inside it.
            String targetfilename = wgtPath + filename;
            boolean existed = false;
            if (filename.startsWith("thumb_") == true) {
                if (new File(targetfilename).exists()) {
                    activity.thumbPath = targetfilename + "." + FileUtils.getFileExtension(activity.sourcePath);
                    activity.thumbFile = new File(activity.thumbPath);
                    existed = true;
                }
            }

            if (!existed) {
                // Here the name gains a "thumb_" prefix and keeps its own extension if it has one.
                // Otherwise the source's extension is added: name "abc" with source "/x/p.jpg"
                // gives "thumb_abc.jpg".
                String oldFilename = "thumb_" + filename;
                if (oldFilename.indexOf(".") > 0) {
                    activity.thumbPath = wgtPath + oldFilename;
                } else {
                    activity.thumbPath = wgtPath + oldFilename + "." + FileUtils.getFileExtension(activity.sourcePath);
                }

                File checkFile = new File(activity.thumbPath);
                // An existing file at that path is reused without compressing again.
                if (checkFile.exists()) {
                    activity.thumbFile = new File(activity.thumbPath);
                    existed = true;
                }
            }

            if (!existed) {
                try {
                    ImageUtils.compressAndSaveImage(activity, activity.sourcePath, activity.thumbPath, 800, 80);
                    activity.thumbFile = new File(activity.thumbPath);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            Message message = new Message();
            // what 1 with the Bitmap in obj is the shape WorkPlanDetailImageHandler acts on.
            message.what = 1;
            message.obj = bitmap;
            handler.sendMessage(message);
        }
    }
}
