/*
 * Feeds a Gallery with one fixed-size image cell for each string in a list of image names or local
 * file URLs. Callers hand in the list with setImageUrls. getView turns each entry into a thumbnail
 * address, loads it through ImageDisplayHelper and keeps a full-size address on the image view's
 * tag. Empty entries fall back to a default drawable.
 */
package com.bralevex.sdk.ui.helpself.adapter;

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

public class NoticeImageAdapter extends BaseAdapter {
	private Context context;
	private List<String> imageUrls;

	class ViewHolder {
		private ImageView imageView;
		private RelativeLayout layout;
	}

	private ImageDisplayHelper imageLoader;

	public NoticeImageAdapter(Context c) {
		context = c;
		imageUrls = new ArrayList<String>();
		imageLoader = new ImageDisplayHelper();
	}

	@Override
	public int getCount() {
		return imageUrls.size();
	}

	@Override
	public Object getItem(int position) {
		return imageUrls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 设置图片url
	 * 
	 * @param urls
	 */
	public void setImageUrls(List<String> urls) {
		// Keeps the caller's list itself, not a copy, and does not notify; call
		// notifyDataSetChanged afterwards so the gallery picks up the new count.
		imageUrls = urls;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, ResourceIds.Layout.notice_detail_item, null);
			holder.layout = (RelativeLayout) convertView.findViewById(ResourceIds.Id.gallery_item_layout);
			holder.imageView = (ImageView) convertView.findViewById(ResourceIds.Id.ItemImage);
			// Cell size comes from the qr_w and qr_h dimensions and is set once per inflated view
			// as Gallery.LayoutParams, so recycled cells keep it.
			int image_width = context.getResources().getDimensionPixelSize(ResourceIds.DimenIds.qr_w);
			int image_height = context.getResources().getDimensionPixelSize(ResourceIds.DimenIds.qr_h);
			holder.layout.setLayoutParams(new Gallery.LayoutParams(image_width, image_height));
			holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		if (!StringUtils.isEmpty(imageUrls.get(position))) {
			String imageUrl = "";
			if(imageUrls.get(position).contains("file:///"))
				imageUrl = imageUrls.get(position);
			else
				imageUrl = "http://images.example/thumb_" + imageUrls.get(position);
			ImageDisplayHelper.displayImage(holder.imageView
					,imageLoader.getDefaultOptions(),imageUrl,ResourceIds.Drawable2.img_default);
			// tag 保存原图地址
			holder.imageView.setTag("http://images.example/" + imageUrls.get(position));
			holder.imageView.setVisibility(View.VISIBLE);
		} else {
			holder.imageView.setImageResource(ResourceIds.Drawable2.img_default);
			holder.imageView.setVisibility(View.VISIBLE);
			
		}
		return convertView;
	}
}
