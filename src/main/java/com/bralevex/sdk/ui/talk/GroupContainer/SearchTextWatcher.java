/*
 * Watches the first search box. Empty text refills the first suggestion list with recent contacts
 * and drops the stored entry. Typed text requests matching users for newFriendsHandler. Any change
 * hides the hint and resets the search while the second area is visible. The two activity flags
 * let the setText that follows a selection skip one search and keep its tag; after that change
 * both flags go back to their normal values.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
   
   final FindFriendsActivity activity;

   
   SearchTextWatcher(FindFriendsActivity activity)
   {
     this.activity = activity;
   }

   
   @Override
   public void afterTextChanged(Editable s)
   {
     // An empty box shows recent contacts in place of search matches.
     if (s.toString().trim().length() == 0)
     {
       activity.firstSuggestItems.clear();
       activity.firstSuggestItems.addAll(activity.recentContacts);
       activity.firstSuggestAdapter.notifyDataSetChanged();
     }
   }

   
   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after)
   {
     if (s.toString().trim().length() == 0)
     {
    	 activity.firstSuggestItems.clear();
    	 activity.firstSuggestItems.addAll(activity.recentContacts);
    	 activity.firstSuggestAdapter.notifyDataSetChanged();
     }
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count)
   {
     activity.hintView.setVisibility(View.GONE);
     if (activity.secondLayout.getVisibility() == View.VISIBLE)
       activity.resetSearch();
     // The tag is cleared before the early return, so an emptied box never keeps a selection.
     if (s.toString().trim().length() == 0)
     {
       activity.firstSearchBox.setTag(null);
       return;
     }
     if (activity.firstSearchEnabled)
       activity.requestSearchUser(s.toString(), activity.newFriendsHandler);
     // Typing after a selection drops the selected entry
     if (!activity.firstSelectionApplied)
       activity.firstSearchBox.setTag(null);
     // The flags are reset so only the one change right after a selection is treated specially.
     activity.firstSelectionApplied = false;
     activity.firstSearchEnabled = true;
   }
}
