/*
 * Starts Baidu map navigation from the activity's currentPoint to its destPoint. If either point
 * is null, it shows a toast and returns before building NaviPara. If the library throws
 * BaiduMapAppNotSupportNaviException, it shows a confirm dialog. That dialog's positive button
 * goes to NaviInstallDialogListener and its negative button to DismissDialogListener.
 */
package com.bralevex.sdk.ui.repair;

import android.app.AlertDialog;
import android.view.View;

import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviPara;

class NaviClickListener implements View.OnClickListener {
    final GpsLocation activity;
    NaviClickListener(GpsLocation a){
        this.activity = a;
    }
    @Override
    public void onClick(View view) {
        if(activity.currentPoint == null || activity.destPoint == null){
            activity.showToast("未能定位到当前位置或者目的位置，无法导航，请重试!");
            return;
        }
        NaviPara para = new NaviPara();
        para.startPoint = activity.currentPoint;
        // Start and end names are fixed labels, not real place names.
        para.startName = "从这里开始";
        para.endPoint = activity.destPoint;
        para.endName = "到这里结束";

        try {

            BaiduMapNavigation.openBaiduMapNavi(para, activity);

        } catch (BaiduMapAppNotSupportNaviException e) {
            e.printStackTrace();
            // The dialog uses the GpsLocation as its context and is built on each failed attempt.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
            builder.setTitle("提示");
            builder.setPositiveButton("确认", new NaviInstallDialogListener(this));

            builder.setNegativeButton("取消", new DismissDialogListener(this));

            builder.create().show();
        }
    }
}
