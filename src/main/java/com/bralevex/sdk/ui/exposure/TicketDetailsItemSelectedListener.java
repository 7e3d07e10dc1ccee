/*
 * Keeps the activity's flags list one-hot on the gallery's selected position and redraws the
 * adapter. For example, 4 flags with position 2 give [false, false, true, false].
 */
package com.bralevex.sdk.ui.exposure;

import android.view.View;
import android.widget.AdapterView;

class TicketDetailsItemSelectedListener implements AdapterView.OnItemSelectedListener {

	final TicketDetailsActivity activity;

	TicketDetailsItemSelectedListener(TicketDetailsActivity activity){
		this.activity = activity;
	}

	// 更新选中项的标志数组并刷新适配器
	@Override
	public void onItemSelected(AdapterView<?> adapter, View view,
							   int position, long id) {
		// Positions outside the list leave every flag false.
		for (int i = 0; i < activity.flags.size(); i++) {
			if (i == position)
				activity.flags.set(i, true);
			else
				activity.flags.set(i, false);
		}
		activity.photoAdapter.notifyDataSetChanged();
	}

	/**
	 * 覆盖 OnItemSelectedListener 接口的 onNothingSelected 方法
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
