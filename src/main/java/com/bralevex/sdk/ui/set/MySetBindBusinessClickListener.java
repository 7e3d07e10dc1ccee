/*
 * Opens BindBusinessDataActivity from the settings screen as a plain start, with no result
 * expected back.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

/**
* 绑定业务
*/
class MySetBindBusinessClickListener implements View.OnClickListener {
  final MySetActivity activity;
  MySetBindBusinessClickListener(MySetActivity activity){this.activity=activity;}
  
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, BindBusinessDataActivity.class);
        activity.startActivity(intent);
  
	}
}
