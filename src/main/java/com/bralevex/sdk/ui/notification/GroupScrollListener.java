/*
 * Loads the next page of group members when the list comes to rest with the footer as its last
 * visible row. It passes every scroll event on to the pull-to-refresh list.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class GroupScrollListener implements AbsListView.OnScrollListener {
    final RecommendChildGroupActivity activity;

    GroupScrollListener(RecommendChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The scroll state is forwarded to the pull-to-refresh list before any paging check.
        activity.listView.onScrollStateChanged(view, scrollState);
        // No page is requested while nothing is displayed yet.
        if (!activity.displayedMembers.isEmpty()) {
            // 如果footerView位于最后可见行，说明已滚动到底部
            boolean lastItem = false;
            // Any exception while locating the footer leaves lastItem false, so no page is
            // requested.
            try {
                int itemposition = view.getPositionForView(activity.footerView);
                int lastVisibleItemposition = view.getLastVisiblePosition();

                if (itemposition == lastVisibleItemposition) {
                    lastItem = true;
                }
            } catch (Exception e) {
            }
            int reson = StringUtils.toInt(activity.listView.getTag());
            // The tag must be 1, which GroupLoadHandler sets after a full page. Setting it to 2
            // right away blocks repeat requests until the next load result changes the tag.
            if (lastItem && reson == 1) {
                // 加载下一页
                activity.listView.setTag(2);
                activity.moreText
                        .setText(ResourceIds.StringRes.load_ing);
                activity.progressBar.setVisibility(View.VISIBLE);
                // The next page is pageCount / 10 + 1. For example, pageCount 20 gives page 3, and
                // integer division also turns 25 into page 3. It is requested with kind 3.
                int pagecount = activity.pageCount / 10;
                pagecount = pagecount + 1;
                activity.requestMembers(
                        pagecount,
                        activity.loadHandler, 3,
                        activity.groupCode, false, "");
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
