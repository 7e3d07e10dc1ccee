/*
 * Supplies a grid of six fixed panel icons, each drawn from iconIds, and getItemId returns that
 * icon's drawable resource id. getView tags every icon with its position and attaches an
 * AppPanelClickListener. That listener reads the tag back and forwards positions 0 and 1 to the
 * AppPanelListener given at construction.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.R;

public class AppPanelAdapter extends BaseAdapter {

	private Context context;
	AppPanelListener listener;
	private LayoutInflater inflater;
	/**
	 * The order of this array sets each icon's position, and so its click route; getCount follows
	 * its length of six.
	 */
	private static int[] iconIds = { R.drawable.app_panel_expression_icon,
			R.drawable.app_panel_pic_icon, R.drawable.app_panel_video_icon,
			R.drawable.app_panel_location_icon,
			R.drawable.app_panel_friendcard_icon, R.drawable.app_panel_add_icon_normal };
	/**
	 * Holds five entries, one fewer than iconIds, so position 5 must never index it.
	 */
	private static String[] labels = { "", "", "", "",
			"" };

	public AppPanelAdapter(Context context, AppPanelListener listener){
		this.context = context;
		this.listener = listener;
		inflater = LayoutInflater.from(context);
	}
	
	public int getCount() {
		return iconIds.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return iconIds[position];
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		AppItemHolder holder;
		// A recycled row already carries its holder in its tag, so the findViewById lookups run
		// only when a new row is inflated.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.talkcontainer_app_item, null);
			holder = new AppItemHolder();
			holder.iconView = (ImageView)convertView.findViewById(R.id.app_grid_item_icon);
			holder.nameView = (TextView)convertView.findViewById(R.id.app_grid_item_name);
			convertView.setTag(holder);
		} else {
			holder = (AppItemHolder)convertView.getTag();
		}
		holder.iconView.setImageResource(iconIds[position]);
		// AppPanelClickListener parses this stored position to pick a callback.
		holder.iconView.setTag(position);
		// the last icon has no label
		if(position != 5){
			holder.nameView.setText(labels[position]);
		}
		holder.iconView.setOnClickListener(new AppPanelClickListener(this));
		return convertView;
	}
	
	static class AppItemHolder {
		public ImageView iconView;
		public TextView nameView;
	}
	
	public interface AppPanelListener{
		
		public void onPicClick();
		public void onExpressionClick();
		
	}
}
