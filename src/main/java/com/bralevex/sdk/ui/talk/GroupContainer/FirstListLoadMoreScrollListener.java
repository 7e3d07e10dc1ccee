/*
 * Scroll listener for the new-friends list that passes each scroll event to the pull-to-refresh
 * list. When scrolling stops with the footer as the last visible row and the list tagged 1, it
 * marks the list as loading, shows the footer progress and requests the next page into newHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.StringUtils;

class FirstListLoadMoreScrollListener implements AbsListView.OnScrollListener {
   
   final FindFriendsActivity activity;

   
   FirstListLoadMoreScrollListener(FindFriendsActivity activity)
   {
     this.activity = activity;
   }

   
   @Override
   public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
   {
     // Forwarding lets the list view keep its own scroll handling alongside the paging check.
     activity.newListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
   }

   @Override
   public void onScrollStateChanged(AbsListView view, int scrollState)
   {
     activity.newListView.onScrollStateChanged(view, scrollState);
     if (activity.newItems.isEmpty())
         return;
     boolean bool2 = false;
     try {
         // If the position lookup throws, bool2 stays false and no page is requested.
         bool2 = view.getPositionForView(activity.newFooter) == view.getLastVisiblePosition();
     }
     catch (Exception e) {
     }
     int i = StringUtils.toInt(activity.newListView.getTag());
     // Tag 1 means more pages can be loaded
     if (!(bool2) || (i != 1)) return;
     // Tag 2 marks a load in progress, so later scroll stops do not start a second request until
     // the page handler sets a new tag.
     activity.newListView.setTag(Integer.valueOf(2));
     activity.newFooterText.setText(R.string.load_ing);
     activity.newFooterProgress.setVisibility(View.VISIBLE);
     // Pages here are counted in tens: newPage 20 gives 20/10 = 2, so page 3 is requested.
     i = activity.newPage / 10;
     activity.requestNewFriends(i + 1, activity.newHandler, 3, "0", false, "");
   }
}
