/*
 * Drives load-more paging for the work list. Each scroll event is forwarded to workListView first,
 * so its pull-to-refresh tracking keeps working. When the scroll state changes, the list has
 * items, the footer is the last visible row and the tag is 1, it marks the list busy and requests
 * the next page through workHandler.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.StringUtils;

class WorkPlanLoadMoreScrollListener implements AbsListView.OnScrollListener {
    final WorkPlanActivity activity;

    WorkPlanLoadMoreScrollListener(WorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.workListView.onScrollStateChanged(view, scrollState);

        //如果全局变量中有数据
        if (!activity.workItems.isEmpty()) {
            //判断是否滚动到底部
            boolean scrollEnd = false;
            try {
                // getPositionForView can throw if the footer is not attached; that case counts as
                // not at the end.
                if (view.getPositionForView(activity.workFooter) == view.getLastVisiblePosition())
                    scrollEnd = true;
            } catch (Exception e) {
                scrollEnd = false;
            }

            int what = StringUtils.toInt(activity.workListView.getTag());
            // Only tag 1 starts a load. Setting 2 straight away blocks a second request until the
            // result handler writes a new tag.
            if (scrollEnd && what == 1) {
                activity.workListView.setTag(2);
                activity.workFooterMore.setText(StringRes.load_ing);
                activity.workFooterProgress.setVisibility(View.VISIBLE);
                //当前pageIndex
                int pageIndex = activity.workOffset / 7;
                activity.loadWorkList(pageIndex + 1, activity.workHandler, 3, "", false, "");
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.workListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
