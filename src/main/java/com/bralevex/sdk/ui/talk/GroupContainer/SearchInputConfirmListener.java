/*
 * Confirms the manual-entry dialog on the search screen. It dismisses the dialog, then returns the
 * typed company or duty name to the caller through the activity's intent and finishes. Any type
 * other than the two handled ones only dismisses the dialog.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class SearchInputConfirmListener implements View.OnClickListener {
	final SearchCompanyActivity activity;
	private final Dialog dialog;
	private final String type;
	private final EditText input;

	SearchInputConfirmListener(SearchCompanyActivity activity, Dialog dialog,
			String type, EditText input) {
		this.activity = activity;
		this.dialog = dialog;
		this.type = type;
		this.input = input;
	}

	public void onClick(View v) {
		dialog.dismiss();
		// For companyname, the result code is 2 with company_id -1, an empty address and position,
		// and name_input CREATE, which marks a typed company rather than a searched one. dutyname
		// uses result code 4 and sets only duty_name.
		if ("companyname".equals(type)) {
			String s = input.getText().toString().trim();
			// Trimmed input that is empty shows a prompt and keeps the activity open, even though
			// the dialog is already gone.
			if (s == null || "".equals(s)) {
				activity.showMessage("请输入单位名称");
			} else {
				activity.intent.putExtra("company_name", s);
				activity.intent.putExtra("company_id", -1);
				activity.intent.putExtra("company_address", "");
				activity.intent.putExtra("company_position", "");
				activity.intent.putExtra("name_input", "CREATE");
				activity.setResult(2, activity.intent);
				activity.finish();
			}
		} else if ("dutyname".equals(type)) {
			String s = input.getText().toString().trim();
			if (s == null || "".equals(s)) {
				activity.showMessage("请输入职务名称");
			} else {
				activity.intent.putExtra("duty_name", s);
				activity.setResult(4, activity.intent);
				activity.finish();
			}
		}
	}

}
