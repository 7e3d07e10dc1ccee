package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

/**
 * Requests the next page of groups when the footer scrolls into view.
 */
class OfferGroupScrollListener implements AbsListView.OnScrollListener
{
    final OfferGroupActivity activity;

    OfferGroupScrollListener(OfferGroupActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onScroll(AbsListView abslistview, int i, int j, int k)
    {
        // Forwarded so the pull-to-refresh list keeps its header state in step with scrolling.
        activity.listView.onScroll(abslistview, i, j, k);
    }

    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i)
    {
        activity.listView.onScrollStateChanged(abslistview, i);
        if(activity.groups.isEmpty())
            return;
        boolean flag = false;
        try
        {
            // Any exception here leaves flag false, so no page is requested.
            int j = abslistview.getPositionForView(activity.footerView);
            int k = abslistview.getLastVisiblePosition();
            if(j == k)
                flag = true;
        }
        catch(Exception exception) { }
        int l = StringUtils.toInt(activity.listView.getTag());
        // Footer visible and more pages available: load the next page
        if(flag && l == 1)
        {
            // Tag 2 stops later scroll events from sending another request until the load handler
            // sets the tag again.
            activity.listView.setTag(Integer.valueOf(2));
            activity.footerMoreText.setText(ResourceIds.StringRes.load_ing);
            // 0 is View.VISIBLE.
            activity.footerProgress.setVisibility(View.VISIBLE);
            // With page 25 this requests page 1 + 25 / 10 = 3.
            int i1 = 1 + activity.page / 10;
            activity.requestGroups(i1, activity.handler, 3, "0", false, "");
        }
    }
}
