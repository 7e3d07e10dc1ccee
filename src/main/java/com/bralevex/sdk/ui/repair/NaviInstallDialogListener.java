/*
 * Positive button of the navigation install prompt. It dismisses the dialog first, then asks
 * BaiduMapNavigation for the latest map app, using the GpsLocation held by the owning
 * NaviClickListener as context.
 */
package com.bralevex.sdk.ui.repair;

import android.content.DialogInterface;

import com.baidu.mapapi.navi.BaiduMapNavigation;

class NaviInstallDialogListener implements android.content.DialogInterface.OnClickListener {
    final NaviClickListener owner;
    NaviInstallDialogListener(NaviClickListener o){
        this.owner = o;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        BaiduMapNavigation.GetLatestBaiduMapApp(owner.activity);
    }
}
