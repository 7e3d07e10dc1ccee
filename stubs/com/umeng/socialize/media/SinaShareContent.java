// Stand-in for Umeng social share (com.umeng.socialize): content shared to SINA.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SinaShareContent extends BaseShareContent {
    public SinaShareContent(UMImage image) {
        super(SHARE_MEDIA.SINA, image);
    }
}
