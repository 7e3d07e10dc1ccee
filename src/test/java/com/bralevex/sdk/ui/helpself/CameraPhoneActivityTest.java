package com.bralevex.sdk.ui.helpself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;
import com.bralevex.sdk.ui.media.MediaDevices;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.Store;

/** Taking a photo for an event: the camera's picture is made small, uploaded and handed back. */
@RunWith(RobolectricTestRunner.class)
public class CameraPhoneActivityTest {

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aPhotoTakenIsUploadedAndReturned() throws Exception {
		Events.signIn("30401", "冯四");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Robolectric.setupContentProvider(MediaDevices.MediaStore.class, MediaStore.AUTHORITY);
		CameraPhoneActivity camera = Robolectric.buildActivity(CameraPhoneActivity.class).setup().get();
		camera.findViewById(R.id.set_photo_camera_btn).performClick();
		Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		try (FileOutputStream picture = new FileOutputStream(camera.getContentResolver().openFileDescriptor(output, "w").getFileDescriptor())) {
			Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
		}

		shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent());
		Await.until(camera::isFinishing);
		assertEquals(1, shadowOf(camera).getResultCode());
		Intent result = shadowOf(camera).getResultIntent();
		assertTrue(result.getBooleanExtra("flag", false));
		File thumb = new File(result.getStringExtra("theThumbnail"));
		assertTrue(thumb.getName().startsWith("thumb_") && thumb.exists());
		Await.until(() -> Store.files().containsKey(thumb.getName()));
		assertTrue(Store.files().containsKey("thumb_" + thumb.getName()));
	}
}
