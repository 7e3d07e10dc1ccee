/*
 * Scroll listener for IllegalParkingListActivity that forwards every scroll event to the
 * pull-to-refresh list. When scrolling stops with the footer as the last visible row and the list
 * tag is 1, it sets the tag to 2, shows the loading footer and requests the next page.
 */
package com.bratavia.app.ui;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;
import com.bratavia.app.R;

class ParkingListScrollListener implements AbsListView.OnScrollListener {
    final IllegalParkingListActivity host;

    ParkingListScrollListener(IllegalParkingListActivity activity) {
        host = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        host.listView.onScrollStateChanged(view, scrollState);
        // Nothing is loaded while resultList is empty.
        if (!host.resultList.isEmpty()) {
            boolean scrolledToEnd = false;
            try {
                scrolledToEnd = view.getPositionForView(host.footerView) == view
                        .getLastVisiblePosition();
            } catch (Exception e) {
                // 底部视图不在列表中时视为未滚动到底
            }
            int listTag = StringUtils.toInt(host.listView.getTag());
            // Setting tag 2 blocks repeat requests until ParkingListHandler sets the tag back to
            // 1, 3 or 4.
            if ((scrolledToEnd) && (listTag == 1)) {
                host.listView.setTag(Integer.valueOf(2));
                host.footerMore.setText(R.string.load_ing);
                host.footerProgress.setVisibility(View.VISIBLE);

                // Example: currentPage 20 or 25 gives nowpage 2 through integer division, so page
                // 3 is requested.
                int nowpage = host.currentPage / 10;

                host.requestList(host.page, nowpage + 1,
                        host.loadHandler, 3, "", false);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        host.listView.onScroll(view, firstVisibleItem, visibleItemCount,
                totalItemCount);
    }
}
