package com.bralevex.sdk.common;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Shows images from the image hosts in image views through the app's universal-image-loader (set up
 * by SdkApplication), with the options the screens pick.
 */
public class ImageDisplayHelper {

    private final DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).build();

    /** Cached in memory and on disk. */
    public DisplayImageOptions getDefaultOptions() {
        return defaultOptions;
    }

    /** The default options, with the stub drawable shown while loading, for no URL and on failure. */
    public DisplayImageOptions getStubOptions(int stubRes) {
        return new DisplayImageOptions.Builder().cloneFrom(defaultOptions).showImageOnLoading(stubRes)
                .showImageForEmptyUri(stubRes).showImageOnFail(stubRes).build();
    }

    /** The default options, with the image scaled exactly to the view. */
    public DisplayImageOptions getStretchedOptions() {
        return new DisplayImageOptions.Builder().cloneFrom(defaultOptions).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();
    }

    public static void displayImageSimple(ImageView view, String url, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(url, view, options);
    }

    /** Shows defaultRes while loading, for an empty URL and on failure. */
    public static void displayImage(ImageView view, DisplayImageOptions options, String url, int defaultRes) {
        ImageLoader.getInstance().displayImage(url, view, withDefault(options, defaultRes));
    }

    /** As displayImage, with progress shown while the image loads. */
    public static void displayImageWithProgress(ImageView view, DisplayImageOptions options, String url, int defaultRes,
                                                final View progress) {
        ImageLoader.getInstance().displayImage(url, view, withDefault(options, defaultRes), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                progress.setVisibility(View.GONE);
            }
        });
    }

    /** As displayImageWithProgress; the view's tag is the source the shown image stands for. */
    public static void displayImageWithTagAndProgress(ImageView view, DisplayImageOptions options, String url,
                                                      String sourceUrl, int defaultRes, View progress) {
        view.setTag(sourceUrl);
        displayImageWithProgress(view, options, url, defaultRes, progress);
    }

    private static DisplayImageOptions withDefault(DisplayImageOptions options, int defaultRes) {
        return new DisplayImageOptions.Builder().cloneFrom(options).showImageOnLoading(defaultRes)
                .showImageForEmptyUri(defaultRes).showImageOnFail(defaultRes).build();
    }
}
