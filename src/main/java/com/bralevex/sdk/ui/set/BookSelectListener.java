/*
 * Handles item clicks on the already-read list. It returns early for the pull-to-refresh header at
 * position 0 and for the footer view, and does nothing for other rows.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AdapterView;

// 选择事件监听器，单击事件
class BookSelectListener implements AdapterView.OnItemClickListener {
	BookSelectListener(BookOnlineActivity ctx) {
		this.activity = ctx;
	}

	final BookOnlineActivity activity;

	@Override
	public void onItemClick(AdapterView<?> parent, final View view,
			int position, long id) {
		if (position == 0) {// 判断是否是下拉刷新部分
			return;
		}
		if (view == activity.alreadyReadFooter) {
			return;
		}
	}

}
