/*
 * Validates the typed emergency contact and submits it with the current user id. The checks run in
 * order, and only the first one that fails shows its message.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.workplan.SubmitRequestHandler;

class EmergencyContactSaveClickListener implements View.OnClickListener {
    final EmergencyContactActivity activity;

    EmergencyContactSaveClickListener(EmergencyContactActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // These are stored on the activity before any check because EmergencyContactSaveHandler
        // reads these fields when the save succeeds.
        activity.contactName = activity.contactNameText.getText().toString().trim();
        activity.contactPhone = activity.contactPhoneText.getText().toString().trim();

        if (StringUtils.isEmpty(activity.contactName)) {
            activity.showMessage("\t\t紧急联系人名称不能为空!");
        }
        else if (StringUtils.isEmpty(activity.contactPhone)) {
            activity.showMessage("\t\t紧急联系人手机号不能为空!");
        }
        // 与原先重复
        else if (!(StringUtils.isEmpty(SdkApplication.getInstance().emergencyContactPhone)) && activity.contactPhone.equals(SdkApplication.getInstance().emergencyContactPhone)) {
            // This case is reached when the phone matches the one already saved app-wide. It is
            // skipped when nothing is saved yet.
            activity.showMessage("\t\t紧急联系人已存在!");
        }
        else if ((activity.contactPhone.length() == 14 && activity.contactPhone.startsWith("+86"))
                || (activity.contactPhone.length() == 11 && activity.contactPhone.startsWith("1"))) {

            // Only length and prefix are checked: "+8613000000000" (14 chars) and "13000000000"
            // (11 chars) pass, while "23000000000" fails.
            activity.showProgress("正在保存数据...");

            // The submit task is created once per activity and reused for later saves.
            if (activity.contactTask == null) {
                activity.contactTask = new SubmitRequestHandler(activity.resultHandler);
            }

            activity.contactTask.submit(activity.contactName,activity.contactPhone,SdkApplication.getUserId());
        }
        else {
            activity.showMessage("您选择的紧急联系人手机号码不是有效的，请重新选择!");
        }

    }
}
