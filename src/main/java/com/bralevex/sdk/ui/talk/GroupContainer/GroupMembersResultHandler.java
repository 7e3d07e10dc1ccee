package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.DeviceEntry;

import java.util.List;

/**
 * Fills the member list from a member lookup. The list is filtered against the entry selected in
 * the first input.
 */
class GroupMembersResultHandler extends Handler {
   
   final FindFriendsActivity activity;

   
   GroupMembersResultHandler(FindFriendsActivity paramFindFriendsActivity)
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
       // An empty list leaves the member list unchanged and passes null to updateSuggestions.
       if (localList.size() < 1)
       {
         activity.showGroupResult(null);
         return;
       }
      List localList1 = activity.removeEntryById(localList, (DeviceEntry)activity.firstSearchBox.getTag());
       activity.secondSuggestItems.clear();
       activity.secondSuggestItems.addAll(localList1);
       activity.secondSuggestAdapter.notifyDataSetChanged();
       return;
     // A failure also leaves the member list unchanged and passes null to updateSuggestions.
     case 1:
     case 2:
       activity.showGroupResult(null);
       return;
     }
   }
}
