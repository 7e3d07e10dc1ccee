/*
 * Serves as the result callback for ConfirmAndCloseClickListener. The adapter's selection replaces
 * the activity's selectedGroups and goes into the activity's intent under "offer_people". The
 * activity then finishes with result code 5.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.OfferGroupAdapter;

import java.io.Serializable;
import java.util.List;

class ConfirmAndCloseCallback
  implements OfferGroupAdapter.SelectionCallback
{
  final ConfirmAndCloseClickListener parent;
  
  ConfirmAndCloseCallback(ConfirmAndCloseClickListener parent)
  {
    this.parent = parent;
  }
  
  public void onResult(Object result)
  {
    this.parent.activity.selectedGroups = ((List)result);
    Bundle bundle = new Bundle();
    bundle.putSerializable("mGroups", (Serializable)this.parent.activity.selectedGroups);
    this.parent.activity.intent.putExtra("offer_people", bundle);
    // "close" set to true is the only difference from ConfirmGroupsCallback, which returns the
    // same code and extras with false.
    this.parent.activity.intent.putExtra("close", true);
    this.parent.activity.setResult(5, this.parent.activity.intent);
    this.parent.activity.finish();
  }
}
