/*
 * On the news refresh action, sets badge 0 to the group's noticeManager count of unread groups,
 * and clears the badge at zero. The update is skipped while a NewsActivity is the current screen.
 * For example, 3 unread sets the badge text to "3", while 0 clears it.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.ui.news.NewsActivity;

class NewsRefreshReceiver extends BroadcastReceiver {
    final AbsActivityGroup activityGroup;

    NewsRefreshReceiver(AbsActivityGroup activity) {
        this.activityGroup = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.bralevex.sdk.refresh.news".equals(intent.getAction()) && !(activityGroup.getCurrentActivity() instanceof NewsActivity)) {
            // 更新badge
            int unreadNewsCount = activityGroup.noticeManager.countUnreadGroups();
            if (unreadNewsCount > 0) {
                activityGroup.setBadgeText(0, unreadNewsCount + "");
            } else {
                activityGroup.clearBadge(0);
            }
        }
    }
}
