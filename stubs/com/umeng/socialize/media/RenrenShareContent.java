// Stand-in for Umeng social share (com.umeng.socialize): content shared to RENREN.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class RenrenShareContent extends BaseShareContent {
    public RenrenShareContent() {
        super(SHARE_MEDIA.RENREN, null);
    }
}
