package com.bralevex.sdk.ui.talk.GroupContainer;

import android.widget.BaseAdapter;

import com.bralevex.sdk.common.DeviceEntry;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FindFriendAdapter;

/**
 * Applies a suggestion picked for the second input. It shows no member panel and loads no
 * features.
 */
class SecondSuggestionSelectListener implements FindFriendAdapter.FriendAdapterListener {
   
   final FindFriendsActivity activity;

   
   SecondSuggestionSelectListener(FindFriendsActivity activity)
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
    activity.secondSearchEnabled = false;
    // Both flags must be set before setText, which runs the watcher's onTextChanged at once.
    activity.secondSelectionApplied = true;
    activity.secondSearchBox.setText(entry.getTitle());
    activity.secondSearchBox.setSelection(entry.getTitle().length());
    activity.secondSearchBox.setTag(entry);
    activity.showGroupResult(entry);
   }
}
