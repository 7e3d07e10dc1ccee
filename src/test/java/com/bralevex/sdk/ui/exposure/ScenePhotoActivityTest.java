package com.bralevex.sdk.ui.exposure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;
import com.bralevex.sdk.ui.media.MediaDevices;
import com.bratavia.app.ui.IllegalParkingListActivity;
import com.bratavia.app.ui.TicketInfo;

import java.io.FileOutputStream;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.Store;

/** Reporting a scene from the illegal-parking list, in its tab. */
@RunWith(RobolectricTestRunner.class)
public class ScenePhotoActivityTest {

	/** The list from the left menu; its camera button opens the report screen in the same tab. */
	private static ScenePhotoActivity open() {
		Activity list = Reports.openList();
		list.findViewById(R.id.top_left_line).performClick();
		return (ScenePhotoActivity) ((TestShell) list.getParent()).getCurrentActivity();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void locatesTakesAndUploadsAPhotoAndSubmitsTheReportBackToTheList() throws Exception {
		Reports.signIn("40601");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Robolectric.setupContentProvider(MediaDevices.MediaStore.class, MediaStore.AUTHORITY);
		ScenePhotoActivity scene = open();
		TestShell shell = (TestShell) scene.getParent();
		assertEquals(2, scene.getIntent().getIntExtra("requestCode", 0));

		Await.until(() -> scene.locationView.getVisibility() == View.VISIBLE);
		assertEquals("江苏省南京市鼓楼区广州路", scene.locationView.getText().toString());

		scene.findViewById(R.id.img_camera).performClick();
		Intent capture = shadowOf(shell).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		try (FileOutputStream out = new FileOutputStream(scene.getContentResolver().openFileDescriptor(output, "w").getFileDescriptor())) {
			Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		shadowOf(scene).receiveResult(capture, Activity.RESULT_OK, null);
		Await.until(() -> scene.fileNames.size() == 1 && scene.fileNames.get(0) != null);
		String photo = "thumb_" + new java.io.File(scene.photoPath).getName();
		assertTrue("the photo's small copy is on the image host", Store.files().containsKey(photo.replace("thumb_", "thumb_thumb_")));

		scene.ticketNumberInput.setText("苏a12345");
		scene.descriptionInput.setText("占用人行道");
		scene.findViewById(R.id.btn_send).performClick();
		Await.until(() -> shell.getCurrentActivity() instanceof IllegalParkingListActivity);
		Map<String, Object> report = Store.find("activities", "TITLE", "苏A12345");
		assertEquals("江苏省南京市鼓楼区广州路", report.get("ADDRESS"));
		assertEquals(photo, report.get("IMAGES"));
		assertEquals("118.788796,32.056407", report.get("LATLON"));
		assertEquals("占用人行道", report.get("CONTENT"));
		ListView reports = (ListView) shell.getCurrentActivity().findViewById(R.id.list_illparking);
		Await.until(() -> reports.getAdapter().getCount() == 3);
		assertEquals(String.valueOf(report.get("ID")), ((TicketInfo) reports.getAdapter().getItem(1)).getTicketId());
	}

	@Test
	public void aPlateIsAChineseCharacterALetterAndFiveLettersOrDigits() {
		Reports.signIn("40602");
		ScenePhotoActivity scene = open();
		TestShell shell = (TestShell) scene.getParent();
		Await.until(() -> scene.locationView.getVisibility() == View.VISIBLE);
		scene.fileNames.add("file:///sdcard/thumb_a.jpg");
		String[][] refused = {{"", "请输入车牌号"}, {"苏A1234", "车牌号位数是7位"}, {"AA12345", "车牌号第1位是中文"},
				{"苏112345", "车牌号第2位是英文"}, {"苏A12#45", "车牌号后5位为英文或数字"}};
		for (String[] plate : refused) {
			scene.ticketNumberInput.setText(plate[0]);
			scene.findViewById(R.id.btn_send).performClick();
			assertTrue(plate[0], Await.shownText().contains(plate[1]));
		}
		Await.idleFor(1000);
		assertSame(scene, shell.getCurrentActivity());
		assertFalse(Store.find("activities", "USER_ID", 40602) != null);
	}
}
