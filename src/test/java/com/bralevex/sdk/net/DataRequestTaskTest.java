package com.bralevex.sdk.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DataRequestTaskTest {

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void uploadsTheFileAsAMultipartForm() throws IOException {
		StubServer.start();
		new SdkConfig(SdkApplication.getInstance().dataCache);
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "contacts_801.zip");
		byte[] data = {'P', 'K', 3, 4, 0, 10, 13, 0};
		FileOutputStream out = new FileOutputStream(file);
		out.write(data);
		out.close();
		final List<Message> replies = new CopyOnWriteArrayList<Message>();
		new DataRequestTask(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				replies.add(Message.obtain(msg));
			}
		}).load(file.getPath());
		Await.until(() -> !replies.isEmpty());
		assertEquals(0, replies.get(0).what);
		assertEquals(0, replies.get(0).arg1);
		assertArrayEquals(data, Store.files().get("contacts_801.zip"));
	}
}
