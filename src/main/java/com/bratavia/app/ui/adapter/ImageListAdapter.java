/*
 * Lists images from a list of strings, loading each through ImageDisplayHelper into a recycled
 * row. Local file URIs are shown as given, and other entries are treated as remote names with a
 * thumbnail prefix.
 */
package com.bratavia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bratavia.app.R;

import java.util.List;

public class ImageListAdapter extends BaseAdapter {

	private Context context;
	private List<String> urls;
	private ImageDisplayHelper imageLoader;

	/**
	 * Caches the row's image view so lookups happen once per inflated row.
	 */
	class ImageListHolder {
		private ImageView image;
	}

	private LayoutInflater inflater;

	public ImageListAdapter(Context context, List<String> urls) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		// One helper per adapter supplies the default display options for every row.
		this.imageLoader = new ImageDisplayHelper();
		this.urls = urls;
	}

	@Override
	public int getCount() {
		return urls.size();
	}

	@Override
	public Object getItem(int position) {
		return urls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ImageListHolder imageListHolder;

		if (convertView == null) {
			imageListHolder = new ImageListHolder();
			convertView = inflater.inflate(R.layout.illegal_parking_item_img,
					null);
			imageListHolder.image = (ImageView) convertView
					.findViewById(R.id.ItemImage);
			convertView.setTag(imageListHolder);
		} else {
			imageListHolder = (ImageListHolder) convertView.getTag();
		}

		// Scale and click settings are reapplied on every bind, because a recycled row may come
		// from any position.
		imageListHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// The image does not take clicks or focus, so taps reach the list item.
		imageListHolder.image.setClickable(false);
		imageListHolder.image.setFocusable(false);
		// 本地文件直接显示, 否则取远程缩略图
		String url = urls.get(position).contains("file:///") ? urls
				.get(position)
				: "http://images.example/thumb_" + urls.get(position);
		// img_default is passed as the placeholder resource to the display call.
		ImageDisplayHelper.displayImage(imageListHolder.image,
				imageLoader.getDefaultOptions(), url, R.drawable.img_default);

		return convertView;
	}
}
