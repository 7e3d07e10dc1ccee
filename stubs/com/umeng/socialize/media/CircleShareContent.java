// Stand-in for Umeng social share (com.umeng.socialize): content shared to WEIXIN_CIRCLE.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class CircleShareContent extends BaseShareContent {
    public CircleShareContent(UMImage image) {
        super(SHARE_MEDIA.WEIXIN_CIRCLE, image);
    }
}
