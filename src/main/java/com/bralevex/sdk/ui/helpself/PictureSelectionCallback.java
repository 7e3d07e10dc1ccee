/*
 * Receives the edit popup's result for OfferAddPicActivity. When the picture set changed, it swaps
 * in the returned vectors, lowers picCount, and refreshes the gallery adapter.
 */
package com.bralevex.sdk.ui.helpself;

import android.graphics.Bitmap;

import com.bralevex.sdk.widget.ImageEditPopup;

import java.util.List;
import java.util.Vector;

class PictureSelectionCallback
  implements ImageEditPopup.ImageEditListener
{
  final PictureItemClickListener parent;
  
  PictureSelectionCallback(PictureItemClickListener parent)
  {
    this.parent = parent;
  }
  
  public void onResult(boolean changed, List<Bitmap> bitmaps, Vector<String> thumbPaths, Vector<String> displayPaths, Vector<Boolean> checkedFlags, int imageIndex, Vector<String> uris)
  {
    // The index is stored even when nothing changed.
    this.parent.activity.thumbIndex = imageIndex;
    if (changed)
    {
      // The activity fields are pointed at the returned collections, so later reads such as
      // SaveImagesClickListener's thumbUris loop see the edited list.
      this.parent.activity.bitmaps = bitmaps;
      this.parent.activity.thumbPaths = thumbPaths;
      this.parent.activity.displayPaths = displayPaths;
      this.parent.activity.checkedFlags = checkedFlags;
      this.parent.activity.thumbUris = uris;
      OfferAddPicActivity activity = this.parent.activity;
      // Each changed result lowers picCount by exactly one, however many entries the new vectors
      // lost.
      activity.picCount -= 1;
      this.parent.activity.picAdapter.notifyDataSetChanged();
    }
  }
}
