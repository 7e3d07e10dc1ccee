/*
 * Runs the shared AppActionManager action on each click, passing the settings activity and true.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

import com.bralevex.sdk.common.AppActionManager;

class MySetCommonClickListener implements View.OnClickListener {
  final MySetActivity activity;
  MySetCommonClickListener(MySetActivity activity){this.activity= activity;}
  
	@Override
	public void onClick(View v) {
		AppActionManager.getInstance().execute(activity, true);
		
	}
}
