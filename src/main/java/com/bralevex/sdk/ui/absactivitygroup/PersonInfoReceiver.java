/*
 * On the person-info refresh action, which AuthResultHandler sends after storing user fields,
 * redraws the group's profile area: name, phone and head image. It reads only the SdkApplication
 * singleton and never the intent, so the fields must be set before the broadcast.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;

class PersonInfoReceiver extends BroadcastReceiver {
    final AbsActivityGroup activityGroup;

    PersonInfoReceiver(AbsActivityGroup activity) {
        this.activityGroup = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.bralevex.sdk.refresh.personinfo".equals(intent.getAction())) {
            // 更新用户信息
            if (!StringUtils.isEmpty(SdkApplication.getInstance().cnName)) {
                activityGroup.nameText.setText(SdkApplication.getInstance().cnName);
            } else {
                activityGroup.nameText.setText(SdkApplication.getInstance().nickName);
            }
            activityGroup.phoneText.setText(SdkApplication.getPhone());

            // With a photo name, the thumbnail is loaded from a URL built by prefixing that name,
            // with child_image as the stub, and the URL is kept as the view's tag. Without one,
            // the stub is set directly and the earlier tag is left unchanged.
            if (!StringUtils.isEmpty(SdkApplication.getInstance().photoName)) {
                Logger2.logInfo("加载头像", SdkApplication.getInstance().photoName);
                ImageDisplayHelper.displayImageSimple(activityGroup.headImage, "http://cdn.example/thumb_" + SdkApplication.getInstance().photoName, activityGroup.imageHelper.getStubOptions(ResourceIds.Drawable2.child_image));
                activityGroup.headImage.setTag("http://cdn.example/thumb_" + SdkApplication.getInstance().photoName);
            } else {
                activityGroup.headImage.setImageResource(ResourceIds.Drawable2.child_image);
            }
        }
    }
}
