/*
 * Lists groups as rows that show a member count, a name and a join control. Each bind attaches a
 * GroupJoinClickListener for that row's entry, and that listener posts the entry to the Handler
 * given through setHandler. The handler must therefore be set before any join tap.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.DeviceEntry;

import java.util.List;

public class GroupAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<DeviceEntry> groups;
	/**
	 * Package-visible so that GroupJoinClickListener can post to it.
	 */
	Handler handler;

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public GroupAdapter(Context c, List<DeviceEntry> items) {
		context = c;
		inflater = LayoutInflater.from(context);

		groups = items;
	}

	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem returns null and getItemId returns 0 for every position, so callers must read
		// entries from their own list.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(ResourceIds.Layout.find_friends_group_item,
					null);

			holder = new ViewHolder();

			holder.memberCountView = (TextView) convertView
					.findViewById(ResourceIds.Id.tx_count);
			holder.groupNameView = (TextView) convertView
					.findViewById(ResourceIds.Id.tx_groupname);
			holder.joinView = (TextView) convertView
					.findViewById(ResourceIds.Id.tx_join);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		DeviceEntry group = groups.get(position);

		// The count text is getKind() followed by 人, so a kind of 12 reads "12人".
		String memberCount = group.getKind() + "人";
		holder.memberCountView.setText(memberCount);
		holder.groupNameView.setText(group.getTitle());

		 // The listener is replaced on each bind, so a recycled row joins the group it currently
		 // shows.
		 holder.joinView.setOnClickListener(new GroupJoinClickListener(this,
				 group));

		return convertView;
	}

	static class ViewHolder {
		public TextView memberCountView;
		public TextView groupNameView;
		public TextView joinView;
	}
}
