/*
 * On click, opens CameraPhoneActivity with request code 1, the same request the init handler makes
 * when the screen first loads.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.view.View;

class OpenCameraClickListener
  implements View.OnClickListener
{
  final OfferAddPicActivity activity;
  
  OpenCameraClickListener(OfferAddPicActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    Intent intent = new Intent(this.activity, CameraPhoneActivity.class);
    this.activity.startActivityForResult(intent, 1);
  }
}
