/*
 * Search-button handler. If the search box is empty it shows a prompt. Otherwise it hides the soft
 * keyboard and opens GroupSearchActivity with the typed name, group code "0", an empty group name
 * and a new random UUID on each search.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.StringUtils;

import java.util.UUID;

class ContactSearchClickListener implements View.OnClickListener{
	final TalkContainerActivity activity;

	ContactSearchClickListener(TalkContainerActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (StringUtils.isEmpty(activity.searchEdit.getText().toString())) {
			activity.showMessage("请输入要查找的人员名称!");
		} else {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hiding the keyboard needs a window token from the focused view, so this step is
			// skipped when nothing has focus.
			if (activity.getCurrentFocus() != null)
				imm.hideSoftInputFromWindow(activity.getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

			Intent intent = new Intent();
			intent.setClass(activity, GroupSearchActivity.class);
			intent.putExtra("groupCode", "0");
			intent.putExtra("uuid", UUID.randomUUID().toString());
			intent.putExtra("groupName", "");
			intent.putExtra("searchName", activity.searchEdit.getText().toString());
			activity.startActivity(intent);
		}
	}
}
