/*
 * Close button on the search screen; it still confirms the adapter's selection through
 * SearchCloseCallback, so the choice is returned rather than dropped.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

/**
 * 点击关闭按钮事件
 * 
 */
class SearchCloseClickListener implements View.OnClickListener {
	final RecommendGroupSearchActivity activity;

	SearchCloseClickListener(RecommendGroupSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.searchAdapter.confirmSelection(new SearchCloseCallback(this));
	}
}
