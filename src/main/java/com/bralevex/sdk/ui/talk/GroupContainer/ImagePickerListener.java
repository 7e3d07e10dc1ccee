package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bralevex.sdk.common.SdkConfig;

import java.io.File;
import java.util.UUID;

/**
 * The image source of the chat: item 0 picks from the album (request 0, the picture's Uri comes
 * back), item 1 takes a photo into the camera folder at pendingText (request 1).
 */
class ImagePickerListener implements DialogInterface.OnClickListener {
    final ChatActivity activity;

    ImagePickerListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, 0);
        } else if (which == 1) {
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                activity.showMessage("请检查SD卡是否挂载");
                return;
            }
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + SdkConfig.getInstance().cameraDir);
            dir.mkdirs();
            activity.pendingText = new File(dir, UUID.randomUUID().toString() + ".jpg").getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(activity.pendingText)));
            activity.startActivityForResult(intent, 1);
        }
    }
}
