/*
 * Binds ResourceItem appointment-history records to rows of the deparment_make_history_item
 * layout. The fields of each record fill five text views. The record's file size decides whether
 * the first label reads as a doctor appointment or a department appointment. Rows are recycled
 * through a ViewHolder.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ResourceItem;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

import java.util.List;

public class MakeHistoryAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	private List<ResourceItem> items;
	private AbsSubActivity activity;
	private Handler handler;

	public MakeHistoryAdapter(AbsSubActivity activity,List<ResourceItem> items) {
		this.activity=activity;
		inflater = LayoutInflater.from(activity);	
		handler=new Handler();
		this.items=items;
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
			// Inflated with a null parent, so the row root's layout parameters get no parent to
			// resolve against.
			convertView = inflater.inflate(ResourceIds.Layout.deparment_make_history_item,
					null);
			viewHolder = new ViewHolder();
			viewHolder.labelView = (TextView) convertView
					.findViewById(ResourceIds.Id.content_001);
			viewHolder.nameView = (TextView) convertView
					.findViewById(ResourceIds.Id.content_002);
			viewHolder.authorView = (TextView) convertView
					.findViewById(ResourceIds.Id.content_004);
			viewHolder.pathView = (TextView) convertView
					.findViewById(ResourceIds.Id.content_006);
			viewHolder.durationView = (TextView) convertView
					.findViewById(ResourceIds.Id.content_008);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		ResourceItem item = items.get(position);
		
		// File size is compared as a string: exactly "0" selects the doctor label 预约医生:, and any
		// other value selects the department label 预约科室:. getFileSize must not return null here,
		// since equals is called on its result.
		if(item.getFileSize().equals("0")){
			viewHolder.labelView.setText("预约医生:");
		}
		else{
			viewHolder.labelView.setText("预约科室:");
		}
		
		// Record fields map to layout views as follows: thumb path to content_002, file path to
		// content_006, duration to content_008 and author to content_004.
		viewHolder.nameView.setText(item.getThumbPath());
		viewHolder.pathView.setText(item.getFilePath());
		viewHolder.durationView.setText(item.getDuration());		
		viewHolder.authorView.setText(item.getAuthor());
		return convertView;
	}

	protected static class ViewHolder {
		public TextView labelView;
		public TextView nameView;
		public TextView authorView;
		public TextView pathView;
		public TextView durationView;
	}


	private View.OnClickListener itemClickListener = new MakeHistoryClickListener(this);	
}
