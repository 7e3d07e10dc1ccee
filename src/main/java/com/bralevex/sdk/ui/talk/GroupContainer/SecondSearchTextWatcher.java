package com.bralevex.sdk.ui.talk.GroupContainer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the second search input, using the same one-shot flags as the first watcher. Blank text
 * returns early and leaves the tag as it is.
 */
class SecondSearchTextWatcher implements TextWatcher {
   
   final FindFriendsActivity activity;

   
   SecondSearchTextWatcher(FindFriendsActivity paramFindFriendsActivity)
   {
     activity = paramFindFriendsActivity;
   }

   
   @Override
   public void afterTextChanged(Editable paramEditable)
   {
   }

   
   @Override
   public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
   {
   }

   
   @Override
   public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
   {
     activity.hintView.setVisibility(View.GONE);
     if (paramCharSequence.toString().trim().length() == 0)
     {
       return;
     }
     if (activity.secondSearchEnabled)
       activity.requestSearchUser(paramCharSequence.toString(), activity.searchResultHandler);
     if (!activity.secondSelectionApplied)
    	 activity.secondSearchBox.setTag(null);
     // A selection's own setText skips the search and keeps its tag. Any later edit searches and
     // clears the tag.
     activity.secondSelectionApplied = false;
     activity.secondSearchEnabled = true;
   }
}
