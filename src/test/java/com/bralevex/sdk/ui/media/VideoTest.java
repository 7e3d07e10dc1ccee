package com.bralevex.sdk.ui.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ListView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatActivity;
import com.bralevex.sdk.utils.NetworkUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Recording, picking and playing videos, as the chat's video choice opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaDevices.Recorder.class)
public class VideoTest {

	private String videoDir;

	@Before
	public void device() {
		new SdkConfig(SdkApplication.getInstance().dataCache);
		videoDir = Environment.getExternalStorageDirectory().getAbsolutePath() + SdkConfig.getInstance().videoDir;
		ReflectionHelpers.setStaticField(NetworkUtil.class, "instance", null);
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		ShadowCamera.addCameraInfo(0, back);
		ShadowCamera.addCameraInfo(1, front);
	}

	private static void wifi(boolean on) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
	}

	/** The surface appears, as the window system reports it. */
	private static void surfaceCreated(SurfaceView view) {
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void recordsUpToTenSecondsSwitchesCamerasPreviewsAndSendsOnWifi() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordVideoActivity.class).putExtra("savepath", videoDir);
		RecordVideoActivity record = Robolectric.buildActivity(RecordVideoActivity.class, intent).setup().get();
		surfaceCreated(record.surfaceView);
		assertFalse(record.frontCamera);

		record.cameraImage.performClick();
		assertTrue(record.frontCamera);
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());

		record.recordButton.performClick();
		assertTrue(record.recording);
		Await.idleFor(3000);
		assertEquals("0:03", record.countText.getText().toString());
		Await.idleFor(8000);
		assertFalse("the recording stops by itself after 10 s", record.recording);
		assertEquals(10, record.startTime);
		File video = new File(videoDir, record.fileName);
		assertEquals("ten seconds of recording", 10, video.length() / 25000);
		Await.idleFor(1000);
		assertEquals(View.VISIBLE, record.playLayout.getVisibility());

		record.previewImage.performClick();
		Intent play = shadowOf(record).getNextStartedActivity();
		assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
		assertEquals(video.getPath(), play.getStringExtra("path"));
		assertEquals(10000, play.getLongExtra("time", 0));
		assertEquals(video.length(), play.getLongExtra("filesize", 0));

		wifi(false);
		record.sendButton.performClick();
		assertTrue(Await.shownText().contains("请在WIFI下上传视频"));
		assertFalse(record.isFinishing());
		wifi(true);
		record.sendButton.performClick();
		assertTrue(record.isFinishing());
		assertEquals(3, shadowOf(record).getResultCode());
		assertEquals(video.getPath(), shadowOf(record).getResultIntent().getStringExtra("path"));
		assertEquals(10000, shadowOf(record).getResultIntent().getLongExtra("time", 0));
	}

	@Test
	public void picksAVideoOfAtMostFiveMegabytesOnWifiAndHandsACopyToTheChat() throws Exception {
		Robolectric.setupContentProvider(MediaDevices.MediaStore.class, MediaStore.AUTHORITY);
		File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
		camera.mkdirs();
		File small = new File(camera, "small.mp4");
		Files.write(small.toPath(), new byte[2000]);
		addVideo(small, 2000, 4000, "1", "Camera");
		addVideo(new File(camera, "big.mp4"), 6 * 1024 * 1024, 9000, "1", "Camera");
		addVideo(new File(Environment.getExternalStorageDirectory(), "Movies/m.mp4"), 3000, 1000, "2", "Movies");

		ActivityController<VideoListActivity> lists = Robolectric.buildActivity(VideoListActivity.class).setup();
		VideoListActivity list = lists.get();
		Await.until(() -> list.buckets != null);
		assertEquals(2, list.buckets.size());
		ListView buckets = (ListView) list.findViewById(com.bralevex.sdk.ResourceIds.Id.list_video);
		int camerasRow = "Camera".equals(list.buckets.get(0).localPath) ? 0 : 1;
		assertEquals(2, list.buckets.get(camerasRow).height);
		buckets.performItemClick(null, camerasRow, camerasRow);
		Intent bucket = shadowOf(list).getNextStartedActivity();
		assertEquals("1", bucket.getStringExtra("bucket_id"));

		VideoListDetailActivity detail = Robolectric.buildActivity(VideoListDetailActivity.class, bucket).setup().get();
		Await.until(() -> detail.videos != null);
		assertEquals(2, detail.videos.size());
		int bigRow = detail.videos.get(0).title.endsWith("big.mp4") ? 0 : 1;
		ListView videos = (ListView) detail.findViewById(com.bralevex.sdk.ResourceIds.Id.list_video);

		videos.performItemClick(null, bigRow, bigRow);
		assertTrue(Await.shownText().contains("上传文件大小不大于5MB"));
		wifi(false);
		videos.performItemClick(null, 1 - bigRow, 1 - bigRow);
		assertTrue(Await.shownText().contains("请在WIFI下上传视频"));
		assertNull(shadowOf(detail).getNextStartedActivity());

		wifi(true);
		videos.performItemClick(null, 1 - bigRow, 1 - bigRow);
		Intent chat = shadowOf(detail).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		File copy = new File(chat.getStringExtra("path"));
		assertEquals(new File(videoDir).getCanonicalPath(), copy.getParentFile().getCanonicalPath());
		assertArrayEquals(Files.readAllBytes(small.toPath()), Files.readAllBytes(copy.toPath()));
		assertEquals(4000, chat.getLongExtra("time", 0));
		assertTrue(detail.isFinishing());
	}

	private static void addVideo(File file, long size, long duration, String bucketId, String bucketName) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Video.Media.DATA, file.getPath());
		values.put(MediaStore.Video.Media.TITLE, file.getName());
		values.put(MediaStore.Video.Media.SIZE, size);
		values.put(MediaStore.Video.Media.DURATION, duration);
		values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
		values.put(MediaStore.Video.Media.BUCKET_ID, bucketId);
		values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, bucketName);
		RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
	}

	@Test
	public void playsTheFileCountsDownAndClosesAtTheEnd() throws Exception {
		File video = new File(videoDir, "clip.mp4");
		Files.write(video.toPath(), new byte[75000]);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
				.putExtra("path", video.getPath()).putExtra("time", 3000L).putExtra("filesize", video.length()).putExtra("overclose", true);
		PlayVideoActivity play = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
		surfaceCreated((SurfaceView) play.findViewById(com.bralevex.sdk.ResourceIds.Id.surface));

		assertTrue(play.mediaPlayer.isPlaying());
		Await.idleFor(1000);
		assertEquals("0:02", play.countText.getText().toString());
		Await.idleFor(2100);
		assertEquals("0:00", play.countText.getText().toString());
		assertNull(play.mediaPlayer);
		assertTrue(play.isFinishing());
	}

	@Test
	public void withoutOvercloseThePlayIconComesBackForAReplay() throws Exception {
		File video = new File(videoDir, "clip2.mp4");
		Files.write(video.toPath(), new byte[25000]);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
				.putExtra("path", video.getPath()).putExtra("time", 1000L).putExtra("filesize", video.length());
		PlayVideoActivity play = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
		surfaceCreated((SurfaceView) play.findViewById(com.bralevex.sdk.ResourceIds.Id.surface));
		Await.idleFor(1100);
		assertFalse(play.isFinishing());
		assertEquals(View.VISIBLE, play.playIcon.getVisibility());

		play.playIcon.performClick();
		assertTrue(play.mediaPlayer.isPlaying());
		play.findViewById(com.bralevex.sdk.ResourceIds.Id.top_left).performClick();
		assertNull(play.mediaPlayer);
		assertTrue(play.isFinishing());
	}
}
