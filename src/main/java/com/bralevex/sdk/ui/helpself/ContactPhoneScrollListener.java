/*
 * Forwards scroll events to the activity's pull-to-refresh list. When scrolling stops with the
 * footer as the last visible row and the list tag at 1, it requests the next page of the current
 * group. It moves the tag to 2 first, so repeated events do not start a second request. The later
 * tag from ContactPhoneLoadHandler reopens or closes paging.
 */
package com.bralevex.sdk.ui.helpself;

import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;

class ContactPhoneScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

    final OfferContactPhoneActivity activity;

    ContactPhoneScrollListener(OfferContactPhoneActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // The pull-to-refresh list needs every scroll event to track its own pull state.
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int i)
    {
        activity.listView.onScrollStateChanged(view, i);
        // No page is requested while the contacts list is empty.
        if(!activity.contacts.isEmpty())
        {
            boolean isLastItem = false;
            try
            {
                // A failed position lookup is swallowed, leaving isLastItem false so nothing loads.
                int footerPosition = view.getPositionForView(activity.footerView);
                int lastPosition = view.getLastVisiblePosition();
                if(footerPosition == lastPosition)
                    isLastItem = true;
            } catch(Exception e) { }
            int tag = StringUtils.toInt(activity.listView.getTag());
            // load the next page once the footer is visible and more items can be loaded
            if(isLastItem && tag == 1)
            {
                // Tag 2 marks a load in progress. Only tag 1 starts a request, so further scroll
                // events are ignored until the handler sets a new tag.
                activity.listView.setTag(Integer.valueOf(2));
                activity.footerMoreText.setText(com.bralevex.sdk.R.string.load_ing);
                activity.footerProgress.setVisibility(android.view.View.VISIBLE);
                // The next page number is page / 10 + 1 with integer division. For example, a page
                // of 20 gives 3 and a page of 15 gives 2.
                i = activity.page / 10;
                int pageNo = i + 1;
                // The 3 passed here differs from the 2 used by the pull-to-refresh listener.
                activity.requestGroups(pageNo, activity.handler, 3, activity.groupCode, false, "");
            }
        }
    }
}
