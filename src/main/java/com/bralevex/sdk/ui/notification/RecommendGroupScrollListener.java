/*
 * Forwards scroll events to the group list and fetches the next page of groups when the footer
 * becomes the last visible row. The list tag must be 1 for a fetch to start. It is set to 2
 * immediately and the footer shows the loading text and progress, so repeated scroll events don't
 * send duplicate requests.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.StringUtils;

class RecommendGroupScrollListener implements AbsListView.OnScrollListener {

    final RecommendGroupActivity activity;

    RecommendGroupScrollListener(RecommendGroupActivity activity) {
        this.activity = activity;
    }

    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        this.activity.groupListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.activity.groupListView.onScrollStateChanged(view, scrollState);
        if (!this.activity.serverGroups.isEmpty()) {
            boolean isLastRow = false;
            try {
                // When the footer can't be located, the exception is dropped and isLastRow stays
                // false.
                isLastRow = (view.getPositionForView(this.activity.footerView) == view.getLastVisiblePosition());
            } catch (Exception e) {
            }
            int loadState = StringUtils.toInt(this.activity.groupListView.getTag());
            if ((isLastRow) && (loadState == 1)) {
                this.activity.groupListView.setTag(Integer.valueOf(2));
                this.activity.footerMoreText.setText(StringRes.load_ing);
                this.activity.footerProgress.setVisibility(View.VISIBLE);
                // currentPage 10 asks for page 10 / 10 + 1 = 2, with the fixed code "0".
                int pageIndex = this.activity.currentPage / 10;
                this.activity.requestGroups(pageIndex + 1, this.activity.loadHandler,
                        3, "0", false, "");
            }
        }
    }

}
