package com.bratavia.appplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bralevex.sdk.Await;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import dorvaza.pem.sdk.PEMVideoViewTest;
import dorvaza.pem.sdk.Rgb565Bitmap;

import stubserver.StubServer;

/** The camera view: snapshot and congestion label, then the camera's stream in the PEM player. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Rgb565Bitmap.class) // the player's frames are RGB 565 bitmaps
public class VideoPointViewActivityTest {

	@Before
	public void setUp() {
		StubServer.start();
	}

	/** The intent a row of the camera list sends. */
	static Intent camera(Class<?> screen) {
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("DISPLAY_NAME", "新街口")
				.putExtra("imageUrl", "/monitorpic/6301.jpg").putExtra("LONGITUDE", "118.784105").putExtra("LATITUDE", "32.047401")
				.putExtra("DIRECTION", "南向北").putExtra("SPEED", "").putExtra("INSTANT_SPEED", "").putExtra("TRAFFIC_TYPE", "1")
				.putExtra("CONG_LEVEL", "A").putExtra("POINTNO", "6301");
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void showsTheSnapshotAndPlaysTheCamerasStream() {
		VideoPointViewActivity screen = Screens.open(VideoPointViewActivity.class, camera(VideoPointViewActivity.class));
		assertEquals("新街口", Screens.text(screen, R.id.popshow_text));
		assertEquals("    新街口 南向北 拥堵", Screens.text(screen, R.id.popshowDes_text));
		Await.until(() -> screen.play.getVisibility() == View.VISIBLE);
		assertNotNull(screen.msgimg.getBackground());

		Screens.click(screen, R.id.play);
		// the address is fetched off the UI thread
		Await.until(() -> screen.purl != null);
		assertEquals("pem.norvitia.example", screen.purl.addr);
		assertEquals("00006301", screen.purl.devName);
		PEMVideoViewTest.showSurface(screen.mVideoView);
		// the player buffers 5 s, then a frame comes every 40 ms; the flow timer shows the rate every second
		Await.until(() -> {
			ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
			return Screens.text(screen, R.id.speed_text).endsWith("k/s");
		});
		assertEquals(View.GONE, screen.msgimg.getVisibility());
		assertTrue(screen.allspeed > 0);
	}

	@Test
	public void aCameraTheServiceHasNoStreamForBringsThePlayButtonBack() {
		VideoPointViewActivity screen = Screens.open(VideoPointViewActivity.class,
				camera(VideoPointViewActivity.class).putExtra("POINTNO", "9999"));
		Await.until(() -> screen.play.getVisibility() == View.VISIBLE);
		Screens.click(screen, R.id.play);
		Await.until(() -> screen.play.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, screen.play.getVisibility());
	}

	@Test
	public void anotherAppsPlayActionShowsTheChildrensHospitalCameraAndPlaysIt() {
		Intent intent = new Intent("com.norvitia.trafficplayer.action.PLAY_VIDEO");
		assertEquals(VideoPointViewActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name);
		VideoPointViewActivity screen = Screens.open(VideoPointViewActivity.class, intent);
		assertEquals("    儿童医院 东向西 畅通", Screens.text(screen, R.id.popshowDes_text));
		PEMVideoViewTest.showSurface(screen.mVideoView);
		Await.until(() -> {
			ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
			return screen.allspeed > 0;
		});
		assertEquals("00006293", screen.purl.devName);
	}
}
