/*
 * Asynchronous counterpart of request.Request. Each send method builds a ConnectionTask, sets its
 * URL, method and body, and queues it on the ConnectionLogic singleton instead of running it.
 * Results travel through the Android Handler given to setHandler, so it must be set before any
 * send call except sendDownloadRequest. Failures reported to this listener are posted to the same
 * Handler as message codes -310 and -311, and the ct field keeps only the most recently created
 * task.
 */
package com.norvitia.traffic.service.requesthander;

import android.os.Handler;
import android.util.Log;

import com.norvitia.traffic.logic.MainManager;
import com.norvitia.traffic.service.httphander.ConnectionLogic;
import com.norvitia.traffic.service.httphander.ConnectionTask;
import com.norvitia.traffic.service.httphander.IHttpListener;
import com.norvitia.traffic.service.httphander.IStatusListener;

public class Request implements IStatusListener {
	 /**
     * 日志
     */
	private final String logTag = "=====Request====";
	/**
	 * Shared by every send method and both status callbacks; while it is null the send methods
	 * return at once.
	 */
	private Handler handler;
	public String interfaceUrl = null;
	public ConnectionTask ct = null;
	public Request() {
		
	}
	
	public Request(String interfaceUrl){
		this.interfaceUrl = interfaceUrl;
	}
	
	/**
	 * 发送一个get HTTP请求
	 * 
	 * @param url
	 *            请求的接口
	 */
	public void sendGetRequest(String url) {
		// Nothing is queued and no error is reported when no Handler is set.
		if (handler == null)
			return;
		ct = new ConnectionTask(this, 30000, handler);
		ct.setTimer(MainManager.timer);
		// Uses the url argument; interfaceUrl from the constructor plays no part here.
		ct.setHttpUrl(url);
		ct.setRequestType(1);
		ConnectionLogic.getInstance().addRequest(ct);
	}
	
	/**
	 * 发送一个post HTTP请求
	 * 
	 * @param sendMessage
	 *            请求数据
	 * @param timeStamp
	 *            时间戳
	 */
	public void sendPostRequest(final String sendMessage, final int timeStamp) {
		byte[] postData = null;
		if (handler == null)
			return;
		ct = new ConnectionTask(this, 30000, handler);
		ct.setTimer(MainManager.timer);
		// Unlike sendGetRequest, the target comes from interfaceUrl, so this instance must be
		// built with Request(String).
		ct.setHttpUrl(interfaceUrl);
		postData = sendMessage.getBytes();
		ct.setRequestType(0);
		ct.setDataBuf(postData);
		// Only this method and sendUpdateRequest store a timeStamp on the task.
		ct.setTimeStamp(timeStamp);
		ConnectionLogic.getInstance().addRequest(ct);
	}
	
	/**
	 * 发送一个get HTTP请求
	 * @param url
	 */
	public void sendGetByteRequest(final String url) {
		if (handler == null)
			return;
		// TYPE_BYTES with request type 1 and an octet-stream content type makes this a GET for
		// binary data, as used for ArcGisRequest's images.
		ct = new ConnectionTask(this, 30000, handler,
				ConnectionTask.TYPE_BYTES);
		ct.setTimer(MainManager.timer);
		ct.setHttpUrl(url);
		ct.setRequestType(1);
		ct.contentType = "application/octet-stream";
		ConnectionLogic.getInstance().addRequest(ct);
	}
	
	/**
	 * 发送一个post HTTP请求
	 * @param url
	 * @param sendMessage
	 */
	public void sendPostByteRequest(final String url, final String sendMessage) {
		if (handler == null)
			return;
		byte[] postData = null;
		// Same byte task as sendGetByteRequest, but it POSTs the message bytes, and unlike
		// sendUpdateRequest it sets no content type.
		ct = new ConnectionTask(this, 30000, handler,
				ConnectionTask.TYPE_BYTES);
		ct.setTimer(MainManager.timer);
		ct.setHttpUrl(url);
		postData = sendMessage.getBytes();
		ct.setRequestType(0);
		ct.setDataBuf(postData);
		ConnectionLogic.getInstance().addRequest(ct);
	}
	
	@Override
	public void onConnError(int timeStamp, String reason) {
		// Message code -310 is the same code the services use for connection errors, and the
		// reason travels as the message object.
		if (handler != null)
			handler.sendMessage(handler.obtainMessage(-310,
					reason));
	}

	@Override
	public void onTimeOut(int timeStamp, String reason) {
		// -311 is likewise the code the services use for timeouts.
		if (handler != null)
			handler.sendMessage(handler.obtainMessage(-311,
					reason));
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public Handler getHandler() {
		return handler;
	}

	public void sendDownloadRequest(IHttpListener httpListener, String savePath) {
		// Results go to httpListener instead of a Handler, so no Handler check is made; the
		// timeout is 300 * 1000 = 300000, ten times the 30000 used by the other methods.
		ct = new ConnectionTask(httpListener, interfaceUrl,
				300 * 1000);
		ct.setTimer(MainManager.timer);
		// The save path travels in the task's oldUrl field.
		ct.oldUrl = savePath;
		Log.i("sendDownloadRequest", "savePath=" + savePath);
		ConnectionLogic.getInstance().addRequest(ct);
	}

	/**
	 * POSTs raw bytes to interfaceUrl as application/octet-stream and tags the task with
	 * timeStamp.
	 */
	public void sendUpdateRequest(final byte[] data,int timeStamp) {
		if (handler == null)
			return;
		ct = new ConnectionTask(this, 30000, handler,
				ConnectionTask.TYPE_BYTES);
		ct.setTimer(MainManager.timer);
		ct.setHttpUrl(interfaceUrl);
		ct.setRequestType(0);
		ct.contentType = "application/octet-stream";
		Log.i(logTag, "data" +new String(data));
		ct.setDataBuf(data);
		ct.setTimeStamp(timeStamp);
		ConnectionLogic.getInstance().addRequest(ct);
	}

}
