package com.bratavia.appplugin.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

/**
 * 列表适配器的基类，保存所在界面的 Context
 */
public abstract class BaseCacheAdapter extends BaseAdapter {
	protected Context mContext;

	public BaseCacheAdapter(Context context) {
		this.mContext = context;
	}
}
