package app.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.entity.BasicHttpEntity;

/**
 * One request and its response: the body set with {@link #setEntity} is sent when the response
 * code is first asked for.
 */
public class HttpConnection {

	private final HttpURLConnection connection;
	private HttpEntity body;
	private int responseCode = -1;

	HttpConnection(HttpURLConnection connection) {
		this.connection = connection;
	}

	public void setEntity(HttpEntity entity) {
		this.body = entity;
	}

	public int getResponseCode() throws IOException {
		if (responseCode < 0) {
			if (body != null) {
				connection.setDoOutput(true);
				if (body.getContentType() != null) {
					connection.setRequestProperty("Content-Type", body.getContentType().getValue());
				}
				OutputStream out = connection.getOutputStream();
				try {
					body.writeTo(out);
				} finally {
					out.close();
				}
			}
			responseCode = connection.getResponseCode();
		}
		return responseCode;
	}

	/** Throws unless the code is a 2xx success. */
	public void checkResponseCode(int code) throws IOException {
		if (code < 200 || code >= 300) {
			throw new IOException("HTTP " + code);
		}
	}

	/** The response body. */
	public HttpEntity getEntity() throws IOException {
		getResponseCode();
		BasicHttpEntity entity = new BasicHttpEntity();
		InputStream in = connection.getInputStream();
		entity.setContent(in);
		entity.setContentLength(connection.getContentLength());
		entity.setContentType(connection.getContentType());
		return entity;
	}

	public void close() throws IOException {
		connection.disconnect();
	}
}
