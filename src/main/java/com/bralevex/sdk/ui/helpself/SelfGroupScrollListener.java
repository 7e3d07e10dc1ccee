/*
 * Forwards scroll events to the activity's pull-to-refresh list. When scrolling settles with the
 * footer as the last visible row and the list tag at 1, it requests the next page. The tag is
 * moved to 2 first, and SelfGroupLoadHandler later writes the tag that decides whether paging
 * continues.
 */
package com.bralevex.sdk.ui.helpself;

import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;

class SelfGroupScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

    final OfferChildSelfGroupActivity activity;

    SelfGroupScrollListener(OfferChildSelfGroupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // The pull-to-refresh list needs each scroll event to track its own pull state.
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int i)
    {
        boolean isLastItem;
        activity.listView.onScrollStateChanged(view, i);
        // Nothing is requested while the activity's groups list is empty.
        if(!activity.groups.isEmpty())
        {
            isLastItem = false;
            try
            {
                // If the footer position cannot be read, the exception is swallowed and isLastItem stays
                // false, so no page is requested.
                int footerPosition = view.getPositionForView(activity.footerView);
                int lastPosition = view.getLastVisiblePosition();
                if(footerPosition == lastPosition)
                    isLastItem = true;
            } catch(Exception e) { }
            int tag = StringUtils.toInt(activity.listView.getTag());
            // load the next page once the footer is visible and more items can be loaded
            if(isLastItem && tag == 1)
            {
                // Tag 2 marks a request in flight. Since only tag 1 starts a load, later scroll
                // events are ignored until the handler sets a new tag.
                activity.listView.setTag(Integer.valueOf(2));
                activity.footerMoreText.setText(com.bralevex.sdk.R.string.load_ing);
                activity.footerProgress.setVisibility(android.view.View.VISIBLE);
                // The page to load is page / 10 + 1 with integer division. For example, a page of
                // 30 gives 4 and a page of 9 gives 1.
                i = activity.page / 10;
                int pageNo = i + 1;
                activity.requestGroups(pageNo, activity.handler, 3, activity.groupCode, false, "");
            }
        }
    }
}
