/*
 * Pull-to-refresh listener that asks the activity to reload the new-friends list from page 1 in
 * mode 2, with the result going to newHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class FirstListRefreshListener implements PullToRefreshListView.OnRefreshListener {
   
   final FindFriendsActivity activity;

   
   FirstListRefreshListener(FindFriendsActivity activity)
   {
     this.activity = activity;
   }

   
   @Override
   public void onRefresh()
   {
     activity.requestNewFriends(1, activity.newHandler, 2, "0", false, "");
   }
}
