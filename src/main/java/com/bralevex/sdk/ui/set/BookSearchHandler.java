/*
 * Any message reloads page 1 of the already-read list with an empty keyword, through
 * alreadyReadHandler.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

// 关键字为空，直接搜索全部
class BookSearchHandler extends Handler {
	BookSearchHandler(BookOnlineActivity ctx) {
		this.activity = ctx;
	}

	final BookOnlineActivity activity;

	@Override
	public void handleMessage(Message msg) {
		activity.loadBooks(activity.alreadyReadNextPage, 1,
				activity.alreadyReadHandler, 2, false, 0, "");
	}
}
