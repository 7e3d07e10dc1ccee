package com.bralevex.sdk.common;

/**
 * The keys ShareActivity registers the share platforms with (QQ, WeChat, Yixin) and the icon shown
 * in a QZone share. Keys are given by each platform to the app's owner; this build has none.
 */
public class AppKeys {
    public static String appId = "";
    public static String wechatAppId = "";
    public static String wechatAppSecret = "";
    public static String yixinAppKey = "";
    public static String defaultIconUrl = "http://images.example/icon.png";
}
