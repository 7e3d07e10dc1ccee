/*
 * Opens GuidemodefyActivity from the settings screen as a plain start, with no result expected
 * back.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

/**
* 导航设置
*/
class MySetGuideClickListener implements View.OnClickListener {
  final MySetActivity activity;
  MySetGuideClickListener(MySetActivity activity){this.activity=activity;}
  
	@Override
	public void onClick(View v) {
		 Intent intent = new Intent(activity, GuidemodefyActivity.class);
         activity.startActivity(intent);
		
	}
}
