package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Worker thread that resolves the picked image's file path, derives a thumbnail path under the
 * camera directory, writes a compressed copy there, then calls photo.returnThumbnail().
 */
class ThumbnailThread extends Thread {

    final SelfInformationPhoto photo;
    private final Intent intent;

    ThumbnailThread(SelfInformationPhoto photo,Intent intent){
        this.photo=photo;
        this.intent=intent;
    }

   @Override
   public void run() {
       // A null intent does nothing: capturePath and thumbnailPath keep their old values and
       // returnThumbnail is not called.
       if (null != this.intent) {
          Uri uri = intent.getData();
          String file = ImageUtils.uriToFilePath(uri);
          if (StringUtils.isEmpty(file)) {
                 // Used only when the direct URI conversion gives an empty path.
                 file = ImageUtils.getPathFromUri(photo, uri);
               }
           photo.capturePath = file;
           String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + SdkConfig.getInstance().cameraDir;
           File cameraDir = new File(dir);
           if (!cameraDir.exists()) {
                 cameraDir.mkdirs();
               }
           String name = FileUtils.getFileName(UUID.randomUUID().toString());
           String fileName = dir + name;
           if (name.startsWith("thumb_") && (new File(fileName)).exists()) {
                 photo.thumbnailPath = fileName + "." + FileUtils.getFileExtension(photo.capturePath);
               }
           else {
                 name = "thumb_" + name;
                 // "thumb_" sits at index 0, so any dot in the name gives an index above 0 and the
                 // name is kept as is. Otherwise the capture's extension is appended, e.g.
                 // "thumb_<name>.jpg".
                 if (name.indexOf(".") > 0) {
                         photo.thumbnailPath = dir + name;
               }
                 else {
                 photo.thumbnailPath = dir + name + "." + FileUtils.getFileExtension(photo.capturePath);
               }
                 File thumbFile = new File(photo.thumbnailPath);

                   // An existing file at that path is reused without compressing again.
                   if (!thumbFile.exists()) {
                         try {
                         ImageUtils.compressAndSaveImage(photo, photo.capturePath, photo.thumbnailPath, 800, 80);
                       } catch (IOException e) {
                           // A failed compression is only logged. returnThumbnail still runs with
                           // thumbnailPath set.
                           e.printStackTrace();
                       }
                     }
                 // Runs on this worker thread, not the main thread.
                 photo.returnThumbnail();
               }
             }
   }
}
