/*
 * Lets the user name a self-built group. onCreate binds the title bar, name field and confirm
 * button, wires the back and confirm listeners, and records whether the screen was started for a
 * result.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.intro.InvertedHandlerThreeStringTaskRelay;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

public class GroupCreateSelf extends AbsSubActivity {
	EditText nameEdit;
	Intent intent;
	boolean fromActivityResult;
	private Button confirmButton;
	InvertedHandlerThreeStringTaskRelay createRequest;

	Handler createHandler = new SelfGroupCreateHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.talkcontainer_create_self_group);
		titleText = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		nameEdit = (EditText) findViewById(ResourceIds.Id.nike_name_edit);
		confirmButton = (Button) findViewById(ResourceIds.Id.confirm_btn);
		intent = getIntent();
		// getCallingActivity is non-null only when the screen was started with
		// startActivityForResult.
		fromActivityResult = getCallingActivity() != null;

		setTitleText("自建分组");
		setListeners();
	}

	private void setListeners() {
		setLeftButton("返回", new SelfGroupCreateClickListener(this));
		confirmButton.setOnClickListener(new GroupNameSubmitListener(this));
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (fromActivityResult) {
				// The incoming intent is reused as the result, carrying its requestCode (3 when
				// absent), selfgroup_create set to true and its own uuid extra.
				int requestCode = intent.getIntExtra("requestCode", 3);
				intent.putExtra("selfgroup_create", true);
				finishWithResultAndUuid(requestCode, intent, intent.getStringExtra("uuid"));
			} else {
				backToSubActivity("new");
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
}
