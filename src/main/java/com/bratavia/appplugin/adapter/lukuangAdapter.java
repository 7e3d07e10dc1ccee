package com.bratavia.appplugin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratavia.app.R;

import java.util.List;
import java.util.Map;

/**
 * 路况微博列表：每条微博的发布时间和内容
 */
public class lukuangAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<Map<String, Object>> mStatusesDatas;

	public lukuangAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	public void setmStatusesDatas(List<Map<String, Object>> statuses) {
		mStatusesDatas = statuses;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mStatusesDatas == null ? 0 : mStatusesDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mStatusesDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.lukuang_item, parent, false);
		}
		Map<String, Object> status = mStatusesDatas.get(position);
		((TextView) convertView.findViewById(R.id.lukuang_itemDetail_Id))
				.setText(status.get("created_at") + "\n" + status.get("text"));
		return convertView;
	}
}
