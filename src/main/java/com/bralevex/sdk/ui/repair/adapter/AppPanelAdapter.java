/*
 * Feeds a grid of six panel icons, each with a text label except the last, to an adapter view, and
 * sends taps on the icons back to the owning NewAddMakeAnPointmentActivity. getView recycles cells
 * through a ViewHolder and tags every icon with its position. AppPanelClickListener reads that tag
 * to choose which panel to open.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.repair.NewAddMakeAnPointmentActivity;

public class AppPanelAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Package-private so AppPanelClickListener can call the activity's panel methods.
	 */
	NewAddMakeAnPointmentActivity activity;
	private static int [] iconIds={ResourceIds.Drawable2.app_panel_expression_icon, ResourceIds.Drawable2.app_panel_pic_icon, ResourceIds.Drawable2.app_panel_video_icon,
		ResourceIds.Drawable2.app_panel_location_icon, ResourceIds.Drawable2.app_panel_friendcard_icon, ResourceIds.Drawable2.app_panel_add_icon_normal};
	/**
	 * One entry shorter than iconIds: positions 0 to 4 have labels, and position 5, the add icon,
	 * has none.
	 */
	private static String [] labels={"表情", "图片", "视频", "位置", "名片"};
	
	public AppPanelAdapter(Context context, NewAddMakeAnPointmentActivity activity){
		this.context=context;
		this.activity=activity;
		inflater=LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return iconIds.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		// The drawable id doubles as the item id; for example, position 2 yields the video icon's
		// id.
		return iconIds[position];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) { // 判定当前格子是否已经实例化过,是则不需要重新实例化,优化
			convertView = inflater.inflate(ResourceIds.Layout.talkcontainer_app_item, null);
			// 将实例化的恢复,存储到convertView,这样下次再次直接获取即可
			holder = new ViewHolder();
			holder.iconView = (ImageView) convertView.findViewById(ResourceIds.Id.app_grid_item_icon);
			holder.nameView = (TextView) convertView.findViewById(ResourceIds.Id.app_grid_item_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.iconView.setImageResource(iconIds[position]);
		// The position tag is what AppPanelClickListener parses to decide the action.
		holder.iconView.setTag(position);
		// Skipped for position 5 because labels[5] would throw ArrayIndexOutOfBoundsException.
		if(position!=5){
			holder.nameView.setText(labels[position]);
		}
		
		holder.iconView.setOnClickListener(new AppPanelClickListener(this));
		return convertView;
	}
	
	static class ViewHolder {
		public ImageView iconView;
		public TextView nameView;
	}


}
