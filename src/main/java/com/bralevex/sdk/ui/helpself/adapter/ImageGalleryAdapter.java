/*
 * Shows a grid of images in square cells sized to a third of the usable screen width, each with an
 * optional 1-based number. The caller supplies image names through setImageUrls and matching flags
 * through setNumbered, both read by index while binding, so both must be set before the grid asks
 * for views. A name with a local file scheme loads as given, others load as remote thumbnails, and
 * the full-size address is kept as the image view's tag.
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

public class ImageGalleryAdapter extends BaseAdapter {
    private Context context;
    private List<String> imageUrls;
    private List<Boolean> numbered;
    /**
     * Holds the density dpi reported by ScreenInfo, not a height.
     */
    private int screenHeight;
    private int gridWidth;
    /**
     * Cell width in pixels: screen width less dipToPx(90), divided by three with integer division;
     * a width of 1080 with dipToPx(90) returning 270 gives gridWidth 810 and itemWidth 270.
     */
    private int itemWidth;
    private ImageDisplayHelper imageLoader;
    
    public ImageGalleryAdapter(final Context context){
    	this.context=context;
    	int screenWidth=ScreenInfo.getInstance(this.context).getScreenWidth();
		this.screenHeight = ScreenInfo.getInstance(this.context).getDensityDpi(); 
		ScreenInfo.getInstance(this.context).getScreenHeight();
		this.itemWidth = screenWidth-ScreenInfo.getInstance(this.context).dipToPx(90);
		this.gridWidth = this.itemWidth;
		this.itemWidth = this.itemWidth /3;
		this.imageLoader=new ImageDisplayHelper();
    }
	@Override
	public int getCount() {
		// Reads the list from setImageUrls directly, so that must have run first.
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
		GalleryViewHolder holder;
		/*
		 * 初次加载
		 */
		if (convertView == null) {
			holder = new GalleryViewHolder();
			convertView = View.inflate(this.context, ResourceIds.Layout.image_gallery_item, null);
			
			holder.container=(RelativeLayout)convertView.findViewById(ResourceIds.Id.gallery_item_layout);
			holder.imageView=(ImageView)convertView.findViewById(ResourceIds.Id.ItemImage);
			holder.numberView=(TextView)convertView.findViewById(ResourceIds.Id.image_hint);
			holder.statusView=(TextView)convertView.findViewById(ResourceIds.Id.text_hint);
			// Replaced by CENTER_CROP on every bind below, so cells always crop.
			holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			convertView.setTag(holder);
		} else {
			holder = (GalleryViewHolder) convertView.getTag();
		}
		
		holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Each bind resets the size, so recycled cells stay square at itemWidth.
		holder.imageView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemWidth));
		
		if(!StringUtils.isEmpty(imageUrls.get(position))){
			System.out.println("sssssssss: "+imageUrls.get(position));
			String imageUrl=(imageUrls.get(position).contains("file:///"))?imageUrls.get(position):("http://media-cdn.example/thumb_"+imageUrls.get(position));
			ImageDisplayHelper.displayImage( holder.imageView, this.imageLoader.getDefaultOptions(), imageUrl, ResourceIds.Drawable2.img_default);
			// The tag keeps the full-size address, without the thumbnail prefix, for whoever reads
			// it later.
			holder.imageView.setTag("http://media-cdn.example/"+imageUrls.get(position));
			holder.imageView.setVisibility(View.VISIBLE);
		} else {
			// Clearing both drawable and tag stops a recycled cell from keeping the previous row's
			// image.
			holder.imageView.setImageDrawable(null);
			holder.imageView.setTag(null);
		}
		// This grid shows no status, so the label is emptied and hidden on each bind.
		holder.statusView.setText("");
		holder.statusView.setVisibility(View.GONE);
		// Flags are indexed like the images; a true flag at position 2 shows "3".
		if(numbered.get(position)){
			holder.numberView.setVisibility(View.VISIBLE);
			holder.numberView.setText((position+1)+"");
		}else{
			holder.numberView.setVisibility(View.GONE);
		}
		
		return convertView;
	}
	
	public void setImageUrls(List<String> imageUrls) {
		this.imageUrls = imageUrls;
		System.out.println("ll: "+this.imageUrls.size());
	}
	
	/**
	 * Read on each bind, so the list must match the image list index for index.
	 */
	public void setNumbered(List<Boolean> isNumbered){
		numbered=isNumbered;
	}

	/**
	 * 适配器类，维持对象引用
	 */
	class GalleryViewHolder {
		 private RelativeLayout container;
		 private ImageView imageView;
		 private TextView numberView;
		 private TextView statusView;
	}

}
