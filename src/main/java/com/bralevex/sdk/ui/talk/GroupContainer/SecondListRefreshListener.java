/*
 * Pull-to-refresh listener that asks the activity to reload the hot-groups list from page 1 in
 * mode 2, with the result going to hotHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class SecondListRefreshListener implements PullToRefreshListView.OnRefreshListener {
   
   final FindFriendsActivity activity;

   
   SecondListRefreshListener(FindFriendsActivity activity)
   {
     this.activity = activity;
   }

   
   @Override
   public void onRefresh()
   {
     activity.requestHotGroups(1, activity.hotHandler, 2, "0", false, "");
   }
}
