package stubserver;

import java.util.Map;

/**
 * File hosting of the stand-in: the Aliyun OSS stand-in's uploads (PUT http://oss.example/bucket/key)
 * and any other PUT store the body under the last part of the path; a GET on the image, media and
 * file hosts returns the file stored under the last part of its path (404 when there is none);
 * GetFileByName and the multipart uploadcontact use the same files.
 */
final class Files {

	private Files() {
	}

	static void register() {
		StubServer.op("GetFileByName", call -> Store.files().get(call.param("fileName")));
		StubServer.op("uploadcontact", call -> {
			if (!call.files.containsKey("userfile")) {
				return StubServer.fail("没有收到文件");
			}
			Store.files().put(call.param("userfile"), call.files.get("userfile"));
			return StubServer.ok(null);
		});
	}

	static Object serve(StubServer.Call call) throws Exception {
		String name = call.path.substring(call.path.lastIndexOf('/') + 1);
		Map<String, byte[]> files = Store.files();
		if ("PUT".equals(call.method)) {
			files.put(name, call.body);
			return ("stored " + name).getBytes("UTF-8");
		}
		return files.get(name);
	}
}
