// Stand-in for Umeng social share (com.umeng.socialize): the platforms switched on for sharing, and the
// listeners told of every share made through the service.
package com.umeng.socialize.bean;

import android.app.Activity;

import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class SocializeConfig {
    /** Platforms switched on, for the whole SDK (as handlers add themselves to it). */
    public static final Set<SHARE_MEDIA> platforms = EnumSet.noneOf(SHARE_MEDIA.class);
    public final List<SocializeListeners.SnsPostListener> listeners = new ArrayList<SocializeListeners.SnsPostListener>();

    public void setSsoHandler(UMSsoHandler handler) {
        platforms.add(handler.platform);
    }

    public void supportQQPlatform(Activity activity, String appId, String targetUrl) {
        platforms.add(SHARE_MEDIA.QQ);
    }

    public void supportQQPlatform(Activity activity, boolean ssoOnly, String targetUrl) {
        platforms.add(SHARE_MEDIA.QQ);
    }

    public void supportQQPlatform(Activity activity, String targetUrl) {
        platforms.add(SHARE_MEDIA.QQ);
    }

    public void supportWXPlatform(Activity activity, String appId, String targetUrl) {
        platforms.add(SHARE_MEDIA.WEIXIN);
    }

    public void supportWXCirclePlatform(Activity activity, String appId, String targetUrl) {
        platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public void registerListener(SocializeListeners.SnsPostListener listener) {
        listeners.add(listener);
    }
}
