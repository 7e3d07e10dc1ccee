/*
 * Listens for media scanner broadcasts. It logs the scanned path when a scan starts; the
 * scan-finished action is recognised but does nothing.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.log.Logger2;

class MediaScanReceiver
  extends BroadcastReceiver
{
  final CameraPhoneActivity activity;
  
  MediaScanReceiver(CameraPhoneActivity activity)
  {
    this.activity = activity;
  }
  
  public void onReceive(Context context, Intent intent)
  {
    String action = intent.getAction();
    if (action.equals("android.intent.action.MEDIA_SCANNER_STARTED")) {
      // intent.getData() is read for the path, so a start broadcast is expected to carry data.
      Logger2.logInfo("TAG", "Media Scanner started scanning " + intent.getData().getPath());
    } else if (action.equals("android.intent.action.MEDIA_SCANNER_FINISHED")) {}
  }
}
