/*
 * Item click handler for the search list that drills into a group. It skips position 0 and the
 * footer, finds the ItemInfo tag on the row, and treats the item as a group only when
 * StringUtils.parseInt with fallback -2 yields -2 or less. For an unchecked group it opens the
 * local-contacts picker or the child-group screen for a result, passing the current selection;
 * clicks on people do nothing here.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
	final RecommendGroupSearchActivity activity;

	SearchItemClickListener(RecommendGroupSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position != 0 && view != activity.footerView) {
			Object tag = null;
			TextView textView = null;
			// A plain TextView row carries the tag itself; other rows keep it on their content_002
			// child.
			if (view instanceof TextView) {
				tag = view.getTag();
			} else {
				textView = (TextView) view.findViewById(ResourceIds.Id.content_002);
				tag = textView.getTag();
			}
			if (tag != null) {
				// 判断当前的Tag即点击的是组还是人
				boolean isGroup = false;
				// With -2 as the fallback value, a result above -2, such as 15, marks a person;
				// anything else marks a group.
				int groupCodeNumber = StringUtils.parseInt(((ItemInfo) tag).getGroupCode(), -2);
				if (groupCodeNumber > -2) {
					isGroup = false;// 点击项是人
				} else {
					isGroup = true;// 点击项是组
				}
				String[] groupStr;
				String groupName = "";
				// A name like A-B yields B, a name without a dash is used whole, and an empty name
				// gives an empty string.
				if (StringUtils.isEmpty(((ItemInfo) tag).getGroupName())) {
					groupStr = "".split("-");
				} else {
					groupStr = ((ItemInfo) tag).getGroupName().split("-");
				}
				if (groupStr.length == 1) {
					groupName = groupStr[0];
				} else if (groupStr.length > 1) {
					groupName = groupStr[1];
				}
				if (isGroup) {
					// 当前是组时候
					CheckBox checkBox = (CheckBox) view.findViewById(ResourceIds.Id.cb_check);
					boolean isItemChecked = checkBox.isChecked();
					// A checked group already covers all its members, so only a toast is shown.
					if (isItemChecked) {
						// 选中情况
						Toast.makeText(activity, "您已经选择了该组的所有成员了", Toast.LENGTH_LONG).show();
					} else {
						// Groups without a creator open either the local contacts picker with
						// request 4 or a child group with request 5; groups with a creator also
						// pass createUserId and use request 6.
						if (StringUtils.isEmpty(((ItemInfo) tag).getCreateUserId())) {
							// 本地联系人组
							if (((ItemInfo) tag).getGroupCode().equals("LOCALCONTACT")) {
								Intent intent = new Intent(activity, RecommendContactPhoneActivity.class);
								Bundle bundle = new Bundle();
								// Each branch sends the current groups under offer_people/mGroups.
								bundle.putSerializable("mGroups", (Serializable) activity.groups);
								intent.putExtra("offer_people", bundle);
								activity.startActivityForResult(intent, 4);
							} else {
								Intent intent = new Intent();
								intent.setClass(activity, RecommendChildSelfGroupActivity.class);
								intent.putExtra("groupCode", ((ItemInfo) tag).getGroupCode());
								// uuid carries the same value as groupCode.
								intent.putExtra("uuid", ((ItemInfo) tag).getGroupCode());
								intent.putExtra("groupName", groupName);
								Bundle b = new Bundle();
								b.putSerializable("mGroups", (Serializable) activity.groups);
								intent.putExtra("offer_people", b);
								activity.startActivityForResult(intent, 5);
							}
						} else {
							// 组有创建人时一并传入
							Intent intent = new Intent();
							intent.setClass(activity, RecommendChildSelfGroupActivity.class);
							intent.putExtra("groupCode", ((ItemInfo) tag).getGroupCode());
							intent.putExtra("uuid", ((ItemInfo) tag).getGroupCode());
							intent.putExtra("groupName", groupName);
							intent.putExtra("createUserId", ((ItemInfo) tag).getCreateUserId());
							Bundle bundle = new Bundle();
							bundle.putSerializable("mGroups", (Serializable) activity.groups);
							intent.putExtra("offer_people", bundle);
							activity.startActivityForResult(intent, 6);
						}
					}
				}
			}
		}
	}
}
