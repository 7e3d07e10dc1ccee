/*
 * Binds a list of RepairItem objects to rows built from a caller-supplied layout, showing each
 * item's name beside a checkbox. Rows are recycled through a ViewHolder. The layout passed as
 * resId must contain the home_title text view and the list_device_item_ischoose checkbox, or the
 * holder fields stay null and binding fails.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.RepairItem;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

import java.util.List;

/**
 * Shows one checkbox per repair item; the box reflects isSelected when bound.
 */
public class CheckListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private int layoutId;
	private List<RepairItem> items;
	private AbsSubActivity activity;

	public CheckListAdapter(AbsSubActivity activity, List<RepairItem> items, int resId) {
		this.activity=activity;
		inflater = LayoutInflater.from(activity);
		this.layoutId = resId;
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
			// Inflating against the parent without attaching keeps the row's layout parameters and
			// leaves attachment to the list.
			convertView = inflater.inflate(layoutId, parent, false);

			viewHolder = new ViewHolder();			
			viewHolder.titleView = (TextView) convertView.findViewById(ResourceIds.Id.home_title);
			viewHolder.checkBox=(CheckBox)convertView.findViewById(ResourceIds.Id.list_device_item_ischoose);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		RepairItem item = items.get(position);
		// Set on every bind, not only on creation, so a recycled row never shows the previous
		// item's check state.
		viewHolder.checkBox.setChecked(item.isSelected()?true:false);
		viewHolder.titleView.setText(item.getName());		
		// The bound RepairItem rides on the title view so code holding the row can recover it.
		viewHolder.titleView.setTag(item);
		return convertView;
	}

	static class ViewHolder {
		public TextView titleView;
		public CheckBox checkBox;
	}
	

}
