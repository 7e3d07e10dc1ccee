package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.StringUtils;

/**
 * Loads the next page of the third list when its footer is the last visible row and its tag is 1.
 */
class ThirdListLoadMoreScrollListener implements AbsListView.OnScrollListener {
   
   final FindFriendsActivity activity;

   
   ThirdListLoadMoreScrollListener(FindFriendsActivity paramFindFriendsActivity)
   {
     activity = paramFindFriendsActivity;
   }

   
   @Override
   public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
   {
     activity.searchListView.onScroll(paramAbsListView, paramInt1, paramInt2, paramInt3);
   }

   
   @Override
   public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
   {
	   activity.searchListView.onScrollStateChanged(paramAbsListView, paramInt);
     if (activity.searchItems.isEmpty())
         return;
    boolean bool = false;
	try {
        // An exception here counts as not at the end.
        bool = (paramAbsListView.getPositionForView(activity.searchFooter)) == paramAbsListView.getLastVisiblePosition();
	} 
	catch (final Exception localException) {
	}
    int i = StringUtils.toInt(activity.searchListView.getTag());
     if ((!bool) || (i != 1))
         return;
     // Tag 2 marks a load in progress, so repeated scrolls do not ask for the page again.
     activity.searchListView.setTag(Integer.valueOf(2));
     activity.searchFooterText.setText(R.string.load_ing);
     activity.searchFooterProgress.setVisibility(View.VISIBLE);
     // Page size is 20. With 45 items, 45 / 20 = 2, so page 3 is requested.
     i = activity.searchPage / 20;
     activity.requestNewGroups(i + 1, activity.searchHandler, 3, "", false, "");
   }
}
