/*
 * Serves as the result callback for ConfirmSelfGroupsClickListener on OfferChildSelfGroupActivity.
 * The adapter's selection becomes selectedGroups and is packed under "offer_people" with "close"
 * set to false. The activity finishes with result code 6.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.OfferGroupAdapter;

import java.io.Serializable;
import java.util.List;

class ConfirmSelfGroupsCallback
  implements OfferGroupAdapter.SelectionCallback
{
  final ConfirmSelfGroupsClickListener parent;
  
  ConfirmSelfGroupsCallback(ConfirmSelfGroupsClickListener parent)
  {
    this.parent = parent;
  }
  
  public void onResult(Object result)
  {
    this.parent.activity.selectedGroups = ((List)result);
    Bundle bundle = new Bundle();
    bundle.putSerializable("mGroups", (Serializable)this.parent.activity.selectedGroups);
    this.parent.activity.intent.putExtra("offer_people", bundle);
    this.parent.activity.intent.putExtra("close", false);
    // Uses result code 6, where the OfferChildGroupActivity callbacks return 5.
    this.parent.activity.setResult(6, this.parent.activity.intent);
    this.parent.activity.finish();
  }
}
