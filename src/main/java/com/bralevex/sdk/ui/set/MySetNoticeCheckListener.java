/*
 * Saves the checkbox state under noticeChat in the activity's preferences on every toggle. commit
 * writes it synchronously before returning.
 */
package com.bralevex.sdk.ui.set;

import android.widget.CompoundButton;

/**
* 是否消息提示
*/
class MySetNoticeCheckListener implements CompoundButton.OnCheckedChangeListener {
  final MySetActivity activity;
  MySetNoticeCheckListener(MySetActivity activity){this.activity=activity;}
  
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	   
			activity.preferencesEditor.putBoolean("noticeChat", isChecked);
			activity.preferencesEditor.commit();
	   
		
	}
}
