/*
 * Checks the three edit fields on a save click, in a fixed order, and shows one message: the first
 * empty field's prompt, or a success message if all three hold text.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

import com.bralevex.sdk.common.StringUtils;

class ConfigModifySaveListener implements View.OnClickListener{
    final ConfigModefyActivity activity;

    ConfigModifySaveListener(ConfigModefyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String endTime = activity.endTimeEdit.getText().toString();
        String contactName = activity.contactNameEdit.getText().toString();
        String contactPhone = activity.phoneEdit.getText().toString();
        // Only the first empty field is reported, so a user with several blanks sees one prompt
        // per click.
        if(StringUtils.isEmpty(endTime)){
            activity.showMessage("手机号不能为空，请输入手机号!");
        }else if(StringUtils.isEmpty(contactName)){
            activity.showMessage("紧急联系人不能为空，请输入紧急联系人!");
        }else if(StringUtils.isEmpty(contactPhone)){
            activity.showMessage("紧急联系人手机号不能为空，请输入紧急联系人手机号!");
        }else{
            // Reached only when all three fields are non-empty; this method does nothing beyond
            // showing the message.
            activity.showMessage("信息修改成功!");
        }
    }
}
