package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.Login;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;
import com.bralevex.sdk.ui.media.MediaDevices;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class SelfInformationActivityTest {
	private Map<String, Object> user;

	@Before
	public void signIn() {
		user = Settings.signIn();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void theProfileShowsAndItsNicknameAndSexAreSaved() {
		SelfInformationActivity profile = Settings.openRow(ResourceIds.Id.setting_self_modify);
		TestShell shell = (TestShell) profile.getParent();
		assertEquals(user.get("PHONE"), text(profile, ResourceIds.Id.self_phone_tv));
		assertEquals("老王", text(profile, ResourceIds.Id.self_nike_name_tv));
		assertEquals("男", text(profile, ResourceIds.Id.self_sex_tv));

		profile.findViewById(ResourceIds.Id.self_nike_name_lly).performClick();
		SelfInforNiknameActivity nickname = (SelfInforNiknameActivity) shell.getCurrentActivity();
		assertEquals("老王", nickname.nikeNameEdit.getText().toString());
		nickname.nikeNameEdit.setText("小李");
		nickname.findViewById(ResourceIds.Id.confirm_btn).performClick();
		Await.until(() -> shell.getCurrentActivity() == profile);
		assertEquals("小李", text(profile, ResourceIds.Id.self_nike_name_tv));
		assertEquals("小李", user.get("CN_NAME"));
		assertEquals("小李", SdkApplication.getInstance().getValue("CN_Name"));

		profile.findViewById(ResourceIds.Id.setting_sex_lly).performClick();
		SelfInforSexActivity sex = (SelfInforSexActivity) shell.getCurrentActivity();
		sex.findViewById(ResourceIds.Id.self_sex_woman_rb).performClick();
		sex.findViewById(ResourceIds.Id.confirm_btn).performClick();
		Await.until(() -> shell.getCurrentActivity() == profile);
		assertEquals("女", text(profile, ResourceIds.Id.self_sex_tv));
		assertEquals(0, user.get("GENDER"));
		assertEquals("0", SdkApplication.getInstance().getValue("Sex"));
	}

	@Test
	public void anEmptyNicknameIsNotSent() {
		SelfInformationActivity profile = Settings.openRow(ResourceIds.Id.setting_self_modify);
		profile.findViewById(ResourceIds.Id.self_nike_name_lly).performClick();
		SelfInforNiknameActivity nickname = (SelfInforNiknameActivity) ((TestShell) profile.getParent()).getCurrentActivity();
		nickname.nikeNameEdit.setText("");
		nickname.findViewById(ResourceIds.Id.confirm_btn).performClick();
		assertTrue(Await.shownText().contains("昵称不能为空，请输入！"));
		Await.idleFor(500);
		assertSame(nickname, ((TestShell) profile.getParent()).getCurrentActivity());
		assertEquals("老王", user.get("CN_NAME"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command draws
	public void aPictureFromTheAlbumBecomesTheAvatar() throws Exception {
		SelfInformationActivity profile = Settings.openRow(ResourceIds.Id.setting_self_modify);
		profile.findViewById(ResourceIds.Id.self_face).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(profile.getParent()).getNextStartedActivityForResult();
		assertEquals(SelfInformationPhoto.class.getName(), pick.intent.getComponent().getClassName());
		SelfInformationPhoto photo = Robolectric.buildActivity(SelfInformationPhoto.class, pick.intent).setup().get();

		File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/me.jpg");
		picture.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", picture);
		photo.findViewById(ResourceIds.Id.set_photo_get_btn).performClick();
		ShadowActivity.IntentForResult album = shadowOf(photo).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
		shadowOf(photo).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/me.jpg")));
		Await.until(photo::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(photo).getResultCode());
		Intent thumbnail = shadowOf(photo).getResultIntent();
		assertTrue(new File(thumbnail.getStringExtra("theThumbnail")).exists());

		boolean[] refreshed = {false};
		profile.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				refreshed[0] = true;
			}
		}, new IntentFilter("com.bralevex.sdk.refresh.personinfo"));
		profile.onActivityResult(1, Activity.RESULT_OK, thumbnail);
		Await.until(() -> refreshed[0]);
		String name = new File(thumbnail.getStringExtra("theThumbnail")).getName();
		assertEquals(name, user.get("PHOTO_NAME"));
		assertEquals(name, SdkApplication.getInstance().getValue("USER_Face"));
		assertNotNull(Store.files().get(name.replace("thumb_", "thumb_thumb_")));
		assertEquals("http://images.example/thumb_" + name, profile.findViewById(ResourceIds.Id.self_face_iv).getTag());
	}

	@Test
	public void aPhotoFromTheCameraIsMadeIntoAThumbnail() throws Exception {
		Robolectric.setupContentProvider(MediaDevices.MediaStore.class, MediaStore.AUTHORITY);
		SelfInformationActivity profile = Settings.openRow(ResourceIds.Id.setting_self_modify);
		profile.findViewById(ResourceIds.Id.self_face).performClick();
		SelfInformationPhoto photo = Robolectric.buildActivity(SelfInformationPhoto.class,
				shadowOf(profile.getParent()).getNextStartedActivityForResult().intent).setup().get();
		photo.findViewById(ResourceIds.Id.set_photo_camera_btn).performClick();
		ShadowActivity.IntentForResult camera = shadowOf(photo).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		// the camera (a device) writes its picture to the address it was given
		Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		try (FileOutputStream out = new FileOutputStream(photo.getContentResolver().openFileDescriptor(output, "w").getFileDescriptor())) {
			ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "jpg", out);
		}
		File shot = new File(photo.capturePath);
		shadowOf(photo).receiveResult(camera.intent, Activity.RESULT_OK, null);
		Await.until(photo::isFinishing);
		File thumbnail = new File(shadowOf(photo).getResultIntent().getStringExtra("theThumbnail"));
		assertEquals("thumb_" + shot.getName(), thumbnail.getName());
		assertEquals(800, ImageIO.read(thumbnail).getWidth());
	}

	@Test
	public void whatWasSavedIsWhatTheNextLoginReturns() {
		SelfInformationActivity profile = Settings.openRow(ResourceIds.Id.setting_self_modify);
		profile.findViewById(ResourceIds.Id.self_nike_name_lly).performClick();
		SelfInforNiknameActivity nickname = (SelfInforNiknameActivity) ((TestShell) profile.getParent()).getCurrentActivity();
		nickname.nikeNameEdit.setText("张三丰");
		nickname.findViewById(ResourceIds.Id.confirm_btn).performClick();
		Await.until(() -> "张三丰".equals(user.get("CN_NAME")));

		SdkApplication.getInstance().cnName = "";
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		((EditText) login.findViewById(ResourceIds.Id.login_user_edit)).setText((String) user.get("PHONE"));
		((EditText) login.findViewById(ResourceIds.Id.login_passwd_edit)).setText((String) user.get("PASSWORD"));
		login.findViewById(ResourceIds.Id.login_login_btn).performClick();
		Await.until(login::isFinishing);
		assertEquals("张三丰", SdkApplication.getInstance().cnName);
	}
}
