package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

/**
 * Loads the next page of participants when the footer scrolls into view and more are to come.
 */
class StatisticScrollListener implements AbsListView.OnScrollListener {

    final StatisticPeopleActivity activity;

    StatisticScrollListener(StatisticPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.peopleList.onScrollStateChanged(view, scrollState);
        if (activity.people.isEmpty())
            return;
        boolean loadMore = false;
        try {
            loadMore = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
        } catch (Exception e) {
        }
        if (loadMore && StringUtils.toInt(activity.peopleList.getTag()) == 1) {
            activity.peopleList.setTag(2);
            activity.footerMoreText.setText(ResourceIds.StringRes.load_ing);
            activity.footerProgress.setVisibility(View.VISIBLE);
            activity.requestPeople(activity.currentPage, activity.currentPage / 10 + 1, activity.refreshHandler, 3, "", false);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.peopleList.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
