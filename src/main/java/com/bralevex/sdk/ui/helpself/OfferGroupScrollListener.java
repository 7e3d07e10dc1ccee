/*
 * Forwards each scroll event to the pull-to-refresh list. When the scroll state changes while the
 * footer is the last visible row, it requests the next page. The list tag shared with
 * OfferGroupLoadHandler gates this: only tag 1 starts a load, and the tag switches to 2 at once,
 * so further scroll events cannot request the same page again.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class OfferGroupScrollListener implements AbsListView.OnScrollListener
{
    final OfferGroupActivity activity;

    OfferGroupScrollListener(OfferGroupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        activity.listView.onScrollStateChanged(view, scrollState);
        // With no groups, the footer check and the page request are both skipped.
        if(activity.groups.isEmpty())
            return;
        boolean isLastItem = false;
        try
        {
            // Any exception here leaves isLastItem false, so no page is requested.
            int footerPosition = view.getPositionForView(activity.footerView);
            int lastPosition = view.getLastVisiblePosition();
            if(footerPosition == lastPosition)
                isLastItem = true;
        }
        catch(Exception e) { }
        int tag = StringUtils.toInt(activity.listView.getTag());
        // Footer visible and more pages available: load the next page
        if(isLastItem && tag == 1)
        {
            // Setting tag 2 before the request means a second scroll stop sees tag 2 and does
            // nothing until the handler writes a new tag.
            activity.listView.setTag(Integer.valueOf(2));
            activity.footerMoreText.setText(ResourceIds.StringRes.load_ing);
            activity.footerProgress.setVisibility(View.VISIBLE);
            // Assumes 10 items per page: with page at 20, 1 + 20/10 gives 3, and because of
            // integer division a page of 25 also gives 3.
            int pageNo = 1 + activity.page / 10;
            activity.requestGroups(pageNo, activity.handler, 3, "0", false, "");
        }
    }
}
