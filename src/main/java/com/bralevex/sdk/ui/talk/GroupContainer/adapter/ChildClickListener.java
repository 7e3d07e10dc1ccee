/*
 * Opens InfiniteGroupActivity when a child row is tapped, after showing the row text that
 * GroupAdapter2.getChildView stored in the view's tag.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.InfiniteGroupActivity;

class ChildClickListener implements View.OnClickListener {
	final GroupAdapter2 owner;

	ChildClickListener(GroupAdapter2 owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		String childName = view.getTag().toString();
		((AbsSubActivity) this.owner.context).showMessage(childName);
		Intent intent = new Intent(this.owner.context, InfiniteGroupActivity.class);
		this.owner.context.startActivity(intent);
	}
}
