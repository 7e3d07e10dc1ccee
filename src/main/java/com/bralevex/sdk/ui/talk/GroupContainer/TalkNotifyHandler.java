/*
 * Turns MessageService messages 0, 1 and 2 into an ordered newmsg broadcast that carries the
 * session id, the what value and a status string. Message 0 also lowers the no_talk counter in
 * pushPrefs. No broadcast is sent while firstRun is set, or for other what values.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.model.ChatMessage;

class TalkNotifyHandler extends Handler {
    final MessageService service;

    TalkNotifyHandler(MessageService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        boolean handled = true;
        String object = "";
        switch (msg.what) {
            case 0:
                int noContent = service.pushPrefs.getInt("no_talk", 0);
                SharedPreferences.Editor editor = service.pushPrefs.edit();
                // The counter is decremented but never goes below 0: 3 becomes 2, while 1 and 0
                // both become 0.
                editor.putInt("no_talk", (noContent-1) > 0 ? noContent-1 : 0);
                editor.commit();
                // object is "0" only when arg1 is 1 and obj is a non-null ChatMessage, and "1"
                // otherwise; case 0 then falls through to the shared break.
                if (msg.arg1 == 1) {
                    ChatMessage message;
                    message = (ChatMessage) msg.obj;
                    object = "1";
                    if (message != null) {
                        object = "0";
                    }
                } else
                    object = "1";
            // For what 1 and 2, object stays the empty string.
            case 1:
            case 2:
                break;
            default:
                handled = false;
                break;
        }

        if(!handled)
            return;

        if (!SdkApplication.getInstance().firstRun) {
            Intent intent = new Intent();
            Log.d("Talk", "通信打开状态");
            intent.setAction("com.bralevex.sdk.talk.newmsg");
            intent.putExtra("sessionId", service.sessionId);
            intent.putExtra("msgwhat", String.valueOf(msg.what));
            intent.putExtra("object", object);
            // An ordered broadcast with a null permission reaches receivers one at a time in
            // priority order, and any of them may abort it.
            service.sendOrderedBroadcast(intent, null);
        }
    }
}
