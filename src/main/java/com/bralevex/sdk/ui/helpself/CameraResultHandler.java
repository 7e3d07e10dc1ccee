/*
 * Ends the camera screen when a reply arrives: hides progress, records success in isProcessing,
 * then returns the selected path and that flag to the caller with result code 1.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * 调用照相机响应。
 *
 */
class CameraResultHandler extends Handler {

    final CameraPhoneActivity cameraActivity;

    CameraResultHandler(CameraPhoneActivity activity) {
        this.cameraActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        cameraActivity.hideProgress();
        // Success needs both what 0 and a positive arg1; what 0 with arg1 0 counts as failure.
        if (msg.what == 0 && msg.arg1 > 0) {
            // 成功
            cameraActivity.isProcessing = true;
        } else {
            cameraActivity.isProcessing = false;
        }
        Intent intent = new Intent();
        intent.putExtra("theThumbnail", cameraActivity.selectedPath);
        intent.putExtra("flag", cameraActivity.isProcessing);
        cameraActivity.setResult(1, intent);
        cameraActivity.finish();
    }
}
