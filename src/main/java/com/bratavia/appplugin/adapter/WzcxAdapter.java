package com.bratavia.appplugin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratavia.app.R;
import com.bratavia.appplugin.models.WzcxModel;

import java.util.ArrayList;

/**
 * 违章记录列表
 */
public class WzcxAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private ArrayList<WzcxModel> mDatas;

	public WzcxAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	public void setDatas(ArrayList<WzcxModel> datas) {
		mDatas = datas;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.wzcx_item, parent, false);
		}
		WzcxModel model = mDatas.get(position);
		((TextView) convertView.findViewById(R.id.item_XH)).setText(model.getXh());
		((TextView) convertView.findViewById(R.id.item_JKBH)).setText(model.getJkbh());
		((TextView) convertView.findViewById(R.id.item_WFSJ)).setText(model.getWfsj());
		((TextView) convertView.findViewById(R.id.item_WFDD)).setText(model.getWfdd());
		((TextView) convertView.findViewById(R.id.item_WFBM)).setText(model.getWfbm());
		((TextView) convertView.findViewById(R.id.item_WFXW)).setText(model.getWfxw());
		((TextView) convertView.findViewById(R.id.item_FKJE)).setText(model.getFkje());
		((TextView) convertView.findViewById(R.id.item_CLZT)).setText(model.getClzt());
		return convertView;
	}
}
