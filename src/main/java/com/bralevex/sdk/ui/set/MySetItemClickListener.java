/*
 * Logs the user out through the activity's logout method on each click.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

/**
* 退出
*/
class MySetItemClickListener implements View.OnClickListener {
  final MySetActivity activity;
  MySetItemClickListener(MySetActivity activity){this.activity=activity;}
  
	@Override
	public void onClick(View v) {
		 activity.logout();
	}
}
