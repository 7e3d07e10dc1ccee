/*
 * Feeds a grid of chat attachment buttons, where each cell shows one drawable from iconResIds and,
 * except the last, the label at the same index. getView stores the cell position as the icon's
 * tag. The AppPanelClickListener attached to each icon reads that tag back to choose which
 * ChatActivity panel to open, so the order of both arrays must match that listener's switch.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatActivity;

public class AppPanelAdapter extends BaseAdapter {

	/**
	 * Six icons, where index 5 is the add icon and has no entry in labels.
	 */
	private static int[] iconResIds = { ResourceIds.Drawable2.app_panel_expression_icon,
			ResourceIds.Drawable2.app_panel_pic_icon, ResourceIds.Drawable2.app_panel_video_icon,
			ResourceIds.Drawable2.app_panel_location_icon, ResourceIds.Drawable2.app_panel_friendcard_icon,
			ResourceIds.Drawable2.app_panel_add_icon_normal };

	/**
	 * Five labels that run parallel to the first five icons.
	 */
	private static String[] labels = { "表情", "图片", "视频", "位置", "名片" };

	/**
	 * Package-visible so that AppPanelClickListener can call into the activity.
	 */
	ChatActivity chatActivity;

	private LayoutInflater inflater;
	private Context context;

	public AppPanelAdapter(Context context, ChatActivity msg) {
		this.context = context;
		this.chatActivity = msg;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return iconResIds.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		// The item id is the drawable resource id of the cell, not its position.
		return iconResIds[position];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(ResourceIds.Layout.talkcontainer_app_item,
					null);

			holder = new ViewHolder();

			holder.icon = (ImageView) convertView
					.findViewById(ResourceIds.Id.app_grid_item_icon);
			holder.name = (TextView) convertView
					.findViewById(ResourceIds.Id.app_grid_item_name);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		int id = iconResIds[position];
		holder.icon.setImageResource(id);
		// AppPanelClickListener parses this position tag to pick the action.
		holder.icon.setTag(position);

		// the last item (add icon) has no label
		if (position != 5) {
			holder.name.setText(labels[position]);
		}

		// Each bind attaches a new listener, and the listener acts on the tag rather than on
		// captured state.
		holder.icon
				.setOnClickListener(new AppPanelClickListener(this));
		return convertView;
	}

	static class ViewHolder {
		public ImageView icon;
		public TextView name;

	}

}
