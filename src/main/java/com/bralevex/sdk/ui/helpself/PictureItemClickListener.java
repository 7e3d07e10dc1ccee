/*
 * On a tap in the picture gallery, remembers the index and shows the edit popup for that picture.
 * The popup's results are routed through a new PictureSelectionCallback.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.AdapterView;

class PictureItemClickListener
  implements AdapterView.OnItemClickListener
{
  final OfferAddPicActivity activity;
  
  PictureItemClickListener(OfferAddPicActivity activity)
  {
    this.activity = activity;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // A popup that is already open is closed first, so it shows again for the newly chosen index.
    if (this.activity.picGrid.isShowing()) {
      this.activity.picGrid.dismiss();
    }
    this.activity.picIndex = position;
    
    this.activity.picGrid.setSelectedIndex(position);
    // The popup gets the checked flag at that position and whether its display path is empty;
    // position must be inside both vectors.
    this.activity.picGrid.setSendDeleteVisible(this.activity.checkedFlags.get(position).booleanValue(), 
      "".equals(this.activity.displayPaths.get(position)));
    // The listener is replaced after show, with a fresh callback on each tap.
    this.activity.picGrid.show();
    this.activity.picGrid.setListener(new PictureSelectionCallback(this));
  }
}
