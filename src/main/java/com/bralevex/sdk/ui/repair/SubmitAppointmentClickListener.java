package com.bralevex.sdk.ui.repair;

import android.view.View;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.device.request.RegisterRequest;

class SubmitAppointmentClickListener implements View.OnClickListener {
    final AddMakeAppointmentActivity activity;
    SubmitAppointmentClickListener(AddMakeAppointmentActivity a){
        this.activity = a;
    }
    @Override
    public void onClick(View view) {
        // An empty date is rejected first, then a date earlier than activity.date. Nothing is sent
        // if either check fails.
        String tempStr = activity.dateView.getText().toString();
        if (StringUtils.isEmpty(tempStr)) {
            activity.showToast("预约时间不能为空，请输入！");
            return;
        }
        if (!StringUtils.compareDate(StringUtils.toDate(activity.date),
                StringUtils.toDate(tempStr))) {
            activity.showToast("预约日期不能早于当前日期!");
            return;
        }
        // The loading dialog is shown before the request, and the response goes to
        // activity.appointmentHandler.
        activity.showLoadingDialog("正在处理数据...");
        activity.appointmentHelper = new RegisterRequest(activity.appointmentHandler);
        // A shop id that parses to 0 or more selects PERSONS. Anything below 0, including the
        // -1 default, selects MOB_BASE_GROUP. The raw string is what gets sent.
        int catecode = StringUtils.toInt(activity.intent.getStringExtra("shop_id"), -1);
        boolean groupType = catecode > -1;
        String operModule = "PERSONS";
        if (!groupType) {
            operModule = "MOB_BASE_GROUP";
        }
        activity.appointmentHelper.register(activity.intent.getStringExtra("shop_id"), tempStr,
                SdkApplication.getUserId(), SdkApplication.getInstance().appId,
                operModule);
    }
}
