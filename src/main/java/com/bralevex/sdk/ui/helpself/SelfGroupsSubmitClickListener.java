/*
 * On click, asks OfferChildSelfGroupActivity's adapter to submit its selection through a
 * SelfGroupCloseCallback.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class SelfGroupsSubmitClickListener
  implements View.OnClickListener
{
  final OfferChildSelfGroupActivity activity;
  
  SelfGroupsSubmitClickListener(OfferChildSelfGroupActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    this.activity.adapter.submitSelection(new SelfGroupCloseCallback(this));
  }
}
