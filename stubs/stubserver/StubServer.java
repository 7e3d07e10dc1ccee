package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend and the other hosts it calls, none of which can be had here: one
 * HTTP (port 80) and HTTPS (port 443) server in the running JVM, on the address that the hosts file
 * given with -Djdk.net.hosts.file maps the app's host names to. Its TLS key is the trust store
 * given with -Djavax.net.ssl.trustStore (stubs/stub.p12, a self-signed certificate naming every
 * host). A request to .../MobServ.svc/&lt;Op&gt; is answered by the op an area class registered under
 * that name; a request to a host an area registered, by that host's op; any other request by
 * {@link Files}. Replies are the JSON the app's parsers read: {"result":1|0,"message":..,"data":..}.
 */
public final class StubServer {

	/** Answers one request with a reply map (sent as JSON), bytes (sent as they are) or null (404). */
	public interface Op {
		Object answer(Call call) throws Exception;
	}

	private static final Map<String, Op> OPS = new HashMap<String, Op>();
	private static final Map<String, Op> HOSTS = new HashMap<String, Op>();
	private static final java.util.regex.Pattern RANGE = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)");

	private StubServer() {
	}

	/** Starts the server; once per JVM, later calls do nothing. */
	public static synchronized void start() {
		if (System.getProperty("stubserver.started") != null) {
			return;
		}
		HttpServer[] servers;
		InetAddress address;
		try {
			address = InetAddress.getByName("api.example");
			HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
			https.setHttpsConfigurator(new HttpsConfigurator(tls()));
			servers = new HttpServer[]{HttpServer.create(new InetSocketAddress(address, 80), 0), https};
		} catch (Exception e) {
			throw new IllegalStateException("the stub server did not start", e);
		}
		Repair.register();
		TrafficVideo.register();
		Profile.register();
		Accounts.register();
		Notices.register();
		Groups.register();
		Events.register();
		Files.register();
		VehicleAdmin.register();
		Talk.register();
		Intros.register();
		NewsWeather.register();
		Library.register();
		Plans.register();
		Store.seed();
		for (HttpServer server : servers) {
			server.createContext("/", StubServer::handle);
			server.setExecutor(Executors.newCachedThreadPool());
			server.start();
		}
		System.setProperty("stubserver.started", "yes");
		log("listening on " + address.getHostAddress() + ", ports 80 and 443");
	}

	/** Registers the op answering .../MobServ.svc/name. */
	static void op(String name, Op op) {
		OPS.put(name, op);
	}

	/** Registers the op answering every request to a host that has no MobServ.svc path. */
	static void host(String name, Op op) {
		HOSTS.put(name, op);
	}

	public static void log(String line) {
		System.out.println("[stub server] " + line);
	}

	public static Map<String, Object> ok(Object data) {
		Map<String, Object> reply = row("result", 1, "message", "操作成功");
		if (data != null) {
			reply.put("data", data);
		}
		return reply;
	}

	public static Map<String, Object> fail(String message) {
		return row("result", 0, "message", message);
	}

	/** A list reply: data.List holds page index (from 1) of the rows, data.PageInfo the counts. */
	public static Map<String, Object> page(List<?> rows, int index, int size) {
		int from = Math.min(rows.size(), Math.max(0, (index - 1) * size));
		int pages = size <= 0 ? 1 : (rows.size() + size - 1) / size;
		List<Object> list = new ArrayList<Object>(rows.subList(from, size <= 0 ? rows.size() : Math.min(rows.size(), from + size)));
		return ok(row("List", list, "PageInfo", row("PageCount", pages, "RecordCount", rows.size())));
	}

	/** A map of the given keys and values, in that order. */
	public static Map<String, Object> row(Object... keysAndValues) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			row.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return row;
	}

	private static void handle(HttpExchange exchange) throws IOException {
		Object reply;
		try {
			Call call = new Call(exchange);
			String params = call.params.toString().replace('\n', ' ');
			log(call.method + " " + call.host + call.path + " " + (params.length() > 160 ? params.substring(0, 160) + "..." : params));
			int at = call.path.indexOf("/MobServ.svc/");
			Op op = at >= 0 ? OPS.get(call.path.substring(at + 13)) : HOSTS.get(call.host);
			if (op == null && at >= 0) {
				log("no op is registered under " + call.path.substring(at + 13));
			}
			synchronized (StubServer.class) {
				reply = op != null ? op.answer(call) : at >= 0 ? null : Files.serve(call);
			}
		} catch (Exception e) {
			e.printStackTrace();
			reply = fail(e.toString());
		}
		byte[] body = reply == null ? new byte[0] : reply instanceof byte[] ? (byte[]) reply : json(reply).getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", reply instanceof Map ? "application/json; charset=utf-8" : "application/octet-stream");
		exchange.getResponseHeaders().set("ETag", '"' + md5(body) + '"');
		int status = reply == null ? 404 : 200;
		java.util.regex.Matcher range = RANGE.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Range")));
		if (reply instanceof byte[] && range.matches() && Integer.parseInt(range.group(1)) < body.length) {
			// a byte range of a file (both ends included; an open end runs to the file's end) is sent as a part
			int from = Integer.parseInt(range.group(1));
			int to = range.group(2).isEmpty() ? body.length - 1 : Math.min(body.length - 1, Integer.parseInt(range.group(2)));
			exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
			body = java.util.Arrays.copyOfRange(body, from, to + 1);
			status = 206;
		}
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static SSLContext tls() throws Exception {
		char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
		KeyStore store = KeyStore.getInstance("PKCS12");
		InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"));
		try {
			store.load(in, password);
		} finally {
			in.close();
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(store, password);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(keys.getKeyManagers(), null, null);
		return context;
	}

	static String md5(byte[] data) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	static String json(Object value) {
		StringBuilder out = new StringBuilder();
		if (value instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				out.append(out.length() == 0 ? "{" : ",").append(json(String.valueOf(entry.getKey()))).append(':').append(json(entry.getValue()));
			}
			return out.length() == 0 ? "{}" : out.append('}').toString();
		}
		if (value instanceof Collection) {
			for (Object item : (Collection<?>) value) {
				out.append(out.length() == 0 ? "[" : ",").append(json(item));
			}
			return out.length() == 0 ? "[]" : out.append(']').toString();
		}
		if (!(value instanceof String)) {
			return String.valueOf(value);
		}
		for (char c : ((String) value).toCharArray()) {
			out.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
		}
		return '"' + out.toString() + '"';
	}

	/** One request: its form fields (query, url-encoded or multipart body) and, for a multipart file, its bytes. */
	public static final class Call {
		public final String method;
		public final String host;
		public final String path;
		public final byte[] body;
		/** The exchange itself, for request headers (cookies) and reply headers set before the answer. */
		public final HttpExchange exchange;
		/** Form fields; a multipart file field holds the file's name. */
		public final Map<String, String> params = new LinkedHashMap<String, String>();
		/** The bytes of each multipart file field. */
		public final Map<String, byte[]> files = new HashMap<String, byte[]>();

		Call(HttpExchange exchange) throws IOException {
			method = exchange.getRequestMethod();
			host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
			path = exchange.getRequestURI().getPath();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			InputStream in = exchange.getRequestBody();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; ) {
				bytes.write(buffer, 0, n);
			}
			body = bytes.toByteArray();
			this.exchange = exchange;
			form(exchange.getRequestURI().getRawQuery());
			String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
			if (type.startsWith("application/x-www-form-urlencoded")) {
				form(new String(body, "UTF-8"));
			} else if (type.startsWith("multipart/form-data")) {
				multipart("--" + type.replaceFirst(".*boundary=\"?([^\";]*).*", "$1"));
			}
		}

		/** The field's value, "" when it was not sent. */
		public String param(String name) {
			String value = params.get(name);
			return value == null ? "" : value;
		}

		private void form(String text) throws IOException {
			if (text != null && !text.isEmpty()) {
				for (String pair : text.split("&")) {
					int eq = pair.indexOf('=');
					params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
							eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}

		private void multipart(String boundary) throws IOException {
			String text = new String(body, "ISO-8859-1");
			for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
				int split = part.indexOf("\r\n\r\n");
				if (split < 0) {
					continue;
				}
				String head = part.substring(0, split);
				String name = head.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
				byte[] content = part.substring(split + 4, part.length() - 2).getBytes("ISO-8859-1");
				if (head.contains("filename=\"")) {
					params.put(name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
					files.put(name, content);
				} else {
					params.put(name, new String(content, "UTF-8"));
				}
			}
		}
	}
}
