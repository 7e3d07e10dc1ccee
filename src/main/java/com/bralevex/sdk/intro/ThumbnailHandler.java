/*
 * Builds a thumbnail from the video path in msg.obj, shows it in the owning ThumbnailLoader's
 * image view and hides its progress bar.
 */
package com.bralevex.sdk.intro;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class ThumbnailHandler extends Handler {
    final ThumbnailLoader owner;

    ThumbnailHandler(ThumbnailLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail((String) msg.obj, 1);
        BitmapDrawable icon = new BitmapDrawable(thumbnail);
        // The owner's imageView and progressBar must both be non-null.
        this.owner.imageView.setImageDrawable(icon);

        this.owner.progressBar.setVisibility(View.GONE);
    }
}
