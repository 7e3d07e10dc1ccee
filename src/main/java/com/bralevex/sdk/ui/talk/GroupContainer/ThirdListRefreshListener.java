/*
 * Pull-to-refresh listener that asks the activity to reload the search list from page 1 in mode 2,
 * sending the result to searchHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class ThirdListRefreshListener implements PullToRefreshListView.OnRefreshListener {
   
   final FindFriendsActivity activity;

   
   ThirdListRefreshListener(FindFriendsActivity activity)
   {
     this.activity = activity;
   }

   
   @Override
   public void onRefresh()
   {
     activity.requestNewGroups(1, activity.searchHandler, 2, "", false, "");
   }
}
