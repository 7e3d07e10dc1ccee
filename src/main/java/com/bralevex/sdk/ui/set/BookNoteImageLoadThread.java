/*
 * Loads a picked image off the main thread, writes a compressed thumbnail copy under the camera
 * folder of external storage, and posts the preview bitmap to the given handler with what 1. With
 * source 0 the image comes from the result intent's data URI; with source 1 the activity's
 * existing photoPath is used. photoPath, thumbPath and thumbFile are written on the activity for
 * the handler to read after the message arrives.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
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

class BookNoteImageLoadThread extends Thread {
    final BookNoteActivity activity;
    private final Handler handler;
    private final Intent intent;
    private final int source;

    BookNoteImageLoadThread(BookNoteActivity activity, int source, Intent intent, Handler handler) {
        this.activity = activity;
        this.source = source;
        this.intent = intent;
        this.handler = handler;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        if (source == 0) {
            // Source 0 needs the picker's result intent; without one there is nothing to load.
            if (intent == null) {
                return;
            }
            Uri uri = intent.getData();
            String s = ImageUtils.uriToFilePath(uri);
            // ImageUtils.uriToFilePath is tried first, and getPathFromUri is the fallback when it
            // yields an empty path.
            if (StringUtils.isEmpty(s))
                activity.photoPath = ImageUtils.getPathFromUri(activity, uri);
            else
                activity.photoPath = s;
            // A file whose extension is not of the photo media type ends the thread with a toast
            // and no message.
            if (!"photo".equals(MediaTypes.getMediaType(FileUtils.getFileExtension(activity.photoPath)))) {
                // this runs off the main thread, so the toast is posted to it
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, activity.getString(StringRes.choose_image), Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }
            // On SDK 7 or later a stored thumbnail is tried first by file name; if that gives
            // null, the file is decoded scaled to 100 by 100.
            if (Build.VERSION.SDK_INT >= 7) {
                String fileName = FileUtils.getFileName(activity.photoPath);
                bitmap = ImageUtils.loadThumbnail(activity, fileName, 3);
            }
            if (bitmap == null && !StringUtils.isEmpty(activity.photoPath)) {
                bitmap = ImageUtils.loadScaledBitmap(activity.photoPath, 100, 100);
            }
        } else if (source == 1 && !StringUtils.isEmpty(activity.photoPath)) {
            bitmap = ImageUtils.loadScaledBitmap(activity.photoPath, 100, 100);
        }
        // Without a bitmap, nothing is written or posted.
        if (bitmap != null) {
            // The target folder is the external storage root followed by SdkConfig's cameraDir,
            // and it is created if missing.
            String s2 = (new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().getAbsolutePath()))).append(SdkConfig.getInstance().cameraDir).toString();
            File file = new File(s2);
            if (!file.exists())
                file.mkdirs();
            String s3 = FileUtils.getFileName(UUID.randomUUID().toString());
            String s4 = (new StringBuilder(String.valueOf(s2))).append(s3).toString();
            if (s3.startsWith("thumb_") && (new File(s4)).exists()) {
                activity.thumbPath = (new StringBuilder(String.valueOf(s4))).append(".").append(FileUtils.getFileExtension(activity.photoPath)).toString();
                activity.thumbFile = new File(activity.thumbPath);
            } else {
                // The thumbnail name is "thumb_" plus the generated name, with the photo's
                // extension added when that name has no dot; for example, a name abc and a photo
                // x.jpg give thumb_abc.jpg.
                String s5 = (new StringBuilder("thumb_")).append(s3).toString();
                if (s5.indexOf(".") > 0)
                    activity.thumbPath = (new StringBuilder(String.valueOf(s2))).append(s5).toString();
                else
                    activity.thumbPath = (new StringBuilder(String.valueOf(s2))).append(s5).append(".").append(FileUtils.getFileExtension(activity.photoPath)).toString();
                // An existing file at that path is reused instead of being compressed again.
                if ((new File(activity.thumbPath)).exists()) {
                    activity.thumbFile = new File(activity.thumbPath);
                } else {
                    try {
                        // On IOException nothing is posted, so no note is saved.
                        ImageUtils.compressAndSaveImage(activity, activity.photoPath, activity.thumbPath, 800, 80);
                        activity.thumbFile = new File(activity.thumbPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
            // The message is sent only after thumbPath and thumbFile are set, because the handler
            // reads them when it saves the note.
            Message message = new Message();
            message.what = 1;
            message.obj = bitmap;
            handler.sendMessage(message);
        }
    }
}
