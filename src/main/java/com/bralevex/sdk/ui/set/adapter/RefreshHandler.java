/*
 * Re-binds the comment list when a message whose what is 0 arrives, by calling
 * notifyDataSetChanged on the adapter; any other message is ignored.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.log.Logger2;

class RefreshHandler extends Handler {
    final CommentAdapter adapter;

    RefreshHandler(CommentAdapter commentAdapter) {
        adapter = commentAdapter;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            adapter.notifyDataSetChanged();
            Logger2.logInfo("adapter", "-----已经刷新了-----");
        }
    }
}
