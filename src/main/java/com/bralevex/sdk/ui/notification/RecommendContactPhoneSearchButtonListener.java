/*
 * On the search button, shows a prompt if no name was typed. Otherwise it adds the selected
 * members to the member list and opens the group search screen with request code 7. The screen
 * receives the group code (also as "uuid"), the group name, the search text and the merged list in
 * an "offer_people" bundle.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class RecommendContactPhoneSearchButtonListener implements View.OnClickListener {
	final RecommendContactPhoneActivity activity;

	RecommendContactPhoneSearchButtonListener(
			RecommendContactPhoneActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		if (StringUtils.isEmpty(this.activity.searchEdit.getText().toString())) {
			this.activity.showMessage("请输入要查找的人员名称!");
		} else {
			this.activity.members.addAll(this.activity.selectedMembers);
			// Logs the merged member count under the "mGroups" tag.
			Log.d("mGroups", String.valueOf(this.activity.members.size()));
			Intent intent = new Intent();
			intent.setClass(this.activity, RecommendGroupSearchActivity.class);
			intent.putExtra("groupCode", this.activity.groupCode);
			intent.putExtra("uuid", this.activity.groupCode);
			intent.putExtra("groupName", this.activity.groupName);
			intent.putExtra("searchName", this.activity.searchEdit.getText()
					.toString());
			Bundle bundle = new Bundle();
			bundle.putSerializable("mGroups",
					(Serializable) this.activity.members);
			intent.putExtra("offer_people", bundle);
			this.activity.startActivityForResult(intent, 7);
		}
	}
}
