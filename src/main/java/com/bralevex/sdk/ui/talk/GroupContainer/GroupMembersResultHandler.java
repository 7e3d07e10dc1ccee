/*
 * Handler for a list of entries. On what 0 with a non-empty list, it fills the second suggestion
 * list with the entries, minus the one selected in the first box, and redraws it. An empty list,
 * or what 1 or 2, calls showGroupResult with null instead.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.DeviceEntry;

import java.util.List;

class GroupMembersResultHandler extends Handler {
   
   final FindFriendsActivity activity;

   
   GroupMembersResultHandler(FindFriendsActivity activity)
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
       if (list.size() < 1)
       {
         activity.showGroupResult(null);
         return;
       }
      // The first box's tag is null when nothing is selected there, and it is passed to
      // removeEntryById as it is.
      List filteredList = activity.removeEntryById(list, (DeviceEntry)activity.firstSearchBox.getTag());
       activity.secondSuggestItems.clear();
       activity.secondSuggestItems.addAll(filteredList);
       activity.secondSuggestAdapter.notifyDataSetChanged();
       return;
     case 1:
     case 2:
       activity.showGroupResult(null);
       return;
     }
   }
}
