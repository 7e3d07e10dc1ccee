/*
 * Handles the outcome of an image upload in the detail conversation. On success (what 0 with arg1
 * above 0) it reports the file through ContextRequestHandler, along with the rating, fileKey and
 * sessionKey. Any other outcome hides the matching picture row.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.workplan.ContextRequestHandler;
import com.bralevex.sdk.model.ChatMessage;

class WorkPlanDetailSendHandler extends Handler {
    final WorkPlanDetailActivity activity;

    WorkPlanDetailSendHandler(WorkPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The cast is unconditional, so both outcomes need a ChatMessage in obj.
        ChatMessage item = (ChatMessage) msg.obj;
        if (msg.what == 0 && msg.arg1 > 0) {
            ContextRequestHandler contextHandler = new ContextRequestHandler(activity, activity.sendHandler, item);
            // The rating is read before the bar is reset, so the sent value is the one chosen; a
            // rating of 0 is still sent as "0" and leaves the bar visible.
            int userRating = (int) activity.ratingBar.getRating();
            String s = String.valueOf(userRating);
            if (userRating > 0) {
                activity.ratingBar.setVisibility(View.GONE);
                activity.ratingBar.setRating(0);
            }

            // Only the file name is sent: "/a/b/thumb_x.jpg" becomes "thumb_x.jpg". A content with
            // no slash is sent whole, since lastIndexOf gives -1 and the substring starts at 0.
            contextHandler.request(item.getContent().substring(item.getContent().lastIndexOf("/") + 1), item.getType(), SdkApplication.getUserId(), activity.fileKey, item.getTargetCode(), s, activity.sessionKey);
        } else {
            //FAILED
            for (int i = activity.messages.size() - 1; i >= 0; i--) {
                // Matched on remark, which the image handler sets to the same random UUID as
                // ChatMessage remark. The search runs newest first and hides only the first match.
                if (activity.messages.get(i).getRemark().equals(item.getRemark())) {
                    activity.messages.get(i).setVisible(false);
                    activity.adapter.notifyDataSetChanged();
                    activity.messageList.setSelection(activity.messageList.getCount() - 1);
                    break;
                }
            }
        }

    }
}
