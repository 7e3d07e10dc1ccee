// Stand-in for the PEM video SDK url parser. The form it reads (the server stand-in hands it
// out as the traffic-camera API's output.url) is pem://user:password@host:port/device/channel;
// anything else throws IllegalArgumentException.
package dorvaza.pem.sdk;

import java.net.URI;

public class PEMUrl {

	public PEMInfo info;

	public static PEMUrl Decode(String url) {
		URI uri = URI.create(url == null ? "" : url.trim());
		String[] path = uri.getPath() == null ? new String[0] : uri.getPath().split("/");
		if (!"pem".equals(uri.getScheme()) || uri.getHost() == null || uri.getPort() < 0 || path.length != 3) {
			throw new IllegalArgumentException("not a pem url: " + url);
		}
		String user = uri.getUserInfo() == null ? "" : uri.getUserInfo();
		PEMUrl result = new PEMUrl();
		result.info = new PEMInfo();
		result.info.addr = uri.getHost();
		result.info.port = uri.getPort();
		result.info.userName = user.indexOf(':') < 0 ? user : user.substring(0, user.indexOf(':'));
		result.info.passWord = user.indexOf(':') < 0 ? "" : user.substring(user.indexOf(':') + 1);
		result.info.devName = path[1];
		result.info.chaName = path[2];
		return result;
	}
}
