/*
 * Handler that replaces the first suggestion list with the returned list on what 0 and ignores
 * every other message.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import java.util.List;

class SearchResultHandler extends Handler {
	final FindFriendsActivity activity;

   SearchResultHandler(FindFriendsActivity activity)
   {
	   this.activity = activity;
   }

   @Override
   @SuppressWarnings("unchecked")
   public void handleMessage(Message msg)
   {
     switch (msg.what)
     {
     case 0:
       List list = (List)msg.obj;
       activity.firstSuggestItems.clear();
       activity.firstSuggestItems.addAll(list);
       // For an empty result the list is still cleared, but showGroupResult(null) runs here in
       // place of the adapter notify.
       if (list.size() < 1)
       {
         activity.showGroupResult(null);
         break;
       }
       activity.firstSuggestAdapter.notifyDataSetChanged();
       break;
     default:
       break;
     }
   }
   
}
