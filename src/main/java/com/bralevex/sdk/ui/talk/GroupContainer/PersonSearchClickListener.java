/*
 * Starts SearchCompanyInfoActivity with dataType PERSON when the name box holds text that is not
 * blank, hiding the soft keyboard first. Blank input only shows a toast.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class PersonSearchClickListener implements View.OnClickListener {
	final LookCompanyIntroActivity2 activity;
	PersonSearchClickListener(LookCompanyIntroActivity2 activity)
	{
		this.activity=activity;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		
		// The text is trimmed before the comparison, so input made only of whitespace counts as
		// empty.
		if(activity.personSearchEdit.getText().toString().trim()!=null&&!"".equals(activity.personSearchEdit.getText().toString().trim()))
		{
			 InputMethodManager imm = (InputMethodManager) activity. getSystemService(Context.INPUT_METHOD_SERVICE);
				if(activity. getCurrentFocus()!=null){
					imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
				}
				Intent intent=new Intent();
			    intent.setClass(activity, SearchCompanyInfoActivity.class);
			    intent.putExtra("dataType", "PERSON");
			    // The untrimmed text is passed as the key, so surrounding spaces reach the search
			    // screen.
			    intent.putExtra("key",activity.personSearchEdit.getText().toString());
			    activity.startActivity(intent);
			
		}else
		{
			activity.showToast("请输入要查找的人名!");
		}
	}

}
