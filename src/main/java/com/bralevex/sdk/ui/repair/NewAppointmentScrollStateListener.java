/*
 * Scroll listener for the repair list. It forwards state changes to the pull-to-refresh list and,
 * when repairItems is not empty, checks whether the footer is the last visible row and reads the
 * footer state tag; scroll position events are ignored.
 */
package com.bralevex.sdk.ui.repair;

import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;

class NewAppointmentScrollStateListener implements AbsListView.OnScrollListener {

    final NewAddMakeAnPointmentActivity activity;

    NewAppointmentScrollStateListener(NewAddMakeAnPointmentActivity newAddMakeAnPointmentActivity) {
        this.activity = newAddMakeAnPointmentActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Forwarding comes before the empty check, so pull handling works with no items.
        activity.repairList.onScrollStateChanged(view, scrollState);
        if (activity.repairItems.isEmpty())
            return;
        boolean loadMore = false;
        try {
            // Any exception is swallowed and leaves loadMore false.
            loadMore = view.getPositionForView(activity.repairFooter) == view.getLastVisiblePosition();
        } catch (Exception ex) {

        }
        int footerState = StringUtils.toInt(activity.repairList.getTag());
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }
}
