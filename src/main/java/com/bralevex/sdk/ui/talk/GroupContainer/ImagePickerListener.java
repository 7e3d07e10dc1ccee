package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.DialogInterface;
import android.os.Environment;

import com.bralevex.sdk.ui.PhotoSourceListener;

/**
 * The image source of the chat: the camera photo's path goes to pendingText; with no SD card
 * mounted the camera is not started.
 */
class ImagePickerListener extends PhotoSourceListener {
    final ChatActivity activity;

    ImagePickerListener(ChatActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 1 && !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            activity.showMessage("请检查SD卡是否挂载");
            return;
        }
        super.onClick(dialog, which);
    }

    @Override
    protected void photoPath(String path) {
        activity.pendingText = path;
    }
}
