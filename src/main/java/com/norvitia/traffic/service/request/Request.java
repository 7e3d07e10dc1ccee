/*
 * Synchronous HTTP POST helper: sendPostRequest configures a ConnectionTask with the target URL
 * and body, then returns the text that connetionProcess yields on the calling thread. The status
 * callbacks are empty here, and the service classes handle failure through the exceptions
 * sendPostRequest propagates.
 */
package com.norvitia.traffic.service.request;

import android.os.Handler;

import com.norvitia.traffic.logic.MainManager;
import com.norvitia.traffic.service.httphander.ConnectionTask;
import com.norvitia.traffic.service.httphander.IStatusListener;

public class Request implements IStatusListener {
    /**
     * 日志
     */
    private final String logTag = "=====Request====";
    private Handler handler;
    public String interfaceUrl = null;
    public ConnectionTask ct = null;

    public Request() {
    }

    public Request(String interfaceUrl) {
        this.interfaceUrl = interfaceUrl;
    }


    public String sendPostRequest(String sendMessage, int timeStamp) throws Exception {
        byte[] postData = null;
        ct = new ConnectionTask(this, 30000, handler);
        ct.setTimer(MainManager.timer);
        ct.setHttpUrl(interfaceUrl);
        // getBytes encodes with the platform default charset.
        postData = sendMessage.getBytes();
        // Request type 0 marks a POST with a body, the same value the handler-based Request uses
        // for its POST methods.
        ct.setRequestType(0);
        ct.setDataBuf(postData);

        String response = ct.connetionProcess();

        return response;
    }

    @Override
    public void onConnError(int timeStamp, String reason) {
    }

    @Override
    public void onTimeOut(int timeStamp, String reason) {
    }
}
