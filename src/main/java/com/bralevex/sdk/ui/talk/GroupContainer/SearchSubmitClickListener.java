/*
 * Click handler that does nothing unless the first box holds a selected entry. Otherwise it shows
 * a loading indicator and starts a relay task with the user id, the app id and a code, with the
 * result going to applyJoinHandler. When the second box also holds a selection, its code is used
 * instead of the first one's.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.common.DeviceEntry;
import com.bralevex.sdk.intro.HandlerFourStringTaskRelay;
import com.bralevex.sdk.intro.HandlerThreeStringTaskRelay;
import com.bralevex.sdk.SdkApplication;

class SearchSubmitClickListener implements View.OnClickListener {
   
   final FindFriendsActivity activity;

   
   SearchSubmitClickListener(FindFriendsActivity activity)
   {
     this.activity = activity;
   }

   
   @Override
   public void onClick(View view)
   {
     String str;
    DeviceEntry firstEntry = (DeviceEntry)activity.firstSearchBox.getTag();
    DeviceEntry secondEntry = (DeviceEntry)activity.secondSearchBox.getTag();
     // Without a selection in the first input nothing is loaded. With a second selection, a link
     // task also runs with the second code before the first code.
     if (firstEntry == null)
     {
       return;
     }
     if (secondEntry != null)
     {
       str = secondEntry.getCode();
      // This extra task has its own handler, userInfoHandler, apart from the main task below.
      activity.groupInviteRequest = new HandlerFourStringTaskRelay(activity.userInfoHandler);
      activity.groupInviteRequest.execute(SdkApplication.getInstance().appId, SdkApplication.getUserId(), str, firstEntry.getCode());
     }
     else
     {
       str = firstEntry.getCode();
     }
    activity.applyJoinRequest = new HandlerThreeStringTaskRelay(activity.applyJoinHandler);
    activity.showLoading("正在加载...");
    // The argument order differs from the task above: the user id comes before the app id.
    activity.applyJoinRequest.execute(SdkApplication.getUserId(), SdkApplication.getInstance().appId, str);
   }
}
