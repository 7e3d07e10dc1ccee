// Stand-in for Umeng social share (com.umeng.socialize): the platforms the app's share code names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, TENCENT, RENREN, YIXIN, YIXIN_CIRCLE, SMS
}
