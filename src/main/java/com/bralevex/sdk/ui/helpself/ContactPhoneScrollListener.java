package com.bralevex.sdk.ui.helpself;

import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;

/**
 * Forwards scroll events to the list. It requests the next page once the footer is the last
 * visible row.
 */
class ContactPhoneScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

    final OfferContactPhoneActivity activity;

    ContactPhoneScrollListener(OfferContactPhoneActivity offercontactphoneactivity)
    {
        activity = offercontactphoneactivity;
    }

    @Override
    public void onScroll(AbsListView abslistview, int i, int j, int k)
    {
        activity.listView.onScroll(abslistview, i, j, k);
    }

    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i)
    {
        activity.listView.onScrollStateChanged(abslistview, i);
        if(!activity.contacts.isEmpty())
        {
            boolean flag = false;
            try
            {
                // A failed position lookup is swallowed, leaving flag false so nothing loads.
                int j = abslistview.getPositionForView(activity.footerView);
                int l = abslistview.getLastVisiblePosition();
                if(j == l)
                    flag = true;
            } catch(Exception exception) { }
            int k = StringUtils.toInt(activity.listView.getTag());
            // load the next page once the footer is visible and more items can be loaded
            if(flag && k == 1)
            {
                // Tag 2 blocks repeat requests until the handler sets the tag again.
                activity.listView.setTag(Integer.valueOf(2));
                activity.footerMoreText.setText(com.bralevex.sdk.R.string.load_ing);
                activity.footerProgress.setVisibility(android.view.View.VISIBLE);
                // The page to request comes from integer division of the counter. For example,
                // page 30 requests 4, and page 39 also requests 4.
                i = activity.page / 10;
                int j = i + 1;
                activity.requestGroups(j, activity.handler, 3, activity.groupCode, false, "");
            }
        }
    }
}
