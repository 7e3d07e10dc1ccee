/*
 * Forwards scroll events to the pull-to-refresh list and asks for the next page of members when
 * the footer row becomes the last visible row. The list view's tag gates this: only tag 1, which
 * the load handler sets after a full page, starts a load. The tag then switches to 2 at once, so
 * later scroll events don't send the same request again.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.StringUtils;

class RecommendChildSelfGroupScrollListener implements AbsListView.OnScrollListener {

    final RecommendChildSelfGroupActivity activity;

    RecommendChildSelfGroupScrollListener(RecommendChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        this.activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.activity.listView.onScrollStateChanged(view, scrollState);
        if (!this.activity.displayedMembers.isEmpty()) {
            boolean isLastRow = false;
            try {
                // If the footer isn't found in the list, the exception is swallowed, isLastRow
                // stays false and no load starts.
                isLastRow = (view.getPositionForView(this.activity.footerView) == view.getLastVisiblePosition());
            } catch (Exception e) {
            }
            int loadState = StringUtils.toInt(this.activity.listView.getTag());
            if ((isLastRow) && (loadState == 1)) {
                this.activity.listView.setTag(Integer.valueOf(2));
                this.activity.moreText.setText(StringRes.load_ing);
                this.activity.progressBar.setVisibility(View.VISIBLE);
                // With pageCount 20, the next request asks for page 20 / 10 + 1 = 3.
                int pageIndex = this.activity.pageCount / 10;
                this.activity.requestMembers(pageIndex + 1, this.activity.loadHandler, 3, this.activity.groupCode, false, "");
            }
        }
    }

}
