/*
 * Rebroadcasts NoticeService messages with what 0, 1 or 2 as the notice.over action, carrying what
 * as the msgwhat string extra. Nothing is sent while SdkApplication reports firstRun, and any
 * other what is dropped.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;

class NoticeOverHandler extends Handler {
    final NoticeService service;

    NoticeOverHandler(NoticeService service) {
        this.service = service;
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
            case 1:
            case 2:
                if (!SdkApplication.getInstance().firstRun) {
                    Intent intent = new Intent();
                    intent.setAction("com.bralevex.sdk.notice.over");
                    intent.putExtra("msgwhat", String.valueOf(msg.what));
                    // This is a plain unordered broadcast, unlike the ordered one
                    // TalkNotifyHandler sends.
                    service.sendBroadcast(intent);
                }
                break;
            default:
                return;
        }
    }
}
