package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.intro.ContextFourStringTaskRelay;
import com.bralevex.sdk.model.CompanyItem2;
import com.bralevex.sdk.ui.ShareActivity;

import java.util.List;

/**
 * The owner's menu of a self-made group (extra "groupcode"), shown as a dialog: add people picked
 * from the groups or from the phone's contacts (AddPersonsToMyGroup), or leave the group
 * (DeletePersonFromMyGroup). Returns RESULT_OK, with exitGroup=true after leaving.
 */
public class TalkcontainerGroupDialogSelf extends ShareActivity {

	String groupCode;
	Handler messageHandler = new ExitGroupHandler(this);
	private Handler addMemberHandler = new AddMemberHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.talkcontainer_group_dialog_self);
		groupCode = getIntent().getStringExtra("groupcode");
		findViewById(ResourceIds.Id.lay_title).setOnClickListener(new DialogTipClickListener(this));
		findViewById(ResourceIds.Id.btn_add).setOnClickListener(new OfferGroupClickListener(this));
		findViewById(ResourceIds.Id.btn_add_friend).setOnClickListener(new AddContactClickListener());
		findViewById(ResourceIds.Id.quit).setOnClickListener(new GroupInviteClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 2: people or groups picked in OfferGroupActivity (result 3); 3: phone contacts picked.
		StringBuilder ids = new StringBuilder();
		if (requestCode == 2 && resultCode == 3 && data != null) {
			for (ItemInfo item : (List<ItemInfo>) data.getBundleExtra("offer_people").getSerializable("mGroups")) {
				ids.append(ids.length() == 0 ? "" : ",").append(item.getCode());
			}
		} else if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
			for (CompanyItem2 contact : (List<CompanyItem2>) data.getSerializableExtra("GET_CONTACT")) {
				ids.append(ids.length() == 0 ? "" : ",").append(contact.getPhone());
			}
		}
		if (ids.length() > 0) {
			showLoading("正在添加...");
			new ContextFourStringTaskRelay(this, addMemberHandler).execute(groupCode, SdkApplication.getUserId(),
					SdkApplication.getInstance().appId, ids.toString());
		}
	}

	private class AddContactClickListener implements android.view.View.OnClickListener {
		@Override
		public void onClick(android.view.View v) {
			startActivityForResult(new Intent(TalkcontainerGroupDialogSelf.this, AddContactInGroupActivity.class), 3);
		}
	}
}
