/*
 * Scroll listener for the search results that forwards events to the pull-to-refresh list and
 * loads the next page when the footer is the last visible row.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

// 上滚加载更多
class SearchScrollListener implements AbsListView.OnScrollListener {
    final RecommendGroupSearchActivity activity;

    SearchScrollListener(RecommendGroupSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Forwarded first so the list's own pull-to-refresh handling sees every scroll event.
        activity.searchListView.onScrollStateChanged(view, scrollState);
        if (!activity.serverGroups.isEmpty()) {
            boolean footerVisible = false;
            try {
                // Any exception here leaves footerVisible false, so no load starts.
                if (view.getPositionForView(activity.footerView) == view.getLastVisiblePosition()) {
                    footerVisible = true;
                }
            } catch (Exception e) {
            }
            int loadState = StringUtils.toInt(activity.searchListView.getTag());
            // Tag 1 means more pages exist; switching to 2 before the request stops later scroll
            // events from starting a second load.
            if (footerVisible && loadState == 1) {
                activity.searchListView.setTag(2);
                activity.footerMoreText.setText(ResourceIds.StringRes.load_ing);
                activity.footerProgress.setVisibility(View.VISIBLE);
                // currentPage is divided by 10 to get the page index; for example 20 gives 2 and
                // requests page 3.
                int pageIndex = activity.currentPage / 10;
                activity.requestGroups(pageIndex + 1, activity.loadHandler, 3, activity.groupCode, true, activity.searchName);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.searchListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
