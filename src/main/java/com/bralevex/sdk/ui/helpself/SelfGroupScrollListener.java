package com.bralevex.sdk.ui.helpself;

import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;

/**
 * Forwards scroll events to the pull-to-refresh list. It requests the next page when the footer is
 * the last visible row.
 */
class SelfGroupScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

    final OfferChildSelfGroupActivity activity;

    SelfGroupScrollListener(OfferChildSelfGroupActivity offerchildselfgroupactivity)
    {
        activity = offerchildselfgroupactivity;
    }

    @Override
    public void onScroll(AbsListView abslistview, int i, int j, int k)
    {
        activity.listView.onScroll(abslistview, i, j, k);
    }

    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i)
    {
        boolean flag;
        activity.listView.onScrollStateChanged(abslistview, i);
        if(!activity.groups.isEmpty())
        {
            flag = false;
            try
            {
                // If the footer position cannot be read, the exception is swallowed and flag stays
                // false, so no page is requested.
                int j = abslistview.getPositionForView(activity.footerView);
                int l = abslistview.getLastVisiblePosition();
                if(j == l)
                    flag = true;
            } catch(Exception exception) { }
            int k = StringUtils.toInt(activity.listView.getTag());
            // load the next page once the footer is visible and more items can be loaded
            if(flag && k == 1)
            {
                // Tag 2 marks a load in progress. Later scrolls skip loading until the handler
                // sets the tag back to 1.
                activity.listView.setTag(Integer.valueOf(2));
                activity.footerMoreText.setText(com.bralevex.sdk.R.string.load_ing);
                activity.footerProgress.setVisibility(android.view.View.VISIBLE);
                // The next page is derived from the page counter by integer division. For example,
                // page 20 requests 3, and page 25 also requests 3.
                i = activity.page / 10;
                int j = i + 1;
                activity.requestGroups(j, activity.handler, 3, activity.groupCode, false, "");
            }
        }
    }
}
