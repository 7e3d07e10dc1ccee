/*
 * Opens a chat for the tapped row of the outside child group list, passing the peer through a
 * Bundle. The row's ItemInfo is read from its tag; position 0 and the footer view are skipped. A
 * code that parses to -1 or above is treated as one person and gets a SINGLE section key built
 * from both user ids. Any other code is treated as a group and gets a MULTI key.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;

class ChildGroupOutsideItemClickListener implements AdapterView.OnItemClickListener {
	final ChildGroupActivityOutside activity;

	ChildGroupOutsideItemClickListener(ChildGroupActivityOutside activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long l) {

		if (index != 0 && view != activity.footerView) {
			ItemInfo item;
			if (view instanceof TextView) {
				item = (ItemInfo) view.getTag();
			} else {
				TextView textView = (TextView) view.findViewById(ResourceIds.Id.content_002);
				item = (ItemInfo) textView.getTag();
			}

			if (item != null) {

				Intent intent = new Intent(activity, ChatActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("speak_to_use_id", item.getCode());
				String[] names;
				if (StringUtils.isEmpty(item.getName())) {
					names = "".split("-");
				} else {
					names = item.getName().split("-");
				}
				// Names split on '-': one part is used as is, two parts use the second ("A-Li"
				// gives "Li"), and three or more give an empty name.
				if (names.length > 0 && names.length == 1) {
					bundle.putString("speak_to_use_name", names[0]);
				} else if (names.length > 0 && names.length == 2) {
					bundle.putString("speak_to_use_name", names[1]);
				} else {
					bundle.putString("speak_to_use_name", "");
				}

				// Unparsable codes default to -1 and so count as a group, like any negative
				// number; isClass is the inverse of the single-person test.
				int id = StringUtils.parseIntOrDefault(item.getCode(), -1);
				bundle.putBoolean("isClass", id > -1 ? false : true);

				if (id > -1) {//单人
					// Only a status exactly equal to REGISTER sets isRegister true.
					if (!StringUtils.isEmpty(item.getStatus()) && item.getStatus().equals("REGISTER")) {
						bundle.putBoolean("isRegister", true);
					} else {
						bundle.putBoolean("isRegister", false);
					}

					// sortedKey gets the peer id and the signed-in user id; Integer.parseInt
					// throws if getUserId is not a decimal integer.
					bundle.putString("SECTION", "SINGLE-" + activity.sortedKey(id,Integer.parseInt(SdkApplication.getUserId())));
				}
				else {
					//群组
					bundle.putString("SECTION", "MULTI-" + item.getCode());
				}

				intent.putExtras(bundle);

				// The chat screen's result returns under request code 2.
				activity.startActivityForResult(intent, 2);
			}
		}
	}
}
