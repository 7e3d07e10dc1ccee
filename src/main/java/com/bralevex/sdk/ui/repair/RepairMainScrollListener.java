/*
 * Drives the device list's pull-to-refresh and paging from scroll events. Both callbacks are
 * forwarded to deviceListView first. When scrolling settles with the footer as the last visible
 * row and the list tag is 1, the listener sets the tag to 2, shows the footer spinner and requests
 * the next page.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;

class RepairMainScrollListener implements AbsListView.OnScrollListener{

    final RepairMainActivity activity;
    
    RepairMainScrollListener(RepairMainActivity activity){
	    this.activity = activity;
    }
    @Override
    public void onScrollStateChanged(AbsListView view,
        int scrollState)
    {
        activity.deviceListView.onScrollStateChanged(view, scrollState);
        // An empty device list has no footer worth paging from.
        if (activity.deviceItems.isEmpty())
            return;

        boolean loadMore = false;
        // If getPositionForView throws for the footer, loadMore stays false and no request is
        // made.
        try {
            loadMore =
                view.getPositionForView(activity.deviceFooter) == view
                    .getLastVisiblePosition();
        } catch (Exception e) {
        }

        int rstatus =
            StringUtils.toInt(activity.deviceListView.getTag());
        // Switching the tag to 2 before requesting means later scroll events don't fire another
        // request while it stays 2.
        if (loadMore && rstatus == 1) {
            activity.deviceListView.setTag(2);
            activity.deviceFootMore.setText(R.string.load_ing);
            activity.deviceFootProgress.setVisibility(View.VISIBLE);
            // Integer division gives the next page number: with deviceTotal 25, the page is 25 /
            // 10 + 1 = 3.
            int deviceCurrentCount = activity.deviceTotal / 10;
            activity.requestDeviceList(activity.devicePage, deviceCurrentCount + 1,
                activity.deviceHandler, 3, 
                        SdkApplication.getUserId(), false);
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.deviceListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
