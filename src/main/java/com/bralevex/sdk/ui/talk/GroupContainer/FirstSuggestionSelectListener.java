/*
 * Handles a pick from the first suggestion list. It stores the entry as the first box's selection,
 * adds it to the recent contacts and shows its group result. It then reveals the second input area
 * and starts a feature request for the entry's code, whose result goes to groupJoinHandler. The
 * two flags are set before the text changes so the first text watcher treats that change as a
 * selection.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.BaseAdapter;

import com.bralevex.sdk.common.DeviceEntry;
import com.bralevex.sdk.intro.FeatureListParser;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FindFriendAdapter;

class FirstSuggestionSelectListener implements FindFriendAdapter.FriendAdapterListener {
   
   final FindFriendsActivity activity;

   
   FirstSuggestionSelectListener(FindFriendsActivity activity)
   {
     this.activity = activity;
   }

   
   @Override
   public void onAdapterChanged(BaseAdapter adapter)
   {
   }

   
   @Override
   public void onFriendSelected(DeviceEntry entry)
   {
     // Setting the text below must not start a new suggestion search
     activity.firstSearchEnabled = false;
     // Tells the text watcher to keep the box's tag for the coming text change.
     activity.firstSelectionApplied = true;
     activity.addRecentContact(entry);
     // setText triggers the text watcher at once, which is why both flags must already be set
     // here.
     activity.firstSearchBox.setText(entry.getTitle());
     activity.firstSearchBox.setSelection(entry.getTitle().length());
     activity.firstSearchBox.setTag(entry);
     activity.showGroupResult(entry);
     activity.secondLayout.setVisibility(View.VISIBLE);
     activity.parentImage.setVisibility(View.VISIBLE);
     activity.userInfoRequest = new FeatureListParser(activity.groupJoinHandler);
     activity.userInfoRequest.loadFeatures(SdkApplication.getInstance().appId, entry.getCode());
   }
}
