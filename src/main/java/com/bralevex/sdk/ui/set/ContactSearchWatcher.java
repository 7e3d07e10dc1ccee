/*
 * Shows the activity's clear button while the search text is empty or blank, and hides it once the
 * text has any non-whitespace character.
 */
package com.bralevex.sdk.ui.set;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ContactSearchWatcher implements TextWatcher {

	final AZContactActivity activity;

	ContactSearchWatcher(AZContactActivity a) {
		this.activity = a;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// 文本内容变化后

		// 若输入框内容不为空，则隐藏按钮，否则显示按钮
		String input = s.toString();
		// Trimming makes input of only spaces count as empty, so typing "  " keeps the button
		// visible.
		if (!"".equals(input.trim())) {
			activity.clearButton.setVisibility(View.GONE);
		} else {
			activity.clearButton.setVisibility(View.VISIBLE);
		}
	}

}
