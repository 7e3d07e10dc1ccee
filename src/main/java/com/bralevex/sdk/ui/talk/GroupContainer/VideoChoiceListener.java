/*
 * Handles the two-option video dialog in ChatActivity. Choice 1 opens VideoListActivity to pick an
 * existing video. Choice 0 prepares a directory on external storage and opens RecordVideoActivity
 * to record one. Both start for result with request code 3, so the activity receives either
 * outcome under the same code.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.media.RecordVideoActivity;
import com.bralevex.sdk.ui.media.VideoListActivity;

import java.io.File;

class VideoChoiceListener implements DialogInterface.OnClickListener {
    final ChatActivity activity;

    VideoChoiceListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 1) {
            Intent videoListIntent = new Intent(this.activity,
                    VideoListActivity.class);
            this.activity.startActivityForResult(videoListIntent, 3);
        } else if (which == 0) {
            Intent intent;
            // videodir stays empty unless external storage reports "mounted", and that emptiness
            // is how the check below detects missing storage.
            String videodir = "";
            if (Environment.getExternalStorageState().equals("mounted")) {
                videodir = Environment.getExternalStorageDirectory()
                        .getAbsolutePath()
                        + SdkConfig.getInstance().videoDir;
                File destDir = new File(videodir);
                if (!destDir.exists()) {
                    destDir.mkdirs();
                }
            }

            // Storage is tested before the camera, so without storage the camera message is never
            // shown.
            if (StringUtils.isEmpty(videodir)) {
                this.activity.showMessage("请检查SD卡是否挂载");
            } else if (!this.activity.hasCamera(this.activity)) {
                this.activity.showMessage("手机没有安装摄像头，无法拍摄视频");
            } else {
                intent = new Intent(this.activity, RecordVideoActivity.class);
                // The recorder receives the target directory under the "savepath" extra.
                intent.putExtra("savepath", videodir);
                this.activity.startActivityForResult(intent, 3);
            }
        }
    }
}
