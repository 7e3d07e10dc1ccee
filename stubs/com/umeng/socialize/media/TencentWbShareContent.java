// Stand-in for Umeng social share (com.umeng.socialize): content shared to TENCENT.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class TencentWbShareContent extends BaseShareContent {
    public TencentWbShareContent() {
        super(SHARE_MEDIA.TENCENT, null);
    }
}
