package com.norvitia.traffic.fusion;

/**
 * 全局变量：交通接口的服务器地址，以及获准使用这些接口的应用
 */
public class Variable {
	/** 最近一次请求时本应用的标识(MainManager.getVersionCode) */
	public static String DEVICE_ID = "";
	/** 获准使用路况接口的应用包名 */
	public static String[] packagenames = { "com.norvitia.trafficplayer" };
	/** 路况、停车场与授权接口 */
	public static String SERVER_SOFT_URL = "http://app.norvitia.example";
	/** 视频地址接口 */
	public static String SERVER_VIDEO_URL = "http://video.norvitia.example";
	/** 监控点截图，后接图片路径 */
	public static String SERVER_IMAGE_URL = "http://pic.norvitia.example";
	public static int HTTP_TIMEOUT = 30 * 1000;
}
