package com.bralevex.sdk.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Loads an image from its URL (through the app's universal-image-loader) into an image view, which
 * shows a placeholder until then and the failure bitmap when it cannot be had.
 */
public class ImageLoader2 {
    private final Bitmap failedBitmap;

    public ImageLoader2(Bitmap failedBitmap) {
        this.failedBitmap = failedBitmap;
    }

    public void displayImage(String url, ImageView view, Bitmap placeholder) {
        BitmapDrawable failed = new BitmapDrawable(view.getResources(), failedBitmap);
        ImageLoader.getInstance().displayImage(url, view, new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).showImageOnLoading(new BitmapDrawable(view.getResources(), placeholder))
                .showImageForEmptyUri(failed).showImageOnFail(failed).build());
    }

    /** Shows the placeholder, then sends the loaded bitmap (null on failure) to the handler as obj. */
    public void displayImageWithHandler(String url, ImageView view, Bitmap placeholder, final Handler handler) {
        view.setImageBitmap(placeholder);
        ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View v, Bitmap loadedImage) {
                handler.sendMessage(Message.obtain(handler, 0, loadedImage));
            }

            @Override
            public void onLoadingFailed(String imageUri, View v, FailReason failReason) {
                handler.sendMessage(Message.obtain(handler, 0, null));
            }
        });
    }
}
