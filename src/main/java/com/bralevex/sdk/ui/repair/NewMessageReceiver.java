/*
 * Broadcast receiver that acts only on the com.bralevex.sdk.getnewmsg action. It counts stored
 * chats for the activity's chatKey and chatType, then marks that chat section read in dbManager.
 */
package com.bralevex.sdk.ui.repair;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NewMessageReceiver extends BroadcastReceiver {
    final MakeAnPointmentQuestionsActivity activity;

    NewMessageReceiver(MakeAnPointmentQuestionsActivity makeAnPointmentQuestionsActivity) {
        this.activity = makeAnPointmentQuestionsActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.bralevex.sdk.getnewmsg".equals(action)) {
            int count = activity.dbManager.countChats(activity.chatKey, activity.chatType);
            if (count > 0) {
                int n = 0;
                int c = count / 10;
                if (count % 10 == 0) {
                    n = c - 1;
                }
            }
            // Runs whether or not any chats were counted.
            activity.dbManager.markSectionRead(activity.chatKey);
        }
    }
}
