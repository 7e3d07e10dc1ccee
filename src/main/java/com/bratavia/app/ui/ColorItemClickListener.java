/*
 * Item click handler for the background color grid: it hides the check mark on every visible item,
 * shows it on the tapped one and records the chosen position on ChoseBgColorActivity.
 */
package com.bratavia.app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.bratavia.app.R;

class ColorItemClickListener implements AdapterView.OnItemClickListener {

	final ChoseBgColorActivity activity;

	ColorItemClickListener(ChoseBgColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		int count = parent.getCount();
		// getChildAt returns null past the laid-out children, so those positions are skipped.
		for (int i = 0; i < count; i++) {
			View currentView = parent.getChildAt(i);
			if (currentView != null)
				currentView.findViewById(R.id.image_check).setVisibility(
						View.GONE);
		}

		// 显示选项
		view.findViewById(R.id.image_check).setVisibility(View.VISIBLE);
		// Only kept on the activity here; nothing is written to preferences.
		activity.bgColor = position;
	}
}
