/*
 * Any message makes BookOnlineActivity load books for notPayNextPage, with results delivered to
 * notPayHandler; the other arguments are fixed.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

class BookOnlineHandler extends Handler {
    final BookOnlineActivity activity;

    BookOnlineHandler(BookOnlineActivity bookonlineactivity) {
        activity = bookonlineactivity;
    }

    @Override
    public void handleMessage(Message message) {
        activity.loadBooks(activity.notPayNextPage, 1, activity.notPayHandler, 2, false, 1, "");
    }
}
