// Stand-in for Umeng social share (com.umeng.socialize): an image to share (a resource or a URL) and its link.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    final Object source;
    String targetUrl;

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
