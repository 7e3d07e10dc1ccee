/*
 * Keeps exactly one uploaded flag true: the one at the selected gallery position. It then
 * refreshes the picture adapter.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.AdapterView;

class SingleSelectionListener
  implements AdapterView.OnItemSelectedListener
{
  final OfferAddPicActivity activity;
  
  SingleSelectionListener(OfferAddPicActivity activity)
  {
    this.activity = activity;
  }
  
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
  {
    // With three flags and position 1 the flags become false, true, false; a position beyond the
    // size leaves every flag false.
    for (int i = 0; i < this.activity.uploadedFlags.size(); i++) {
      if (i == position) {
        this.activity.uploadedFlags.set(i, Boolean.valueOf(true));
      } else {
        this.activity.uploadedFlags.set(i, Boolean.valueOf(false));
      }
    }
    this.activity.picAdapter.notifyDataSetChanged();
  }
  
  /**
   * Nothing is changed when the selection is cleared, so the flags keep their last state.
   */
  public void onNothingSelected(AdapterView<?> parent) {}
}
