/*
 * Watches the second search box. Any change hides the hint, and non-empty text requests matching
 * users for searchResultHandler unless a selection has just set the text. Typing drops the stored
 * entry, and the flags go back to normal after one change. Unlike the first watcher, emptying this
 * box keeps its stored entry.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Applies a picked second suggestion. The flags are set first so the second text watcher skips its
 * search and keeps the tag. It then writes the title with the cursor at its end, stores the entry
 * as the tag and shows its group result. Unlike the first listener, it starts no request.
 */
class SecondSearchTextWatcher implements TextWatcher {
   
   final FindFriendsActivity activity;

   
   SecondSearchTextWatcher(FindFriendsActivity activity)
   {
     this.activity = activity;
   }

   
   @Override
   public void afterTextChanged(Editable s)
   {
   }

   
   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after)
   {
   }

   
   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count)
   {
     activity.hintView.setVisibility(View.GONE);
     if (s.toString().trim().length() == 0)
     {
       return;
     }
     if (activity.secondSearchEnabled)
       activity.requestSearchUser(s.toString(), activity.searchResultHandler);
     if (!activity.secondSelectionApplied)
    	 activity.secondSearchBox.setTag(null);
     activity.secondSelectionApplied = false;
     activity.secondSearchEnabled = true;
   }
}
