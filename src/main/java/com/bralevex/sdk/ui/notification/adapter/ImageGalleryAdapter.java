/*
 * Supplies Gallery cells that each show one image from a list of paths, loaded by
 * ImageDisplayHelper from a fixed image host. An empty path shows a default picture instead. The
 * adapter starts with an empty list. setPaths swaps in the caller's list by reference without
 * notifying, so the caller must call notifyDataSetChanged afterwards.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 图片查看器Adapter
 */
public class ImageGalleryAdapter extends BaseAdapter {

	private Context context;
	private List<String> paths;
	private ImageDisplayHelper imageLoader;
	
	public ImageGalleryAdapter(Context context) {
		this.context = context;
		paths = new ArrayList<String>();
		imageLoader = new ImageDisplayHelper();
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id names the same path only while the list order
		// is unchanged.
		return position;
	}
	
	public void setPaths(List<String> paths) {
		this.paths = paths;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GalleryItemViewHolder holder = null;
		if(convertView == null) {
			holder = new GalleryItemViewHolder();
			convertView = View.inflate(context, ResourceIds.Layout.notice_detail_item, null);
			holder.layout = (RelativeLayout) convertView.findViewById(ResourceIds.Id.gallery_item_layout);
			holder.image = (ImageView) convertView.findViewById(ResourceIds.Id.ItemImage);
			// Every cell gets the same fixed size from the qr_w and qr_h dimensions. This is set
			// only when the view is first created; recycled cells keep these params.
			int w = context.getResources().getDimensionPixelSize(ResourceIds.DimenIds.qr_w);
			int h = context.getResources().getDimensionPixelSize(ResourceIds.DimenIds.qr_h);
			Gallery.LayoutParams layoutParams = new Gallery.LayoutParams(w, h);
			holder.layout.setLayoutParams(layoutParams);
			holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			convertView.setTag(holder);
		} else {
			holder = (GalleryItemViewHolder) convertView.getTag();
		}

		// An empty path skips the load and shows the default drawable. Both branches force the
		// image visible, since a recycled cell may carry any state.
		if(!StringUtils.isEmpty(paths.get(position))){
			ImageDisplayHelper.displayImage(holder.image, this.imageLoader.getDefaultOptions(), "http://images.example/" + paths.get(position), ResourceIds.Drawable2.img_default);
			// The tag records the full URL requested for this position.
			holder.image.setTag("http://images.example/" + paths.get(position));
			holder.image.setVisibility(View.VISIBLE);
		} else {
			holder.image.setImageResource(ResourceIds.Drawable2.img_default);
			holder.image.setVisibility(View.VISIBLE);
		}

		return convertView;
	}
	
	class GalleryItemViewHolder {
		private RelativeLayout layout;
		private ImageView image;
	}

}
