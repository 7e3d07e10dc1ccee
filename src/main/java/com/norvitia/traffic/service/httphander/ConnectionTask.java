package com.norvitia.traffic.service.httphander;

import android.os.Handler;

import com.norvitia.traffic.service.httphander.cookie.CookieManager;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 一次HTTP请求。connetionProcess()在调用线程中等待应答；交给ConnectionLogic时在后台执行，
 * 应答以Message送给handler(文本what=300，字节请求what=303)，下载请求存到oldUrl后通知IHttpListener。
 * 失败时通知IStatusListener。Cookie由CookieManager保存和带上。
 */
public class ConnectionTask implements Runnable {
	/** 应答按字节交付的请求类型(图片等) */
	public static final int TYPE_BYTES = 4;
	public static final int MSG_TEXT = 300;
	public static final int MSG_BYTES = 303;

	public String contentType = "application/json; charset=UTF-8";
	/** 下载请求的保存路径 */
	public String oldUrl;

	private IStatusListener statusListener;
	private IHttpListener httpListener;
	private Handler handler;
	private int timeout;
	private int type;
	private Timer timer;
	private String httpUrl;
	/** 0为POST，1为GET */
	private int requestType;
	private byte[] dataBuf;
	private int timeStamp;

	public ConnectionTask(IStatusListener listener, int timeout, Handler handler) {
		this(listener, timeout, handler, 0);
	}

	public ConnectionTask(IStatusListener listener, int timeout, Handler handler, int type) {
		this.statusListener = listener;
		this.timeout = timeout;
		this.handler = handler;
		this.type = type;
	}

	public ConnectionTask(IHttpListener listener, String url, int timeout) {
		this.httpListener = listener;
		this.httpUrl = url;
		this.timeout = timeout;
		this.requestType = 1;
	}

	public void setTimer(Timer timer) {
		this.timer = timer;
	}

	public void setHttpUrl(String httpUrl) {
		this.httpUrl = httpUrl;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	public void setDataBuf(byte[] dataBuf) {
		this.dataBuf = dataBuf;
	}

	public void setTimeStamp(int timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String connetionProcess() throws Exception {
		try {
			return new String(connect(), "UTF-8");
		} catch (IOException e) {
			report(e);
			throw e;
		}
	}

	@Override
	public void run() {
		try {
			byte[] data = connect();
			if (httpListener != null) {
				OutputStream out = new FileOutputStream(oldUrl);
				try {
					out.write(data);
				} finally {
					out.close();
				}
				httpListener.onDownload(oldUrl, null);
			} else if (handler != null) {
				handler.sendMessage(type == TYPE_BYTES ? handler.obtainMessage(MSG_BYTES, data)
						: handler.obtainMessage(MSG_TEXT, new String(data, "UTF-8")));
			}
		} catch (IOException e) {
			if (httpListener != null) {
				httpListener.onDownload(oldUrl, e);
			}
			report(e);
		}
	}

	private void report(IOException e) {
		if (statusListener == null) {
			return;
		}
		if (e instanceof SocketTimeoutException) {
			statusListener.onTimeOut(timeStamp, e.toString());
		} else {
			statusListener.onConnError(timeStamp, e.toString());
		}
	}

	private byte[] connect() throws IOException {
		final HttpURLConnection connection = (HttpURLConnection) new URL(httpUrl).openConnection();
		connection.setConnectTimeout(timeout);
		String cookie = CookieManager.getInstance().getCookie(httpUrl);
		if (cookie != null) {
			connection.setRequestProperty("Cookie", cookie);
		}
		// the whole exchange must end within the time limit, or the timer breaks the connection off
		final boolean[] expired = new boolean[1];
		TimerTask deadline = new TimerTask() {
			@Override
			public void run() {
				expired[0] = true;
				connection.disconnect();
			}
		};
		if (timer != null) {
			timer.schedule(deadline, timeout);
		}
		try {
			if (requestType == 0) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", contentType);
				OutputStream out = connection.getOutputStream();
				try {
					out.write(dataBuf == null ? new byte[0] : dataBuf);
				} finally {
					out.close();
				}
			}
			int status = connection.getResponseCode();
			CookieManager.getInstance().setCookie(httpUrl, connection.getHeaderFields().get("Set-Cookie"));
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + status + " " + httpUrl);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toByteArray();
		} catch (IOException e) {
			throw expired[0] ? new SocketTimeoutException("no answer within " + timeout + " ms") : e;
		} finally {
			deadline.cancel();
			connection.disconnect();
		}
	}
}
