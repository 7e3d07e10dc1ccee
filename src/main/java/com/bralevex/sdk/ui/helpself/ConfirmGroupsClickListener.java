/*
 * On click, asks the group adapter to submit its selection through a ConfirmGroupsCallback, which
 * returns it and finishes the activity.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class ConfirmGroupsClickListener
  implements View.OnClickListener
{
  final OfferChildGroupActivity activity;
  
  ConfirmGroupsClickListener(OfferChildGroupActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    this.activity.groupAdapter.submitSelection(new ConfirmGroupsCallback(this));
  }
}
