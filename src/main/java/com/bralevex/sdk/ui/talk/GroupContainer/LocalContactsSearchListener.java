package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.StringUtils;

import java.util.UUID;

class LocalContactsSearchListener implements View.OnClickListener
{

	final LocalContanctsActivity activity;

	LocalContactsSearchListener(LocalContanctsActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		// An empty search term is rejected before the keyboard is hidden or anything opens.
		if (StringUtils.isEmpty(activity.searchEdit.getText().toString()))
		{
			activity.showMessage("请输入要查找的人员名称!");
			return;
		} else
		{
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// With no focused view there is no window token, so the keyboard is left as it is.
			if (activity.getCurrentFocus() != null)
				imm.hideSoftInputFromWindow(activity.getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			Intent intent = new Intent();
			intent.setClass(activity, GroupSearchActivity.class);
			intent.putExtra("groupCode", activity.localContactType);
			// Each search gets a new random uuid.
			intent.putExtra("uuid", UUID.randomUUID().toString());
			intent.putExtra("groupName", activity.screenTitle);
			intent.putExtra("searchName", activity.searchEdit
					.getText().toString());
			activity.startActivity(intent);
			return;
		}
	}
}
