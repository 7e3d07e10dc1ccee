package com.bralevex.sdk.ui.helpself;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.ShareActivity;

/**
 * Edits the user's mobile number and emergency contact (typed, or picked from the phone's
 * contacts), checked here only, and chooses the user's company from SelectCompanyActivity.
 */
public class ConfigModefyActivity extends ShareActivity {

	/** The user's mobile number. */
	TextView endTimeEdit;
	TextView contactNameEdit;
	TextView phoneEdit;
	private TextView companyText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.activity_config_modefy);
		((TextView) findViewById(ResourceIds.Id.title)).setText("信息修改");
		ImageButton leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		endTimeEdit = (TextView) findViewById(ResourceIds.Id.edit_phone);
		contactNameEdit = (TextView) findViewById(ResourceIds.Id.edit_contact);
		phoneEdit = (TextView) findViewById(ResourceIds.Id.activity_create_constrat_et);
		companyText = (TextView) findViewById(ResourceIds.Id.company_name);
		findViewById(ResourceIds.Id.activity_create_select_contract).setOnClickListener(new ConfigModifyClickListener(this));
		findViewById(ResourceIds.Id.layout_company_title).setOnClickListener(new SelectCompanyClickListener(this));
		findViewById(ResourceIds.Id.config_modefy_btn).setOnClickListener(new ConfigModifySaveListener(this));
	}

	/** Opens the phone's contacts; the one picked becomes the emergency contact. */
	final void selectContract(View view) {
		startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		if (requestCode == 1) {
			Cursor contact = getContentResolver().query(data.getData(), new String[] {
					ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER }, null, null, null);
			if (contact != null) {
				if (contact.moveToFirst()) {
					contactNameEdit.setText(contact.getString(0));
					phoneEdit.setText(contact.getString(1));
				}
				contact.close();
			}
		} else if (requestCode == 2) {
			companyText.setText(data.getStringExtra("YEL_PAGE_TITLE"));
		}
	}
}
