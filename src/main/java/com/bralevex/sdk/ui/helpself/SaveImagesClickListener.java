/*
 * Collects the file names of the non-empty thumbUris, joined with ";". It sends them with the
 * item's summary through a PairRequestHandler whose reply goes to uploadHandler. With nothing to
 * save the screen just closes, and without a network only a prompt is shown. While a request runs,
 * the button is disabled and SaveCountDownTimer re-enables it after 10 seconds.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.handler.PairRequestHandler;

class SaveImagesClickListener
  implements View.OnClickListener
{
  final OfferAddPicActivity activity;
  
  SaveImagesClickListener(OfferAddPicActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    // Reset first, so a second tap does not append to the names from the first.
    this.activity.savedPaths = null;
    for (int i = 0; i < this.activity.thumbUris.size(); i++)
    {
      String temp = this.activity.thumbUris.get(i);
      if ((temp != null) && (!"".equals(temp)))
      {
        temp = FileUtils.getFileName(temp);
        // Names are joined in vector order, for example two names become "a;b".
        this.activity.savedPaths = (this.activity.savedPaths != null ? this.activity.savedPaths + ";" + temp : temp);
      }
    }
    if (this.activity.savedPaths == null) {
      this.activity.finish();
    } else if (!this.activity.isNetworkAvailable()) {
      this.activity.showMessage("您的网络状态不好，请稍后再试，建议使用WIFI连接!");
    } else {
      // Disabled before sending, so repeated taps cannot send again until the timer finishes.
      this.activity.topRightButton.setEnabled(false);
      this.activity.topRightButton.setBackgroundColor(-7829368);
      // Created on the first send and reused on each later one.
      if (this.activity.saveRequest == null) {
        this.activity.saveRequest = new PairRequestHandler(this.activity, this.activity.uploadHandler);
      }
      this.activity.saveRequest.send(this.activity.selectedItem.getSummary(), this.activity.savedPaths);
      
      // Ten seconds, with a tick each second for the label.
      new SaveCountDownTimer(this, 10000L, 1000L).start();
    }
  }
}
