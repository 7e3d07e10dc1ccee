/*
 * Starts an asynchronous image download. getPic builds the URL from Variable.SERVER_IMAGE_URL and
 * the image name, then hands it with the caller's Handler to requesthander.Request, which queues a
 * byte-type GET whose outcome goes to that Handler.
 */
package com.norvitia.traffic.service.requesthander;

import android.os.Handler;
import android.util.Log;

import com.norvitia.traffic.fusion.Variable;

import java.text.SimpleDateFormat;
import java.util.Date;

/***
 * Android 与服务器交互，请求封装类，负责GIS相关
 */
public class ArcGisRequest {

	/**
	 * 获取照片
	 * @param handler
	 * @param imageName
	 */
    public void getPic(Handler handler, String imageName) {
    	Request request = new Request();
    	Date data = new Date();
 	    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
 	    // Appended as a query string, this 14-digit local time changes the URL once a second; two
 	    // calls within the same second request the same URL.
 	    String time = simpleDateFormat.format(data);
        String url = Variable.SERVER_IMAGE_URL + imageName + "?"+time;
        Log.v("url = ",  "url = "+url);
        // Must come before sending, because sendGetByteRequest returns without queuing anything
        // when no Handler is set.
        request.setHandler(handler);
        request.sendGetByteRequest(url);
    }
}
