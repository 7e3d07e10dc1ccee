package com.bralevex.sdk.model;

import android.graphics.Bitmap;

/**
 * A video or a video folder of the media store, with its thumbnail. The screens reuse the fields
 * (see VideoListActivity and VideoListDetailActivity).
 */
public class ImageItem {
	public String localPath;
	public String mimeType;
	public String title;
	public String url;
	public String description;
	public int width;
	public int height;
	public long length;
	public Bitmap bitmap;
}
