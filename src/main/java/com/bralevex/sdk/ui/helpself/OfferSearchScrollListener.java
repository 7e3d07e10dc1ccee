package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

/**
 * Requests the next page of search results when the footer scrolls into view.
 */
class OfferSearchScrollListener implements AbsListView.OnScrollListener
{
    final OfferGroupSearchActivity activity;

    OfferSearchScrollListener(OfferGroupSearchActivity searchactivity)
    {
        activity = searchactivity;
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
        if(activity.searchResults.isEmpty())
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
            // Tag 2 stops repeat requests until the load handler sets the tag again.
            activity.listView.setTag(Integer.valueOf(2));
            activity.footerMore.setText(ResourceIds.StringRes.load_ing);
            activity.footerProgress.setVisibility(View.VISIBLE);
            // With page 25 this requests page 1 + 25 / 10 = 3.
            int i1 = 1 + activity.currentPage / 10;
            // Paging keeps the activity's groupCode and searchName, so later pages continue the
            // same search.
            activity.loadGroups(i1, activity.loadHandler, 3, activity.groupCode, true, activity.searchName);
        }
    }
}
