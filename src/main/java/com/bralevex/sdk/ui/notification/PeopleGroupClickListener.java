/*
 * Back-to-groups handler: reopens RecommendGroupActivity with the notice id and the current people
 * list as mGroups inside offer_people, then finishes the people screen so the two screens swap
 * rather than stack.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

/**
 * 返回群通讯录
 * 
 */
class PeopleGroupClickListener implements View.OnClickListener {
	final RecommendPeopleActivity activity;

	PeopleGroupClickListener(RecommendPeopleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, RecommendGroupActivity.class);
		intent.putExtra("notice_id", activity.noticeId);
		Bundle b = new Bundle();
		b.putSerializable("mGroups", (Serializable) activity.people);
		intent.putExtra("offer_people", b);
		activity.startActivity(intent);
		activity.finish();
	}
}
