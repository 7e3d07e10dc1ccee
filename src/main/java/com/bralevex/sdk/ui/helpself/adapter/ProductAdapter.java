/*
 * Binds product contacts to list rows showing a name, a second line and an image. Each image name
 * is loaded as a thumbnail through ImageLoader2, with the full-size address kept as the image's
 * tag and a click listener that takes no action.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ImageLoader2;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.model.ContactInfo;

import java.util.List;

public class ProductAdapter extends BaseAdapter {
	private List<ContactInfo> products;
	private LayoutInflater inflater;
	private Context context;
	private int layoutId;
	private ImageLoader2 imageLoader;
	private View.OnClickListener clickListener;
	
	public ProductAdapter(Context context, List<ContactInfo> fileList,int layout){
		// One listener instance is shared by every row.
		this.clickListener = new ProductImageListener(this);
		this.context=context;
		this.inflater = LayoutInflater.from(context);
		this.layoutId=layout;
		this.products=fileList;
		// The loader gets the decoded loading image as its default bitmap.
		this.imageLoader=new ImageLoader2(BitmapFactory.decodeResource(context.getResources(), ResourceIds.Drawable2.widget_dface_loading));
	}

	public int getCount() {
		return products.size();
	}

	/**
	 * Returns null, and getItemId returns 0, for every row.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ProductViewHolder holder;
		if (convertView == null) {
			convertView = this.inflater.inflate(this.layoutId, null);
			holder=new ProductViewHolder();
			holder.titleView=(TextView)convertView.findViewById(ResourceIds.Id.home_title);
			holder.priceView=(TextView)convertView.findViewById(ResourceIds.Id.zf);
			holder.imageView=(ImageView)convertView.findViewById(ResourceIds.Id.img);
			convertView.setTag(holder);
		} else {
			  holder=(ProductViewHolder)convertView.getTag();
		}
		
		// The name fills the title, which also carries the product as its tag; the phone fills the
		// second line; the code is the image name.
		ContactInfo product = products.get(position);
		holder.titleView.setText(product.getName());
		holder.titleView.setTag(product);
		holder.priceView.setText(product.getPhone());
		String url=product.getCode();
		if (!StringUtils.isEmpty(url)) {
			// A fresh placeholder bitmap is decoded from resources on each bind that has an image
			// name.
			this.imageLoader.displayImage("http://media-cdn.example/thumb_"+url, holder.imageView, BitmapFactory.decodeResource(context.getResources(), ResourceIds.Drawable2.product_loading));
			holder.imageView.setOnClickListener(this.clickListener);
			holder.imageView.setTag("http://media-cdn.example/"+url);
			holder.imageView.setVisibility(View.VISIBLE);
		} else {
			// Without an image name the loading drawable is shown and nothing is fetched.
			holder.imageView.setImageResource(ResourceIds.Drawable2.product_loading);
			holder.imageView.setVisibility(View.VISIBLE);
		}
	
		return convertView;
	}
	
	static class ProductViewHolder {
		 public TextView titleView;
		 public TextView  priceView;
		 public ImageView imageView;
	}
	
	
}
