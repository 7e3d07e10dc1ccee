/*
 * Binds MediaDetail appointment orders to rows of a caller-supplied layout: title, shop, creation
 * and appointment times, status text, and a thumbnail loaded through ImageLoader2. Each row has
 * three buttons tagged with the row's item. The more button opens the order in
 * NewAddMakeAnPointmentActivity through ReserveClickListener, the accept button runs
 * OrderActionClickListener with a label from getStatusText, and the map button opens GpsLocation
 * through MapClickListener. The listeners reach the screen through the adapter's package-private
 * activity field.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ImageLoader2;
import com.bralevex.sdk.common.MediaDetail;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.ShareActivity;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private int layoutId;
	private List<MediaDetail> items;
	/**
	 * Package-private so the listener classes in this package can show tips and start activities.
	 */
	ShareActivity activity;
	private ImageLoader2 imageLoader;

	public OrderListAdapter(ShareActivity activity, List<MediaDetail> items,
			int layoutId) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		this.layoutId = layoutId;
		this.items = items;
		Bitmap defaultImage = BitmapFactory.decodeResource(
				activity.getResources(),
				ResourceIds.Drawable2.widget_dface_loading);
		imageLoader = new ImageLoader2(defaultImage);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);

			viewHolder = new ViewHolder();
			viewHolder.titleView = (TextView) convertView
					.findViewById(ResourceIds.Id.home_title);
			viewHolder.shopView = (TextView) convertView
					.findViewById(ResourceIds.Id.shop_title);
			viewHolder.imageView = (ImageView) convertView
					.findViewById(ResourceIds.Id.img);
			viewHolder.confirmTimeView = (TextView) convertView
					.findViewById(ResourceIds.Id.confirm_time);
			viewHolder.orderTimeView = (TextView) convertView
					.findViewById(ResourceIds.Id.order_time);
			viewHolder.orderStatusView = (TextView) convertView
					.findViewById(ResourceIds.Id.order_statu);
			viewHolder.mapButton = (Button) convertView
					.findViewById(ResourceIds.Id.order_history_map);
			viewHolder.moreButton = (Button) convertView
					.findViewById(ResourceIds.Id.more);
			viewHolder.acceptButton = (Button) convertView
					.findViewById(ResourceIds.Id.accept);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		MediaDetail item = items.get(position);
		viewHolder.titleView.setText(item.getAuthor());		
		// Fields map as album to shop, label to creation time, icon to appointment time and source
		// to status text, each behind a fixed prefix; for example, album X renders as 预约4S店:X.
		viewHolder.shopView.setText("预约4S店:" + item.getAlbum());
		viewHolder.confirmTimeView.setText("创建时间:" + item.getLabel());
		viewHolder.orderTimeView.setText("预约时间:" + item.getIcon());
		viewHolder.orderStatusView.setText("预约单状态:" + item.getSource());
		

		String url = item.getThumbnail();
		// A non-empty thumbnail name becomes a URL by adding a fixed base in front and loads with
		// product_loading as its placeholder; an empty name shows product_loading directly.
		if(!StringUtils.isEmpty(url)){
			String imageUrl="http://images.example/thumb_"+url;
			Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), ResourceIds.Drawable2.product_loading);
			imageLoader.displayImage(imageUrl, viewHolder.imageView, bmp);
			viewHolder.imageView.setVisibility(View.VISIBLE);
		}else{
			viewHolder.imageView.setImageResource(ResourceIds.Drawable2.product_loading);
			viewHolder.imageView.setVisibility(View.VISIBLE);
		}
		
		viewHolder.moreButton.setTag(item);
		// A fresh listener is built on every bind, unlike the map listener, which is one shared
		// instance.
		viewHolder.moreButton.setOnClickListener(getReserveListener());
		
		viewHolder.acceptButton.setTag(item);
		// The button label follows the category's parsed status; for example, a category parsed as
		// 1 shows 受理, and statuses outside 0 to 4 give an empty label.
		viewHolder.acceptButton.setText(getStatusText(StringUtils.parseStatus((Object) item.getCategory())));
		viewHolder.acceptButton.setOnClickListener(getActionListener());
		
		viewHolder.mapButton.setTag(item);
		viewHolder.mapButton.setOnClickListener(mapClickListener);
		
		viewHolder.titleView.setTag(item);
		return convertView;
	}
	
	/**
	 * Maps status codes 0 to 4 to their labels in the order 提交, 受理, 到达, 确认, 维修, and maps any other
	 * value, including negatives, to the empty string.
	 */
	public String getStatusText(int statusValue){
		String statusStr="";
		switch (statusValue){
		  case 0:
			statusStr="提交";
			  break;
		  case 1:
			  statusStr="受理";			  
			  break;	
		  case 2:
			  statusStr="到达";			  
			  break;
		  case 3:
			  statusStr="确认";			  
			  break;	
		  case 4:
			  statusStr="维修";
		       break;
		}		
		return statusStr;
	}

	static class ViewHolder {
		public TextView titleView;
        public TextView shopView;
		public ImageView imageView;
		public TextView confirmTimeView;
		public TextView orderTimeView;
		public TextView orderStatusView;
		public Button mapButton;
		public Button moreButton;
		public Button acceptButton;
	}
	
	/**
	 * Field initializers run before the constructor body, so this listener exists before any
	 * getView call.
	 */
	private View.OnClickListener mapClickListener = new MapClickListener(this);
	
	private View.OnClickListener getReserveListener() {
		return new ReserveClickListener(this);
	}

	private View.OnClickListener getActionListener() {
		return new OrderActionClickListener(this);
	}
}
