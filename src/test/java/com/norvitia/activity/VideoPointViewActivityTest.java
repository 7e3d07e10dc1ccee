package com.norvitia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.Await;
import com.norvitia.traffic.service.parking.ParkingService;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** norvitia's own camera view and parking list, as far as the licence gate lets them go. */
@RunWith(RobolectricTestRunner.class)
public class VideoPointViewActivityTest {

	@Before
	public void setUp() {
		StubServer.start();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void playingIsRefusedByThePlayCountCheck() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPointViewActivity.class)
				.putExtra("DISPLAY_NAME", "新街口").putExtra("imageUrl", "/monitorpic/6301.jpg").putExtra("DIRECTION", "南向北")
				.putExtra("CONG_LEVEL", "A").putExtra("POINTNO", "6301");
		VideoPointViewActivity screen = Robolectric.buildActivity(VideoPointViewActivity.class, intent).setup().get();
		Await.until(() -> screen.playButton.getVisibility() == View.VISIBLE);
		assertNotNull(screen.snapshotView.getBackground());

		screen.playButton.performClick();
		Await.until(() -> "您已经超出播放上限".equals(ShadowToast.getTextOfLatestToast()));
		Map<String, Object> asked = Store.find("third_auth", "packagename", "com.bratavia.app");
		assertNotNull(asked);
		assertNull(VideoPointViewActivity.getVideoInfo(screen));
		assertEquals(View.GONE, VideoPointViewActivity.getVideoPlayer(screen).getVisibility());
	}

	@Test
	public void anotherAppsPlayActionIsCheckedOnResume() {
		Intent intent = new Intent("com.norvitia.trafficplayer.action.PLAY_VIDEO")
				.setClass(RuntimeEnvironment.getApplication(), VideoPointViewActivity.class);
		VideoPointViewActivity screen = Robolectric.buildActivity(VideoPointViewActivity.class, intent).setup().get();
		assertEquals("00006293", VideoPointViewActivity.getCameraId(screen));
		Await.until(() -> "您已经超出播放上限".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(VideoPointViewActivity.getVideoInfo(screen));
	}

	@Test
	public void theParkingListIsRefusedToThisApp() {
		Map<String, Object> result = new ParkingService().getParkList("新街口", RuntimeEnvironment.getApplication());
		assertEquals(-110, result.get("code"));
		assertEquals("软件未被授权！", result.get("msg"));
	}
}
