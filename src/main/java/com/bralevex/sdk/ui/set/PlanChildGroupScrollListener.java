/*
 * Loads the next block of the current group's list once the footer row becomes the last visible
 * one. The list's tag holds the load state. Only state 1 starts a load, and the tag becomes 2 at
 * once so further scroll events cannot start a second request.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class PlanChildGroupScrollListener implements AbsListView.OnScrollListener {
    final PlanChildGroupActivity activity;

    PlanChildGroupScrollListener(PlanChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The event goes to the list's own scroll handling first, before the load-more check.
        activity.listView.onScrollStateChanged(view, scrollState);

        if (!activity.groupList.isEmpty()) {
            // 判断是否滚动到底部
            boolean scrollEnd = false;
            // If the footer lookup throws, scrollEnd stays false and no load starts.
            try {
                if (view.getPositionForView(activity.footerView) == view
                        .getLastVisiblePosition())
                    scrollEnd = true;
            } catch (Exception e) {
            }

            int state = StringUtils.toInt(activity.listView.getTag());
            if (scrollEnd && state == 1) {
                activity.listView.setTag(2);
                activity.footerMoreText.setText(ResourceIds.StringRes.load_ing);
                activity.footerProgress.setVisibility(View.VISIBLE);
                // Integer division: an offset of 30 or 35 gives 3, so 4 is requested with load
                // type 3.
                int gotoOffset = activity.offset / 10;
                activity.requestGroupList(gotoOffset + 1, activity.loadHandler, 3, activity.groupCode, false, "");
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {

        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount,
                totalItemCount);

    }

}
