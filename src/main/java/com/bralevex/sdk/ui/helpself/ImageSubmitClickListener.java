package com.bralevex.sdk.ui.helpself;

import android.view.View;

import com.bralevex.sdk.common.FileUtils;

class ImageSubmitClickListener
  implements View.OnClickListener
{
  final OfferAddPicActivity activity;
  
  ImageSubmitClickListener(OfferAddPicActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    // Non-empty thumbUris are reduced to file names and joined with ";". With none, the screen
    // just closes; otherwise the discard dialog is shown.
    this.activity.savedPaths = null;
    for (int i = 0; i < this.activity.thumbUris.size(); i++)
    {
      String temp = this.activity.thumbUris.get(i);
      if ((temp != null) && (!"".equals(temp)))
      {
        temp = FileUtils.getFileName(temp);
        this.activity.savedPaths = (this.activity.savedPaths != null ? this.activity.savedPaths + ";" + temp : temp);
      }
    }
    if (this.activity.savedPaths == null) {
      this.activity.finish();
    } else {
      this.activity.showDiscardDialog();
    }
  }
}
