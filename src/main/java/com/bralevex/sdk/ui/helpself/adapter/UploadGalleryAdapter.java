/*
 * Shows a grid of square images for an upload, labelling each as uploaded or failed and optionally
 * numbering it. Four lists given to the constructor are read by the same index: names, uploaded
 * flags, number flags and local paths, so they must stay the same length; setImageUrls replaces
 * only the names. Uploaded entries load from a local file URI or as remote thumbnails, while
 * failed entries load from their local path.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.utils.ScreenInfo;

import java.util.List;

public class UploadGalleryAdapter extends BaseAdapter {
	private Context context;
	private List<String> imageUrls;
	/**
	 * Both flag lists are unboxed on each bind, so a null entry throws.
	 */
	private List<Boolean> numbered, uploaded;
	private List<String> localPaths;
	private int screenHeight;
	private int gridWidth;
	private int itemWidth;
	private ImageDisplayHelper imageLoader;


	/**
	 * The lists are stored by reference, so later edits appear once the grid refreshes.
	 */
	public UploadGalleryAdapter(final Context context, List<Boolean> uploaded, List<Boolean> numbered, List<String> imageUrls, List<String> localPaths) {
		this.context = context;
		this.uploaded = uploaded;
		int screenWidth = ScreenInfo.getInstance(this.context).getScreenWidth();
		// Holds the density dpi, not a height.
		this.screenHeight = ScreenInfo.getInstance(this.context).getDensityDpi();
		ScreenInfo.getInstance(this.context).getScreenHeight();
		// A width of 720 with dipToPx(90) returning 180 gives gridWidth 540 and cells 180 pixels
		// square.
		this.itemWidth = (screenWidth - ScreenInfo.getInstance(this.context).dipToPx(90));
		this.gridWidth = itemWidth;
		this.itemWidth /= 3;
		this.numbered = numbered;
		this.imageUrls = imageUrls;
		this.localPaths = localPaths;
		this.imageLoader = new ImageDisplayHelper();
	}

	/**
	 * The new list must still line up with the flag and path lists.
	 */
	public void setImageUrls(List<String> imageUrls) {
		this.imageUrls = imageUrls;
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UploadViewHolder holder;
		if (convertView == null) {
			holder = new UploadViewHolder();
			convertView = View.inflate(context, ResourceIds.Layout.image_gallery_item, null);

			holder.container = (RelativeLayout) convertView.findViewById(ResourceIds.Id.gallery_item_layout);
			holder.imageView = (ImageView) convertView.findViewById(ResourceIds.Id.ItemImage);
			holder.numberView = (TextView) convertView.findViewById(ResourceIds.Id.image_hint);
			holder.statusView = (TextView) convertView.findViewById(ResourceIds.Id.text_hint);
			// Replaced by CENTER_CROP on every bind.
			holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			convertView.setTag(holder);
		} else {
			holder = (UploadViewHolder) convertView.getTag();
		}

		holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		holder.imageView.setLayoutParams(new FrameLayout.LayoutParams(this.itemWidth, this.itemWidth));

		// For an empty entry nothing is loaded, and the view shows the default image.
		if (!StringUtils.isEmpty(imageUrls.get(position))) {
			String imageUrl = uploaded.get(position).booleanValue() ? ((imageUrls.get(position).contains("file:///")) ? imageUrls.get(position) : "http://media-cdn.example/thumb_"
					+ imageUrls.get(position)) : localPaths.get(position);

			ImageDisplayHelper.displayImage(holder.imageView, this.imageLoader.getDefaultOptions(), imageUrl, ResourceIds.Drawable2.img_default);
		} else {
			holder.imageView.setImageResource(ResourceIds.Drawable2.img_default);
		}

		// The status label is set on every bind and, unlike the number, never hidden.
		if (uploaded.get(position).booleanValue())
			holder.statusView.setText("已上传");
		else {
			holder.statusView.setText("上传失败");
		}
		if (numbered.get(position).booleanValue()) {
			// The number is 1-based, so position 0 shows
			// "1".
			holder.numberView.setVisibility(View.VISIBLE);
			holder.numberView.setText((position + 1) + "");
		} else {
			holder.numberView.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * 适配器类，维持对象引用
	 */
	class UploadViewHolder {
		private RelativeLayout container;
		private ImageView imageView;
		private TextView numberView;
		private TextView statusView;
	}

}
