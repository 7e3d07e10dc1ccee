/*
 * Forwards scroll events to the pull-to-refresh list and starts loading the next page when the
 * footer becomes the last visible row while the list's tag is 1.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class OfferScrollListener implements AbsListView.OnScrollListener {

    final OfferActivity offerActivity;

    OfferScrollListener(OfferActivity offerActivity) {
        this.offerActivity = offerActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        offerActivity.listView.onScrollStateChanged(view, scrollState);
        if (offerActivity.items.isEmpty())
            return;
        boolean loadMore = false;
        try {
            // Any exception here leaves loadMore false.
            loadMore = view.getPositionForView(offerActivity.footerView) == view.getLastVisiblePosition();
        } catch (Exception e) {

        }
        int action = StringUtils.toInt(offerActivity.listView.getTag());
        if (loadMore && action == 1) {
            // Tag 2 marks a load in flight, so later scroll stops skip this block until
            // OfferLoadHandler sets the tag again.
            offerActivity.listView.setTag(2);
            offerActivity.footerMoreText
                    .setText(ResourceIds.StringRes.load_ing);
            offerActivity.footerProgress.setVisibility(View.VISIBLE);
            // The page comes from itemCount over 10, e.g. 20 items give pageIndex 2 and a request
            // for page 3; 25 items also give page 3 by integer division.
            int pageIndex = offerActivity.itemCount / 10;
            offerActivity.requestList(offerActivity.page,
                    pageIndex + 1, offerActivity.loadHandler, 3, "", false);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        offerActivity.listView.onScroll(view, firstVisibleItem, visibleItemCount,
                totalItemCount);
    }
}
