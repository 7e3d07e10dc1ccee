/*
 * Applies a page of chat history on the main thread. What 0 carries a MessageList, which goes to
 * the activity's handleChatResult; the list tag and footer text then record whether more pages
 * exist, and the selection is moved to keep the reader in place. Codes 1 and 2 set the empty
 * state. NewAppointmentScrollListener reads the tag and loads more only while it is 1.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.MessageList;

class NewAppointmentLoadHandler extends Handler {

    final NewAddMakeAnPointmentActivity activity;

    private final ProgressBar progressBar;
    /**
     * Expected size of a full page; a smaller result means the history is exhausted.
     */
    private final int pageSize;
    private final ListView chatList;
    private final BaseAdapter chatAdapter;
    private final TextView chatFooter;

    NewAppointmentLoadHandler(NewAddMakeAnPointmentActivity activity, ProgressBar progressBar, int i, ListView list, BaseAdapter baseadp, TextView tv) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.pageSize = i;
        this.chatList = list;
        this.chatAdapter = baseadp;
        this.chatFooter = tv;
    }

    @Override
    public void handleMessage(Message msg) {
        // Hidden for every message, whatever its code.
        progressBar.setVisibility(View.GONE);
        switch (msg.what) {
            case 0:
                MessageList indents = null;
                try {
                    indents = (MessageList) msg.obj;
                } catch (Exception ex) {
                }
                // A missing or mistyped result returns without touching the footer, unlike codes 1
                // and 2.
                if (indents == null)
                    return;
                int resultSize = indents.getMessages().size();
                activity.recording = true;
                if (indents == null || resultSize < 0) {
                } else {
                    activity.handleChatResult(resultSize, msg.obj, msg.arg1);
                    if (resultSize < pageSize) {
                        chatList.setTag(3);
                        chatAdapter.notifyDataSetChanged();
                        chatFooter.setText(ResourceIds.StringRes.load_full);
                    } else if (resultSize == pageSize) {
                        // arg2 equal to 1 marks a full-sized page as the last one.
                        if (msg.arg2 == 1) {
                            chatList.setTag(3);
                            chatAdapter.notifyDataSetChanged();
                            chatFooter.setText(ResourceIds.StringRes.load_full);
                        } else {
                            Logger2.logInfo("2222", String.valueOf("222"));
                            chatList.setTag(1);
                            chatAdapter.notifyDataSetChanged();
                            chatFooter.setText(ResourceIds.StringRes.load_more);
                        }
                    }
                    // An empty adapter overrides the size branches with tag 4 and skips any
                    // selection change.
                    if (chatAdapter.getCount() == 0) {
                        chatList.setTag(4);
                        chatFooter.setText(ResourceIds.StringRes.load_empty);
                    } else if (msg.arg1 == 3) {
                        if (activity.chatPage >= 11)
                            chatList.setSelection(activity.chatPage - 9);
                        else
                            chatList.setSelection(10);
                    } else {
                        // Other loads jump to the last loaded row; for example, chatPage 10
                        // selects row 9.
                        chatList.setSelection(activity.chatPage - 1);
                    }
                }
                break;
            case 1:
                chatList.setTag(4);
                chatFooter.setText(ResourceIds.StringRes.load_empty);
                break;

            case 2:
                chatList.setTag(4);
                chatFooter.setText(ResourceIds.StringRes.load_empty);
                break;
            default:
                break;
        }
    }
}
