/*
 * Click handler for the search button. With non-blank text it hides the soft keyboard and opens
 * GroupSearchActivity for the typed name. With blank text it shows a tip and stops.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.StringUtils;

import java.util.UUID;

class OpenSearchResultClickListener implements View.OnClickListener {
   
   final FindFriendsActivity activity;

   
   OpenSearchResultClickListener(FindFriendsActivity activity)
   {
     this.activity = activity;
   }

   
   @Override
   public void onClick(View view)
   {
     // isBlank also stops input that is only whitespace from opening the search.
     if (StringUtils.isBlank(activity.searchEdit.getText().toString()))
     {
       activity.showTip("请输入要查找的人员名称!");
       return;
     }
     InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
     // getCurrentFocus can return null, and then there is no window token to pass.
     if (activity.getCurrentFocus() != null)
     {
       // The keyboard is hidden only when some view has focus.
       imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
     }
     Intent intent = new Intent();
     intent.setClass(activity, GroupSearchActivity.class);
     // The group code, a random uuid, the group name and the typed text travel as extras; each
     // click makes a new uuid.
     intent.putExtra("groupCode", "NEWFRIENDS");
     intent.putExtra("uuid", UUID.randomUUID().toString());
     intent.putExtra("groupName", "找朋友");
     intent.putExtra("searchName", activity.searchEdit.getText().toString());
     activity.startActivity(intent);
   }
}
