/*
 * On click, asks OfferChildSelfGroupActivity's adapter to submit its selection through a
 * ConfirmSelfGroupsCallback, which returns it and finishes the activity.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class ConfirmSelfGroupsClickListener
  implements View.OnClickListener
{
  final OfferChildSelfGroupActivity activity;
  
  ConfirmSelfGroupsClickListener(OfferChildSelfGroupActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    this.activity.adapter.submitSelection(new ConfirmSelfGroupsCallback(this));
  }
}
