package com.bralevex.sdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.http.NameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BaseRequestTest {

	private final List<Object> replies = new CopyOnWriteArrayList<Object>();

	private final ResponseHandler handler = new ResponseHandler(new ResultCallback() {
		@Override
		public void onResults(Map<String, JsonValue> results) {
			replies.add(results);
		}

		@Override
		public void onFailure(int statusCode, String message) {
			replies.add(statusCode);
		}
	});

	@Before
	public void server() {
		StubServer.start();
		new SdkConfig(SdkApplication.getInstance().dataCache);
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void anHttpErrorIsAFailureWithItsStatus() {
		new Probe("http://api.example/DeviceServ/MobServ.svc/NoSuchOp").execute();
		Await.until(() -> !replies.isEmpty());
		assertEquals(404, replies.get(0));
	}

	@Test
	public void aReplyThatIsNoJsonObjectIsAFailure() {
		Store.files().put("note.txt", "plain text".getBytes());
		new Probe("http://files.service.example/DeviceServ/MobServ.svc/GetFileByName").getAsync();
		Await.until(() -> !replies.isEmpty());
		assertTrue(replies.get(0) instanceof Integer);
	}

	private class Probe extends BaseRequest {
		private final String url;

		Probe(String url) {
			super(handler);
			this.url = url;
		}

		@Override
		public String getUrl() {
			return url;
		}

		@Override
		public String getBody() {
			return "";
		}

		@Override
		public List<NameValuePair> getParams() {
			return Collections.<NameValuePair>singletonList(new BasicParam("fileName", "note.txt"));
		}
	}
}
