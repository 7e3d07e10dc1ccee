/*
 * Forwards scroll events to the pull-to-refresh list and loads the next page when scrolling stops
 * with the footer row in view. It reads the list tag set by GroupListLoadHandler and only starts a
 * request from tag 1. It then switches the tag to 2, so further scroll events cannot start a
 * second request before the load returns.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;

class GroupListScrollListener implements AbsListView.OnScrollListener {
    final MyRelationShipGroupActivity activity;

    GroupListScrollListener(MyRelationShipGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.groupListView.onScrollStateChanged(view, scrollState);
        if (activity.groups.isEmpty()) {
            return;
        }
        boolean loadMore = false;
        try {
            // getPositionForView can throw for a footer that is not attached, and any exception
            // leaves loadMore false.
            loadMore = view.getPositionForView(activity.footerView) == view
                    .getLastVisiblePosition();
        } catch (Exception e) {
        }
        int status = StringUtils.toInt(activity.groupListView.getTag());
        if (loadMore && status == 1) {
            activity.groupListView.setTag(2);
            activity.footerMoreText
                    .setText(com.bralevex.sdk.ResourceIds.StringRes.load_ing);
            activity.footerProgress.setVisibility(View.VISIBLE);
            int currentPage = activity.currentPage;
            // The page number comes from currentPage by integer division: currentPage 20 gives
            // pageNo 2 and requests page 3, and currentPage 25 also requests page 3.
            int pageNo = currentPage / 10;
            activity.requestGroupList(pageNo + 1,
                    activity.listHandler, 3, activity.groupCode, false, "");
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        activity.groupListView.onScroll(view, firstVisibleItem,
                visibleItemCount, totalItemCount);
    }
}
