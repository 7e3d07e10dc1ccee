/*
 * Opens ShowPhoto for the detail activity's image value. The value is passed as imageUrl and as a
 * one-element imageUrlArray with index 0, so the viewer starts on that single image. When the
 * value is empty, the click does nothing.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.notification.ShowPhoto;

class ThumbnailClickListener implements View.OnClickListener {
    final DeviceDetailActivity activity;
    ThumbnailClickListener(DeviceDetailActivity a){
        this.activity = a;
    }
    @Override
    public void onClick(View view) {
        if (!StringUtils.isEmpty(activity.value)) {
            Intent intent = new Intent();
            Logger2.logInfo("theThumbnail", activity.value);
            intent.putExtra("imageUrl", activity.value);
            // Index 0 points at the only entry of the array built on the next line.
            intent.putExtra("index", 0);
            intent.putExtra("imageUrlArray", new String[]{activity.value});
            intent.setClass(activity, ShowPhoto.class);
            activity.startActivity(intent);
        }
    }
}
