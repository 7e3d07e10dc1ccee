/*
 * Handles taps on rows of a group list and opens the next screen for the tapped item, whose
 * ItemInfo is read from the row's tag. Position 0 and the footer view are skipped. Only codes that
 * fail to parse, or parse to -2 or lower, lead anywhere. Items without a creator id open the local
 * contacts screen for LOCALCONTACT, or another ChildGroupActivity otherwise. Items with a creator
 * id open ChildSelfGroupActivity for a result.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;

class ChildGroupItemClickListener implements AdapterView.OnItemClickListener {
	final ChildGroupActivity activity;

	ChildGroupItemClickListener(ChildGroupActivity activity) {
		super();
		this.activity = activity;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long l) {
		if (index != 0 && view != activity.footerView) {

			ItemInfo item;

			// A bare TextView row carries the tag itself; other row layouts keep it on their
			// content_002 child.
			if (view instanceof TextView) {
				item = (ItemInfo) view.getTag();
			} else {
				TextView textView = (TextView) view.findViewById(ResourceIds.Id.content_002);
				item = (ItemInfo) textView.getTag();
			}

			if (item != null) {
				String[] sectionNames;
				String groupName = "";
				// Names are split on '-'. A single part is used as is, and otherwise the second
				// part is used: "A-Sales" gives "Sales" and "A-B-C" gives "B". An empty name
				// splits to one empty part, so the group name stays "".
				if (StringUtils.isEmpty(item.getName())) {
					sectionNames = "".split("-");
				} else {
					sectionNames = item.getName().split("-");
				}

				if (sectionNames.length == 1) {
					groupName = sectionNames[0];
				} else if (sectionNames.length > 1) {
					groupName = sectionNames[1];
				}

				// An unparsable code defaults to -2, so such codes and any number of -2 or less
				// take the group branch; codes of -1 or above do nothing.
				int index2 = StringUtils.parseIntOrDefault(item.getCode(), -2);

				if (index2 <= -2) {// 点击群组

					if (StringUtils.isEmpty(item.getCreateUserId())) {
						if (item.getCode().equals("LOCALCONTACT")) {
							Intent intent = new Intent(activity, LocalContanctsActivity.class);
							activity.startActivity(intent);
						} else {
							Intent intent = new Intent();
							intent.setClass(activity, ChildGroupActivity.class);
							intent.putExtra("groupCode", item.getCode());
							intent.putExtra("uuid", item.getCode());
							intent.putExtra("groupName", groupName);

							activity.startActivity(intent);
						}
					} else {
						Intent intent = new Intent();
						intent.setClass(activity, ChildSelfGroupActivity.class);
						intent.putExtra("groupCode", item.getCode());
						intent.putExtra("uuid", item.getCode());
						intent.putExtra("groupName", groupName);
						intent.putExtra("createUserId", item.getCreateUserId());

						// The opened screen's result comes back to this activity under request
						// code 6.
						activity.startActivityForResult(intent, 6);
					}
				}
			}
		}
	}
}
