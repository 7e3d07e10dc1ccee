package com.bratavia.appplugin.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.HashMap;
import java.util.Map;

/**
 * A named in-memory bitmap cache, sized to an eighth of the heap.
 */
public class ImageLruCache extends LruCache<String, Bitmap> {

	private static final Map<String, ImageLruCache> CACHES = new HashMap<String, ImageLruCache>();

	private ImageLruCache(int maxBytes) {
		super(maxBytes);
	}

	@Override
	protected int sizeOf(String key, Bitmap value) {
		return value.getRowBytes() * value.getHeight();
	}

	/** The cache of that name, made on first use. */
	public static synchronized ImageLruCache findOrCreateCache(Context context, String name) {
		ImageLruCache cache = CACHES.get(name);
		if (cache == null) {
			cache = new ImageLruCache((int) (Runtime.getRuntime().maxMemory() / 8));
			CACHES.put(name, cache);
		}
		return cache;
	}
}
