/*
 * Serves as the result callback for ConfirmGroupsClickListener. It stores the adapter's selection
 * as selectedGroups, puts it in the intent under "offer_people", and finishes the activity with
 * result code 5.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.OfferGroupAdapter;

import java.io.Serializable;
import java.util.List;

class ConfirmGroupsCallback
  implements OfferGroupAdapter.SelectionCallback
{
  final ConfirmGroupsClickListener parent;
  
  ConfirmGroupsCallback(ConfirmGroupsClickListener parent)
  {
    this.parent = parent;
  }
  
  public void onResult(Object result)
  {
    this.parent.activity.selectedGroups = ((List)result);
    Bundle bundle = new Bundle();
    bundle.putSerializable("mGroups", (Serializable)this.parent.activity.selectedGroups);
    this.parent.activity.intent.putExtra("offer_people", bundle);
    // This false is the only thing that separates it from ConfirmAndCloseCallback, which sends
    // true with the same result code.
    this.parent.activity.intent.putExtra("close", false);
    this.parent.activity.setResult(5, this.parent.activity.intent);
    this.parent.activity.finish();
  }
}
