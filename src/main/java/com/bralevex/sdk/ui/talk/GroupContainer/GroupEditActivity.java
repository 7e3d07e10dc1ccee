package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.manager.GroupToastDao;
import com.bralevex.sdk.ui.ShareActivity;

/**
 * The "设置" of a chat (extras groupCode, isClass): one of five options for the group or person
 * (call, sms, detail, block, add friend), kept in the group setting table; the kept one is marked.
 */
public class GroupEditActivity extends ShareActivity {

	String groupId;
	GroupToastDao dbManager;
	View callIcon, smsIcon, detailIcon, addBlackIcon, addFriendIcon;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.activity_group_edit);
		groupId = getIntent().getStringExtra("groupCode");
		dbManager = new GroupToastDao(this);
		((TextView) findViewById(ResourceIds.Id.title)).setText(getIntent().getBooleanExtra("isClass", false) ? "群设置" : "聊天设置");
		findViewById(ResourceIds.Id.top_left).setOnClickListener(new GroupEditCloseListener(this));
		callIcon = findViewById(ResourceIds.Id.img_call);
		smsIcon = findViewById(ResourceIds.Id.img_sms);
		detailIcon = findViewById(ResourceIds.Id.img_detail);
		addBlackIcon = findViewById(ResourceIds.Id.img_add_black);
		addFriendIcon = findViewById(ResourceIds.Id.img_add_friend);
		findViewById(ResourceIds.Id.btn_call).setOnClickListener(new GroupEditOption0Listener(this));
		findViewById(ResourceIds.Id.btn_sms).setOnClickListener(new GroupEditOption1Listener(this));
		findViewById(ResourceIds.Id.btn_detail).setOnClickListener(new GroupEditOption2Listener(this));
		findViewById(ResourceIds.Id.btn_add_black).setOnClickListener(new GroupEditOption3Listener(this));
		findViewById(ResourceIds.Id.btn_add_friend).setOnClickListener(new GroupEditOption4Listener(this));
		View[] icons = {callIcon, smsIcon, detailIcon, addBlackIcon, addFriendIcon};
		icons[dbManager.getToastState(groupId)].setVisibility(View.VISIBLE);
	}
}
