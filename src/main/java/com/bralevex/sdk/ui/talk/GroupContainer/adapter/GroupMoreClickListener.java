/*
 * Handles taps on a group row's "more" area by showing a message built from the group text that
 * getGroupView stored in the tag.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.view.View;

import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

class GroupMoreClickListener implements View.OnClickListener {
	final GroupAdapter2 owner;

	GroupMoreClickListener(GroupAdapter2 owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		String groupName = view.getTag().toString();
		((AbsSubActivity) this.owner.context).showMessage("展开分组:" + groupName + "直接跳转到群聊里去");
	}
}
