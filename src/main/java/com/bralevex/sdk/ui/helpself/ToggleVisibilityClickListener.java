/*
 * Each click shows or hides bodyLayout in turn, using dirty to record the current state.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class ToggleVisibilityClickListener
  implements View.OnClickListener
{
  final OfferAddPicActivity activity;
  
  ToggleVisibilityClickListener(OfferAddPicActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    // dirty false means the body is hidden now, so this click shows it and sets dirty to true.
    if (!this.activity.dirty)
    {
      this.activity.bodyLayout.setVisibility(View.VISIBLE);
      this.activity.dirty = true;
    }
    else
    {
      this.activity.bodyLayout.setVisibility(View.GONE);
      this.activity.dirty = false;
    }
  }
}
