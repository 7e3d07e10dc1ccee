/*
 * Click handler that builds a query from the two search boxes and starts a relay task whose result
 * goes to groupInviteHandler, after showing a loading indicator. A code stays -1 when no entry was
 * picked for it, and the picked title or the typed text becomes the search name.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.common.DeviceEntry;
import com.bralevex.sdk.intro.HandlerFiveStringTaskRelay;
import com.bralevex.sdk.SdkApplication;

class SearchQueryClickListener implements View.OnClickListener {
   
   final FindFriendsActivity activity;

   
   SearchQueryClickListener(FindFriendsActivity activity)
   {
     this.activity = activity;
   }

   
   @Override
   public void onClick(View view)
   {
     activity.groupJoinRequest = new HandlerFiveStringTaskRelay(activity.groupInviteHandler);
    DeviceEntry firstEntry = (DeviceEntry)activity.firstSearchBox.getTag();
    DeviceEntry secondEntry = (DeviceEntry)activity.secondSearchBox.getTag();
     // str1 holds the code to search and str2 the code of the containing first entry; both stay -1
     // unless an entry sets them.
     String str1 = "-1";
     String str2 = "-1";
     String str3;
    // Without a second input the first one is searched, else the second one within the first
    if (activity.secondSearchBox.getText().toString().trim().length() < 1)
     {
       if (firstEntry != null)
       {
         str1 = firstEntry.getCode();
         str3 = firstEntry.getTitle();
       }
       else
       {
         str3 = activity.firstSearchBox.getText().toString().trim();
       }
     }
     else
     {
       // Searching within the first entry uses its code when the first input holds a selection.
       if (firstEntry != null)
         str2 = firstEntry.getCode();
       if (secondEntry != null)
       {
         str1 = secondEntry.getCode();
         str3 = secondEntry.getTitle();
       }
       else
       {
         str3 = activity.secondSearchBox.getText().toString().trim();
       }
     }
     activity.showLoading("正在加载...");
    // Example: a first box holding a selected entry and an empty second box send that entry's
    // code, its title and -1 after the app id and user id.
    activity.groupJoinRequest.execute(SdkApplication.getInstance().appId, SdkApplication.getUserId(), str1, str3, str2);
   }
}
