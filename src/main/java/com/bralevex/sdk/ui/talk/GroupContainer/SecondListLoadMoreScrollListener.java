/*
 * Scroll listener for the hot-groups list that passes each scroll event to its pull-to-refresh
 * list. When scrolling settles with the footer as the last visible row and the list tagged 1, it
 * requests the next page into hotHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.StringUtils;

class SecondListLoadMoreScrollListener implements AbsListView.OnScrollListener {
   
   final FindFriendsActivity activity;

   
   SecondListLoadMoreScrollListener(FindFriendsActivity activity)
   {
     this.activity = activity;
   }

   
   @Override
   public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
   {
     activity.hotListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
   }

   
   @Override
   public void onScrollStateChanged(AbsListView view, int scrollState)
   {
	   activity.hotListView.onScrollStateChanged(view, scrollState);
     if (activity.hotItems.isEmpty())
         return;
    boolean bool;
    int i ;
	try {
		// An exception from the lookup is treated as the footer not being last.
		bool = (view.getPositionForView(activity.hotFooter)) == view.getLastVisiblePosition();
	}
	catch (final Exception e) {
		bool = false;
	}
    i = StringUtils.toInt(activity.hotListView.getTag());
     
     if ((!bool) || (i != 1))
         return;
     // Tag 2 blocks more requests until the page handler sets a new tag.
     activity.hotListView.setTag(Integer.valueOf(2));
     activity.hotFooterText.setText(R.string.load_ing);
     activity.hotFooterProgress.setVisibility(View.VISIBLE);
     // Pages here hold 20 items: hotPage 40 gives 40/20 = 2, so page 3 is requested.
     i = activity.hotPage / 20;
     activity.requestHotGroups(i + 1, activity.hotHandler, 3, "0", false, "");
   }
}
