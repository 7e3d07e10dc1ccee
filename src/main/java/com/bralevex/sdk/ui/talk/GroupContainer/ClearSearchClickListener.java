/*
 * Click handler that, when the first search box is empty or only whitespace, refills the first
 * suggestion list from the activity's recent contacts and tells its adapter to redraw.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
   
   final FindFriendsActivity activity;

   
   ClearSearchClickListener(FindFriendsActivity activity)
   {
	   this.activity = activity;
   }

   
   @Override
   public void onClick(View view)
   {
     // An empty input shows the full suggestion list again
     if (activity.firstSearchBox.getText().toString().trim().length() == 0)
     {
    	 // Clearing before adding keeps recent contacts from being listed twice.
    	 activity.firstSuggestItems.clear();
    	 activity.firstSuggestItems.addAll(activity.recentContacts);
    	 activity.firstSuggestAdapter.notifyDataSetChanged();
     }
   }
}
