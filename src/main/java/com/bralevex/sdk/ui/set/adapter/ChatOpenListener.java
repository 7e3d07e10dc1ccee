/*
 * Opens a ChatActivity for the ItemInfo tagged on the tapped view, passing the user id, a name
 * taken from the dash-separated display name, and whether the chat is a group. A numeric id gets a
 * SECTION key built from both user ids through the adapter's joinRange; any other id gets MULTI-
 * plus the id.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatActivity;

class ChatOpenListener implements View.OnClickListener {
	final WorkPlanGroupAdapter adapter;

	ChatOpenListener(WorkPlanGroupAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View v) {
		String[] strArray = null;
		ItemInfo item = (ItemInfo) v.getTag();
		if (item != null) {
			int cStart;
			Intent intent = new Intent(adapter.activity,ChatActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("speak_to_use_id", item.getUserId());
			// An empty name splits to one empty string, so the single-part branch puts an empty
			// name. With "A-B" the name is "B"; three or more parts give an empty name.
			if (StringUtils.isEmpty(item.getDisplayName())) {
				strArray = "".split("-");
			} else {
				strArray = item.getDisplayName().split("-");
			}

			if (strArray.length > 0 && strArray.length == 1) {
				bundle.putString("speak_to_use_name", strArray[0]);
			} else if (strArray.length > 0 && strArray.length == 2) {
				bundle.putString("speak_to_use_name", strArray[1]);
			} else {
				bundle.putString("speak_to_use_name", "");
			}
			// a non-numeric id denotes a group chat
			cStart = StringUtils.toInt(item.getUserId(), -1);
			bundle.putBoolean("isClass", cStart > -1 ? false : true);

			if (cStart > -1) {
				// joinRange puts the smaller id first, so both participants get the same key; the
				// current user id must parse as an int.
				String range = adapter
						.joinRange(
								cStart,
								Integer.parseInt(SdkApplication
										.getUserId()));
				
				if(StringUtils.isEmpty(item.getRegisterState())){
					bundle.putBoolean("isRegister", false);
				}else{
					// isRegister is true only for the exact state REGISTER; an empty or any other
					// state gives false.
					if(item.getRegisterState().equals("REGISTER")){
						bundle.putBoolean("isRegister", true);
					}else{
						bundle.putBoolean("isRegister", false);
					}
				}
				bundle.putString("SECTION", "SINGLE-" + range);
			} else {
				bundle.putString("SECTION", "MULTI-" + item.getUserId());
			}
			intent.putExtras(bundle);
			adapter.activity.startActivityForResult(intent, 2);
		}
	}
}
