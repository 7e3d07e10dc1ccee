/*
 * Opens a screen for a tapped row in the group list. The row's ItemInfo is read from a tag, and
 * its display name is taken from its hyphen-split name. The target depends on whether the item has
 * a creator id. Without one, two fixed group codes open the local-contacts or find-friends
 * screens, and any other code opens ChildGroupActivity. With one, ChildSelfGroupActivity is
 * started with request code 6 and receives the creator id.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;

class GroupItemClickListener2 implements AdapterView.OnItemClickListener {

	final TalkContainerActivity activity;

	GroupItemClickListener2(TalkContainerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> aview, View view, int position,
			long id) {
		// Position 0 and the load-more footer are not groups and are ignored.
		if (position == 0 || view == activity.footerView)
			return;
		ItemInfo item;
		if (view instanceof TextView) {
			item = (ItemInfo) view.getTag();
		} else {
			TextView tv = (TextView) view.findViewById(Id.content_002);
			item = (ItemInfo) tv.getTag();
		}
		if (item != null) {
			String[] tempStr;
			String groupName = "";
			if (StringUtils.isEmpty(item.getName()))
				tempStr = "".split("-");
			else
				tempStr = item.getName().split("-");
			// "A-B" gives "B" and a name without a hyphen is kept whole. "A-B-C" also gives only
			// "B". An empty name splits to one empty string, so the group name stays empty.
			if (tempStr.length == 1) {
				groupName = tempStr[0];
			} else if (tempStr.length > 1) {
				groupName = tempStr[1];
			}
			if (StringUtils.isEmpty(item.getCreateUserId())) {
				if (item.getGroupCode().equals("LOCALCONTACT")) {
					Intent intent = new Intent(activity,
							LocalContanctsActivity.class);
					activity.startActivity(intent);
				} else if (item.getGroupCode().equals("NEWFRIENDS")) {
					Intent intent = new Intent(activity,
							FindFriendsActivity.class);
					intent.putExtra("uuid", "NEWFRIENDS");
					activity.startActivity(intent);
				} else {

					Intent intent = new Intent();
					intent.setClass(activity, ChildGroupActivity.class);
					intent.putExtra("groupCode", item.getGroupCode());
					intent.putExtra("uuid", item.getGroupCode());
					intent.putExtra("groupName", groupName);
					activity.startActivity(intent);
				}
			} else {
				Intent intent = new Intent();
				intent.setClass(activity, ChildSelfGroupActivity.class);
				intent.putExtra("groupCode", item.getGroupCode());
				intent.putExtra("uuid", item.getGroupCode());
				intent.putExtra("groupName", groupName);
				intent.putExtra("createUserId", item.getCreateUserId());
				activity.startActivityForResult(intent, 6);
			}
		}
	}

}
