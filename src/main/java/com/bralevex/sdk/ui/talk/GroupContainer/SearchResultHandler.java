package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import java.util.List;

/**
 * Receives suggestion lists. Only what 0 is handled.
 */
class SearchResultHandler extends Handler {
	final FindFriendsActivity activity;

   SearchResultHandler(FindFriendsActivity paramFindFriendsActivity)
   {
	   activity = paramFindFriendsActivity;
   }

   @Override
   @SuppressWarnings("unchecked")
   public void handleMessage(Message paramMessage)
   {
     switch (paramMessage.what)
     {
     case 0:
       List localList = (List)paramMessage.obj;
       activity.firstSuggestItems.clear();
       activity.firstSuggestItems.addAll(localList);
       // An empty result clears the shown list and passes null to updateSuggestions instead of
       // refreshing the adapter.
       if (localList.size() < 1)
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
