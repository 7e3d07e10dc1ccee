/*
 * Runs a keyword search on the already-read list. Blank input, after trimming, shows a prompt.
 * Otherwise the soft keyboard is hidden and page 1 is reloaded with the typed text, which is sent
 * without trimming.
 */
package com.bralevex.sdk.ui.set;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// 按关键字搜索
class BookSearchClickListener implements View.OnClickListener {

	BookSearchClickListener(BookOnlineActivity ctx) {
		this.activity = ctx;
	}

	final BookOnlineActivity activity;

	@Override
	public void onClick(View v) {
		if (activity.alreadyReadSearchEdit.getText().toString().trim() == null
				|| "".equals(activity.alreadyReadSearchEdit.getText()
						.toString().trim())) {
			activity.showMessage("请输入要查找的作者名称或书名!");
		} else {
			// 隐藏键盘
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// getCurrentFocus is null when no view has focus, and there is then no window token to
			// hide the keyboard from.
			if (activity.getCurrentFocus() != null)
				imm.hideSoftInputFromWindow(activity.getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

			activity.loadBooks(activity.alreadyReadNextPage, 1,
					activity.alreadyReadHandler, 2, false, 0, activity.alreadyReadSearchEdit.getText()
							.toString());
		}
	}
}
