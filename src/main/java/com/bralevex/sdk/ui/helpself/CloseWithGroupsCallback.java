/*
 * Takes the selection the group adapter reports and stores it as the activity's selectedGroups. It
 * then bundles that list under "mGroups" inside the "offer_people" extra, sets "close" to true,
 * and finishes the activity with result code 5.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.OfferGroupAdapter;

import java.io.Serializable;
import java.util.List;

class CloseWithGroupsCallback
  implements OfferGroupAdapter.SelectionCallback
{
  final OfferChildGroupActivity activity;
  
  CloseWithGroupsCallback(OfferChildGroupActivity activity)
  {
    this.activity = activity;
  }
  
  public void onResult(Object result)
  {
    this.activity.selectedGroups = ((List)result);
    Bundle bundle = new Bundle();
    // The result must be a List that is also Serializable, or this cast throws.
    bundle.putSerializable("mGroups", (Serializable)this.activity.selectedGroups);
    this.activity.intent.putExtra("offer_people", bundle);
    this.activity.intent.putExtra("close", true);
    this.activity.setResult(5, this.activity.intent);
    this.activity.finish();
  }
}
