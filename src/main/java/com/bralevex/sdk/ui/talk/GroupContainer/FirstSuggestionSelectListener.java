package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.BaseAdapter;

import com.bralevex.sdk.common.DeviceEntry;
import com.bralevex.sdk.intro.FeatureListParser;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FindFriendAdapter;

/**
 * Applies a suggestion picked for the first input, then starts loading the features of that entry.
 */
class FirstSuggestionSelectListener implements FindFriendAdapter.FriendAdapterListener {
   
   final FindFriendsActivity activity;

   
   FirstSuggestionSelectListener(FindFriendsActivity paramFindFriendsActivity)
   {
     activity = paramFindFriendsActivity;
   }

   
   @Override
   public void onAdapterChanged(BaseAdapter paramBaseAdapter)
   {
   }

   
   @Override
   public void onFriendSelected(DeviceEntry paramDeviceEntry)
   {
     // Setting the text below must not start a new suggestion search
     activity.firstSearchEnabled = false;
     // Set before setText, because setText runs the watcher's onTextChanged right away. The flags
     // stop that call from searching or clearing the tag.
     activity.firstSelectionApplied = true;
     activity.applyFriendSelection(paramDeviceEntry);
     activity.searchInput.setText(paramDeviceEntry.getTitle());
     // Puts the cursor after the selected title.
     activity.searchInput.setSelection(paramDeviceEntry.getTitle().length());
     activity.searchInput.setTag(paramDeviceEntry);
     activity.updateSuggestions(paramDeviceEntry);
     activity.memberPanel.setVisibility(View.VISIBLE);
     activity.memberContainer.setVisibility(0);
     // A new parser is made for each selection, and its results go to featureHandler.
     activity.featureParser = new FeatureListParser(activity.featureHandler);
     activity.featureParser.loadFeatures(SdkApplication.getInstance().appId, paramDeviceEntry.getCode());
   }
}
