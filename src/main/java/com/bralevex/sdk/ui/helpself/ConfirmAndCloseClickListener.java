/*
 * On click, asks the group adapter to submit its current selection through a
 * ConfirmAndCloseCallback, which returns the selection and finishes the activity.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class ConfirmAndCloseClickListener
  implements View.OnClickListener
{
  final OfferChildGroupActivity activity;
  
  ConfirmAndCloseClickListener(OfferChildGroupActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    this.activity.groupAdapter.submitSelection(new ConfirmAndCloseCallback(this));
  }
}
