/*
 * Scroll listener for the search list that passes scroll events to its pull-to-refresh view. Once
 * scrolling settles with the footer as the last visible row and tag 1, it sets tag 2, shows the
 * loading footer and requests the next page into searchHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.StringUtils;

class ThirdListLoadMoreScrollListener implements AbsListView.OnScrollListener {
   
   final FindFriendsActivity activity;

   
   ThirdListLoadMoreScrollListener(FindFriendsActivity activity)
   {
     this.activity = activity;
   }

   
   @Override
   public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
   {
     activity.searchListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
   }

   
   @Override
   public void onScrollStateChanged(AbsListView view, int scrollState)
   {
	   activity.searchListView.onScrollStateChanged(view, scrollState);
     if (activity.searchItems.isEmpty())
         return;
    boolean bool = false;
	try {
        // If the lookup throws, bool stays false and nothing loads.
        bool = (view.getPositionForView(activity.searchFooter)) == view.getLastVisiblePosition();
	} 
	catch (final Exception e) {
	}
    int i = StringUtils.toInt(activity.searchListView.getTag());
     if ((!bool) || (i != 1))
         return;
     activity.searchListView.setTag(Integer.valueOf(2));
     activity.searchFooterText.setText(R.string.load_ing);
     activity.searchFooterProgress.setVisibility(View.VISIBLE);
     // searchPage 20 gives 20/20 = 1, so page 2 is requested; the fourth argument here is empty
     // rather than 0.
     i = activity.searchPage / 20;
     activity.requestNewGroups(i + 1, activity.searchHandler, 3, "", false, "");
   }
}
