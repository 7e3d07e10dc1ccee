/*
 * Forwards scroll events to the activity's message list and, when scrolling stops with the footer
 * as the last visible row and the list tag at 1, starts loading the next page with mode 3.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class ListScrollListener implements AbsListView.OnScrollListener {

    final ShowPlanDetailActivity activity;

    ListScrollListener(ShowPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.activity.messageList.onScrollStateChanged(view, scrollState);
        if (!this.activity.messages.isEmpty()) {
            boolean loadMore = false;

            try {
                // If getPositionForView throws, the footer counts as not visible and nothing
                // loads.
                loadMore = view.getPositionForView(this.activity.footerView) == view.getLastVisiblePosition();
            } catch (Exception e) {
            }

            int tag = StringUtils.toInt(this.activity.messageList.getTag());
            if (loadMore && tag == 1) {
                // Setting tag 2 before loading keeps later scroll events from starting the same
                // load twice.
                this.activity.messageList.setTag(Integer.valueOf(2));
                this.activity.footerMoreText.setText(ResourceIds.StringRes.load_ing);
                this.activity.footerProgress.setVisibility(View.VISIBLE);
                // With ten rows per page, pageIndex 20 gives page 2, so page 3 is requested.
                int page = this.activity.pageIndex / 10;
                this.activity.loadPlans(page + 1, this.activity.loadHandler, 3,"",false,"");
            }

        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.activity.messageList.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
