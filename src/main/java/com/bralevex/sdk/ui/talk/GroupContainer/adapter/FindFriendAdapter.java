/*
 * Shows DeviceEntry titles as rows and reports taps and data changes to a FriendAdapterListener.
 * Each row gets a FriendClickListener bound to its entry, which calls onFriendSelected. Every
 * notifyDataSetChanged also calls onAdapterChanged, so setListener must run before the adapter is
 * refreshed or a row is tapped. The filter it hands out never yields results.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.DeviceEntry;

import java.util.List;

public class FindFriendAdapter extends BaseAdapter implements
		Filterable {
	private LayoutInflater inflater;
	private List<DeviceEntry> friends;
	/**
	 * Package-visible so that FriendClickListener can reach it.
	 */
	FriendAdapterListener listener;

	public void setListener(FriendAdapterListener listener) {
		this.listener = listener;
	}

	public FindFriendAdapter(Context c, List<DeviceEntry> items) {
		inflater = LayoutInflater.from(c);
		friends = items;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the DeviceEntry.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(ResourceIds.Layout.talkcontainer_find_friend,
					null);

			holder = new ViewHolder();

			holder.nameView = (TextView) convertView
					.findViewById(ResourceIds.Id.tx_feature);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		DeviceEntry friend = friends.get(position);
		// The entry is also kept as the name view's tag.
		holder.nameView.setTag(friend);
		holder.nameView.setText(friend.getTitle());

		// A new listener is made on every bind, so a recycled row always reports the entry it
		// currently shows.
		convertView
				.setOnClickListener(new FriendClickListener(this, friend));

		return convertView;
	}

	@Override
	public int getCount() {
		return friends.size();
	}

	static class ViewHolder {
		public TextView nameView;
	}

	public interface FriendAdapterListener {
		void onFriendSelected(DeviceEntry item);

		void onAdapterChanged(BaseAdapter adapter);
	}

	@Override
	public Filter getFilter() {
		return new FriendFilter();
	}

	private class FriendFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			// The results are empty, so count is 0 and publishResults always takes the
			// notifyDataSetInvalidated branch.
			return new FilterResults();
		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();

		// This requires a listener, and with none set it throws NullPointerException.
		listener.onAdapterChanged(this);
	}
}
