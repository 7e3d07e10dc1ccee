/*
 * Button handler that asks the activity's group adapter to confirm its selection and routes the
 * result to GroupConfirmCallback2, which opens the people screen.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

/**
 * 点击后取得选中项并打开推荐人员界面
 * 
 */
class GroupConfirmClickListener2 implements View.OnClickListener {
	final RecommendGroupActivity activity;

	GroupConfirmClickListener2(RecommendGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.groupAdapter
				.confirmSelection(new GroupConfirmCallback2(this));
	}
}
