/*
 * Scroll listener for the history list. It forwards each event to the pull-to-refresh list and
 * fetches the next page once the footer is the last visible row while the footer state tag is 1.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class HistoryScrollListener implements AbsListView.OnScrollListener {

    final HistoryMakeAppointmentActivity activity;

    HistoryScrollListener(HistoryMakeAppointmentActivity historyMakeAppointmentActivity) {
        this.activity = historyMakeAppointmentActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Forwarding comes first, so the list's own pull handling works even when there are no
        // items.
        activity.listView.onScrollStateChanged(view, scrollState);
        if (activity.items.isEmpty())
            return;
        boolean loadMore = false;
        try {
            // Any exception here is swallowed and counts as not being at the end.
            loadMore = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
        } catch (Exception ex) {

        }
        int footerState = StringUtils.toInt(activity.listView.getTag());

        if (loadMore && footerState == 1) {
            // Tag 2 marks a load in progress, so later scroll events send no duplicate request
            // until the load handler sets a new state.
            activity.listView.setTag(2);
            activity.footerMoreText.setText(ResourceIds.StringRes.load_ing);
            activity.footerProgress.setVisibility(View.VISIBLE);
            // The next page number is pageNo / 10 + 1; for example, pageNo 20 requests page 3.
            int n = activity.pageNo / 10;
            activity.requestData(n + 1, activity.loadHandler, 3, "", false, "");
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
