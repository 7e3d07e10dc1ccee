// Stand-in for Umeng social share (com.umeng.socialize): sign-on for QZONE.
package com.umeng.socialize.sso;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class QZoneSsoHandler extends UMSsoHandler {
    public QZoneSsoHandler(Activity activity) {
        super(SHARE_MEDIA.QZONE);
    }
}
