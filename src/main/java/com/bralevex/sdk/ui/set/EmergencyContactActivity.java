/*
 * Shows and edits an emergency contact. onCreate fills the name and phone fields from the values
 * held in SdkApplication and wires the back, pick-contact and confirm buttons. A picked contact
 * comes back in onActivityResult and overwrites both fields. The back key is routed to
 * backToSubActivity instead of the default handling.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.workplan.SubmitRequestHandler;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

public class EmergencyContactActivity extends AbsSubActivity {

	private Button selectContactButton;
	private Button confirmButton;
	TextView contactPhoneText;
	TextView contactNameText;
	String contactName;
	String contactPhone;
	SubmitRequestHandler contactTask;
	Intent intent;
	Handler resultHandler = new EmergencyContactSaveHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_emergency_contact);

		titleText = (TextView) findViewById(R.id.title);
		contactNameText = (TextView) findViewById(R.id.edit_contact);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		contactPhoneText = (TextView) findViewById(R.id.edit_phone);

		selectContactButton = (Button) findViewById(R.id.activity_create_select_contract);
		confirmButton = (Button) findViewById(R.id.confirm_btn);
		setTitleText("紧急联系人");

		intent = getIntent();

		bindButtons();

		showContact();
	}

	/**
	 * Shows each stored value only when it is non-empty and not the literal text "null"; otherwise
	 * it clears the field, so a stored "null" never appears as text.
	 */
	private void showContact() {
		System.out.println(StringUtils
				.isEmpty(SdkApplication
				.getInstance().emergencyContactName));
		if (!StringUtils
				.isEmpty(SdkApplication.getInstance().emergencyContactName)
				&& !"null".equals(SdkApplication
						.getInstance().emergencyContactName)) {
			contactNameText.setText(SdkApplication
					.getInstance().emergencyContactName);
		} else {
			contactNameText.setText("");
		}

		if (!StringUtils.isEmpty(SdkApplication
				.getInstance().emergencyContactPhone)
				&& !"null".equals(SdkApplication
						.getInstance().emergencyContactPhone)) {
			contactPhoneText.setText(SdkApplication
					.getInstance().emergencyContactPhone);
		} else {
			contactPhoneText.setText("");
		}

	}

	private void bindButtons() {
		setLeftButton("返回", new EmergencyContactClickListener(this));
		selectContactButton.setOnClickListener(new EmergencyContactPickListener(
				this));
		confirmButton
				.setOnClickListener(new EmergencyContactSaveClickListener(this));

	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles only request code 1 returning RESULT_FIRST_USER: the extras "contact" and
		// "contactphone" fill the name and phone, and a null intent leaves both fields as they
		// were.
		if (resultCode == RESULT_FIRST_USER && requestCode == 1) { // 联系人
			if (data != null) {
				this.contactNameText.setText(data
						.getStringExtra("contact"));
				this.contactPhoneText.setText(data
						.getStringExtra("contactphone"));
			}
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			backToSubActivity(null);
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

}
