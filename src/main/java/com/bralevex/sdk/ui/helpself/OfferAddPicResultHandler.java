/*
 * Handles the reply to saving the pictures in OfferAddPicActivity. On success it joins the
 * non-empty thumbUris with ";" into "images" on resultIntent and finishes with result code 2. A
 * failed reply shows the message object's text, and transport failures show a fixed network
 * message.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;

class OfferAddPicResultHandler extends Handler
{
  final OfferAddPicActivity activity;
  
  OfferAddPicResultHandler(OfferAddPicActivity activity)
  {
    this.activity = activity;
  }
  
  public void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    // The progress dialog is dismissed for every message, before the switch.
    this.activity.dismissProgress();
    String path;
    switch (msg.what)
    {
    case 0: 
      // Unlike SaveImagesClickListener, full entries are joined here rather than file names: ["a",
      // "", "b"] gives "a;b", and with no non-empty entry "images" is null.
      if (msg.arg1 == 1)
      {
        this.activity.savedPaths = null;
        for (int i = 0; i < this.activity.thumbUris.size(); i++)
        {
          path = this.activity.thumbUris.get(i);
          if ((path != null) && (!"".equals(path))) {
            this.activity.savedPaths = (this.activity.savedPaths != null ? this.activity.savedPaths + ";" + path : path);
          }
        }
        this.activity.resultIntent.putExtra("images", this.activity.savedPaths);
        this.activity.setResult(2, this.activity.resultIntent);
        this.activity.finish();
      }
      else
      {
        // msg.obj must be non-null here, since its text is shown directly.
        this.activity.showMessage(msg.obj.toString());
      }
      break;
    // what 1 and 2 show the same network-failure message and leave the screen open.
    case 1: 
      this.activity.showMessage("网络状况不好，请稍后再试!");
      break;
    case 2: 
      this.activity.showMessage("网络状况不好，请稍后再试!");
    }
  }
}
