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
 * 路况视频监控点列表：名称、方向和拥堵程度(A 拥堵 / B 缓行 / C 畅通)
 */
public class LkVideoAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<Map<String, Object>> dataLists;

	public LkVideoAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	public List<Map<String, Object>> getDataLists() {
		return dataLists;
	}

	public void setDataLists(List<Map<String, Object>> dataLists) {
		this.dataLists = dataLists;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dataLists == null ? 0 : dataLists.size();
	}

	@Override
	public Object getItem(int position) {
		return dataLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.lkvideo_item, parent, false);
		}
		Map<String, Object> point = dataLists.get(position);
		((TextView) convertView.findViewById(R.id.Item_title)).setText((String) point.get("DISPLAY_NAME"));
		((TextView) convertView.findViewById(R.id.Item_titleDes)).setText((String) point.get("DIRECTION"));
		String level = (String) point.get("CONG_LEVEL");
		((TextView) convertView.findViewById(R.id.Item_congLevel)).setText(
				"A".equals(level) ? "拥堵" : "B".equals(level) ? "缓行" : "C".equals(level) ? "畅通" : "");
		return convertView;
	}
}
