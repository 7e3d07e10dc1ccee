/*
 * Wraps the platform MediaStore thumbnail lookup in one static call, which
 * ImageUtils.loadThumbnail uses with an image row id taken from a gallery query.
 */
package com.bralevex.sdk.common;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

/**
 * Loads MediaStore image thumbnails.
 */
public class ThumbnailHelper {

    /**
     * The warning is suppressed because the wrapped MediaStore call is deprecated.
     */
    @SuppressWarnings("deprecation")
    public static Bitmap getThumbnail(ContentResolver cr, long originalId, int kind, BitmapFactory.Options options) {
        return MediaStore.Images.Thumbnails.getThumbnail(cr, originalId, kind, options);
    }

}
