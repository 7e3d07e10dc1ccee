/*
 * Starts SearchCompanyInfoActivity with dataType COMPANY when the search box holds text that is
 * not blank, hiding the soft keyboard first. Blank input only shows a toast.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class CompanySearchClickListener implements View.OnClickListener {
	final LookCompanyIntroActivity2 activity;
	CompanySearchClickListener(LookCompanyIntroActivity2 activity)
	{
		this.activity=activity;
	}
	

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		// The text is trimmed before the comparison, so input made only of whitespace counts as
		// empty.
		if(activity.companySearchEdit.getText().toString().trim()!=null&&!"".equals(activity.companySearchEdit.getText().toString().trim()))
		{
			 InputMethodManager imm = (InputMethodManager) activity. getSystemService(Context.INPUT_METHOD_SERVICE);
				if(activity. getCurrentFocus()!=null){
					// The keyboard is hidden only when some view has focus, because the window
					// token comes from that focused view.
					imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
				}
				Intent intent=new Intent();
			    intent.setClass(activity, SearchCompanyInfoActivity.class);
			    intent.putExtra("dataType", "COMPANY");
			    // The key is passed untrimmed, so leading or trailing spaces reach the search
			    // screen.
			    intent.putExtra("key",activity.companySearchEdit.getText().toString());
			    activity.startActivity(intent);
			   
		}else
		{
			activity.showToast("请输入要查找的单位名称!");
		}
		
	}

}
