// Stand-in for Umeng social share (com.umeng.socialize): what is shared to one platform.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class BaseShareContent {
    public final SHARE_MEDIA platform;
    private String shareContent;
    private String title;
    private String targetUrl;
    private UMImage image;

    protected BaseShareContent(SHARE_MEDIA platform, UMImage image) {
        this.platform = platform;
        this.image = image;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    /** The content's own link, else its image's. */
    public String getTargetUrl() {
        return targetUrl != null || image == null ? targetUrl : image.targetUrl;
    }

    public void setShareImage(UMImage image) {
        this.image = image;
    }

    public void setAppWebSite(String url) {
        setTargetUrl(url);
    }
}
