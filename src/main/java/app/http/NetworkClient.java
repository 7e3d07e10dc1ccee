package app.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens HTTP connections for the requests.
 */
public class NetworkClient {

	private static final int TIMEOUT = 30000;

	/**
	 * Opens a connection to the url; nothing is sent before the response code is asked for.
	 */
	public HttpConnection openConnection(String url, boolean isPost) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(TIMEOUT);
		connection.setReadTimeout(TIMEOUT);
		connection.setRequestMethod(isPost ? "POST" : "GET");
		return new HttpConnection(connection);
	}
}
