// Stand-in for Umeng social share (com.umeng.socialize): one share as the stand-in recorded it.
package com.umeng.socialize.bean;

public class SocializeEntity {
    public final SHARE_MEDIA platform;
    public final String content;
    public final String title;
    public final String targetUrl;

    public SocializeEntity(SHARE_MEDIA platform, String content, String title, String targetUrl) {
        this.platform = platform;
        this.content = content;
        this.title = title;
        this.targetUrl = targetUrl;
    }
}
