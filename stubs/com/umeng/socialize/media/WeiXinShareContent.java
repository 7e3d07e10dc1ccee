// Stand-in for Umeng social share (com.umeng.socialize): content shared to WEIXIN.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class WeiXinShareContent extends BaseShareContent {
    public WeiXinShareContent(UMImage image) {
        super(SHARE_MEDIA.WEIXIN, image);
    }
}
