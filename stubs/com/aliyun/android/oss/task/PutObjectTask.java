// Stand-in for the old Aliyun OSS Android SDK PutObjectTask (an object store). getResult()
// uploads for real: an HTTP PUT of the bytes (or the file) to http://OSS_HOST/<bucket>/<key>
// with the mime type, signed when initKey gave a secret ("Authorization: OSS id:signature",
// HMAC-SHA1). The callers set OSS_END_POINT too; the host alone names the server. It returns
// the reply's ETag (else its body, else the object's path) on a 2xx reply, and "" on any
// failure.
package com.aliyun.android.oss.task;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class PutObjectTask {

	public static String OSS_HOST;
	public static String OSS_END_POINT;

	private final String bucket;
	private final String key;
	private final String mime;
	private final byte[] data;
	private final String filePath;
	private String accessId = "";
	private String accessSecret = "";

	public PutObjectTask(String bucket, String key, String mime, byte[] data) {
		this(bucket, key, mime, data, null);
	}

	public PutObjectTask(String bucket, String key, String mime, String filePath) {
		this(bucket, key, mime, null, filePath);
	}

	private PutObjectTask(String bucket, String key, String mime, byte[] data, String filePath) {
		this.bucket = bucket;
		this.key = key;
		this.mime = mime;
		this.data = data;
		this.filePath = filePath;
	}

	public void initKey(String accessId, String accessSecret) {
		this.accessId = accessId == null ? "" : accessId;
		this.accessSecret = accessSecret == null ? "" : accessSecret;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	public String getResult() {
		try {
			byte[] body = data != null ? data : readAll(new FileInputStream(filePath));
			SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
			format.setTimeZone(TimeZone.getTimeZone("GMT"));
			String date = format.format(new Date());
			String path = "/" + bucket + "/" + URLEncoder.encode(key, "UTF-8").replace("+", "%20");
			HttpURLConnection connection = (HttpURLConnection) new URL("http://" + OSS_HOST + path).openConnection();
			try {
				connection.setRequestMethod("PUT");
				connection.setDoOutput(true);
				connection.setFixedLengthStreamingMode(body.length);
				connection.setRequestProperty("Content-Type", mime);
				connection.setRequestProperty("Date", date);
				if (accessSecret.length() > 0) {
					Mac mac = Mac.getInstance("HmacSHA1");
					mac.init(new SecretKeySpec(accessSecret.getBytes("UTF-8"), "HmacSHA1"));
					byte[] signature = mac.doFinal(("PUT\n\n" + mime + "\n" + date + "\n/" + bucket + "/" + key).getBytes("UTF-8"));
					connection.setRequestProperty("Authorization", "OSS " + accessId + ":" + Base64.encodeToString(signature, Base64.NO_WRAP));
				}
				OutputStream out = connection.getOutputStream();
				out.write(body);
				out.close();
				int code = connection.getResponseCode();
				if (code < 200 || code >= 300) {
					return "";
				}
				String etag = connection.getHeaderField("ETag");
				String reply = new String(readAll(connection.getInputStream()), "UTF-8").trim();
				return etag != null && etag.length() > 0 ? etag : reply.length() > 0 ? reply : path;
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			return "";
		} catch (GeneralSecurityException e) {
			return "";
		}
	}
}
