package com.bralevex.sdk.request;

import app.http.HttpConnection;
import app.pool.TaskFuture;

import com.bralevex.sdk.net.callback.ResponseListener;

import java.io.IOException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.utils.URLEncodedUtils;

/**
 * A form request to the server: the fields of {@link #getParams()} go to {@link #getUrl()}, in the
 * body of a POST or the query of a GET, and the reply or the failure goes to the listener with the
 * bound params. {@link #execute()} and {@link #send()} are {@link #postAsync()} under the names
 * its callers use. A silent request does not report a failure.
 */
public abstract class BaseRequest extends com.bralevex.sdk.request2.BaseRequest {

	private final ResponseListener listener;
	private boolean silent;

	public BaseRequest(ResponseListener listener) {
		this.listener = listener;
	}

	public abstract String getUrl();

	public abstract String getBody();

	public abstract List<NameValuePair> getParams();

	public TaskFuture execute() {
		return postAsync();
	}

	public TaskFuture send() {
		return postAsync();
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	@Override
	protected void doRequest(boolean isPost) {
		int code = -1;
		HttpConnection conn = null;
		try {
			String url = isPost ? getUrl() : getUrl() + "?" + URLEncodedUtils.format(getParams(), "UTF-8");
			conn = client.openConnection(url, isPost);
			if (isPost) {
				conn.setEntity(new UrlEncodedFormEntity(getParams(), "UTF-8"));
			}
			code = conn.getResponseCode();
			conn.checkResponseCode(code);
			listener.onEntity(conn.getEntity(), params);
		} catch (IOException e) {
			if (!silent) {
				listener.onError(code, e.toString(), params);
			}
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
