package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item clicks are received but have no effect.
 */
class SearchItemClickListener implements AdapterView.OnItemClickListener {
   
   final FindFriendsActivity activity;

   
   SearchItemClickListener(FindFriendsActivity activity)
   {
	   this.activity = activity;
   }

   
   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id)
   {
   }
}
