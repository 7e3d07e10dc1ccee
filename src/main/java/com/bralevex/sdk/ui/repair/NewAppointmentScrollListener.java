/*
 * Scroll listener for the chat list that requests older history. A load starts when, after a
 * scroll state change, the footer sits at the first visible position and the footer state tag is
 * 1.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class NewAppointmentScrollListener implements AbsListView.OnScrollListener {

    final NewAddMakeAnPointmentActivity activity;

    NewAppointmentScrollListener(NewAddMakeAnPointmentActivity newAddMakeAnPointmentActivity) {
        this.activity = newAddMakeAnPointmentActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (activity.chatMessages.isEmpty())
            return;
        boolean loadmore = false;
        try {
            // chatPageCount holds the first visible position recorded by onScroll, so the test
            // compares the footer's position with the top row.
            loadmore = view.getPositionForView(activity.chatFooter) == activity.chatPageCount;
        } catch (Exception ex) {

        }
        int footerState = StringUtils.toInt(activity.chatList.getTag());
        if (loadmore && footerState == 1) {
            // Tag 2 blocks repeat requests until the load handler sets a new state.
            activity.chatList.setTag(2);
            activity.chatFooterText.setText(ResourceIds.StringRes.load_ing);
            activity.chatFooterProgress.setVisibility(View.VISIBLE);
            // The page number is chatPage / 10 + 1; for example, chatPage 30 requests page 4.
            int n = activity.chatPage / 10;
            activity.requestChatHistory(n + 1, activity.chatHandler, 3, false);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Keeps the top visible row for the next state change.
        activity.chatPageCount = firstVisibleItem;
    }
}
