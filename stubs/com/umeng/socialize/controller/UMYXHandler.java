// Stand-in for Umeng social share (com.umeng.socialize): switches Yixin (or its circle) on for sharing.
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

public class UMYXHandler {
    private final boolean circle;

    public UMYXHandler(Context context, String appKey) {
        this(context, appKey, false);
    }

    public UMYXHandler(Context context, String appKey, boolean circle) {
        this.circle = circle;
    }

    public void enableLoadingDialog(boolean enable) {
    }

    public void addToSocialSDK() {
        SocializeConfig.platforms.add(circle ? SHARE_MEDIA.YIXIN_CIRCLE : SHARE_MEDIA.YIXIN);
    }
}
