/*
 * Binds RepairItem objects to rows of a caller-supplied layout, showing each item's name and its
 * distance. Rows are recycled through a ViewHolder whose views come from the home_title and
 * distance_tv ids in that layout.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.RepairItem;
import com.bralevex.sdk.ui.ShareActivity;

import java.util.List;

public class DistanceListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private int layoutId;
	private List<RepairItem> items;
	ShareActivity activity;

	public DistanceListAdapter(ShareActivity activity, List<RepairItem> items,
			int layoutId) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		this.layoutId = layoutId;
		this.items = items;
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
			// The parent is passed with attachToRoot false so the row's layout parameters are
			// resolved without adding the row to the list early.
			convertView = inflater.inflate(layoutId, parent, false);

			viewHolder = new ViewHolder();
			viewHolder.titleView = (TextView) convertView
					.findViewById(ResourceIds.Id.home_title);
			viewHolder.distanceView = (TextView) convertView
					.findViewById(ResourceIds.Id.distance_tv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		RepairItem item = items.get(position);
		// The distance follows a fixed label; for example, a distance of 3.5 renders as 距离:3.5.
		viewHolder.distanceView.setText("距离:" + item.getDistance());
		viewHolder.titleView.setText(item.getName());
		// The title view carries the bound RepairItem so code holding the row can recover it.
		viewHolder.titleView.setTag(item);
		return convertView;
	}

	static class ViewHolder {
		public TextView titleView;
		public TextView distanceView;
	}
}
