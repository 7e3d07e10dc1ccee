/*
 * Follows up on a ChatMessage result: what 0 with a positive arg1 sends the message details, plan
 * ids and current rating through a ContextRequestHandler that reports back to sendHandler, while
 * any other result hides the newest chat entry whose remark matches the message.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.workplan.ContextRequestHandler;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

class SendMessageHandler extends Handler {

    final ShowPlanDetailActivity activity;

    SendMessageHandler(ShowPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        ChatMessage chatMessage = (ChatMessage)msg.obj;
        if ((msg.what == 0)&&(msg.arg1>0)) {
            ContextRequestHandler contextRequestHandler = new ContextRequestHandler(activity, activity.sendHandler, chatMessage);
            // The rating is cut to an integer, so 3.5 stars sends "3"; a positive rating also
            // hides and resets the rating bar.
            int countPlan = (int) activity.ratingBar.getRating();
            final String rate_count = String.valueOf(countPlan);
            if (countPlan>0){
                activity.ratingBar.setVisibility(View.GONE);
                activity.ratingBar.setRating(0);
            }
            // Only the file name after the last slash is sent, so /a/b/thumb_x.jpg becomes
            // thumb_x.jpg.
            contextRequestHandler.request(chatMessage.getContent().substring(chatMessage.getContent().lastIndexOf("/")+1), chatMessage.getType(), SdkApplication.getUserId(), activity.plan.getPlanId(), chatMessage.getDuration(),rate_count,activity.plan.getWorkingId());
        }else{
            GroupMessage m;
            for (int i = activity.messages.size() - 1; i >= 0; i--) {
                m = activity.messages.get(i);
                if (m.getRemark().equals(chatMessage.getRemark())) {
                    m.setVisible(false);
                    activity.messageAdapter.notifyDataSetChanged();
                    activity.messageList.setSelection(activity.messageList.getCount()-1);
                    break;
                }
            }
        }
    }
}
