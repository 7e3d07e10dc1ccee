// Stand-in for Umeng social share (com.umeng.socialize): single sign-on for one platform; setting it on the
// config switches that platform on.
package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class UMSsoHandler {
    public final SHARE_MEDIA platform;

    protected UMSsoHandler(SHARE_MEDIA platform) {
        this.platform = platform;
    }
}
