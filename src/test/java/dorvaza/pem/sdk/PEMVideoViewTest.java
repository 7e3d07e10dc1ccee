package dorvaza.pem.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

/** The PEM video view over the player: a camera's frames, a JPEG capture, a recording and its playback. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Rgb565Bitmap.class) // the player's frames are RGB 565 bitmaps
public class PEMVideoViewTest {
	private int frames, errors, completions;

	/** What the window system does once the view is shown: it makes the view's surface (480x360). */
	public static void showSurface(PEMVideoView view) {
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		holder.emitSurfaceChanged(PixelFormat.RGB_565, 480, 360);
	}

	@Test
	public void playsCapturesAndRecordsACamera() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PEMVideoView view = new PEMVideoView(activity);
		activity.setContentView(view);
		view.setOnFrameUpdateListener((player, frame) -> frames++);
		view.setOnCompletionListener(player -> completions++);
		view.setOnErrorListener((player, code, e) -> errors++);
		showSurface(view);
		view.setVideoURI("pem://guest:guest@pem.norvitia.example:9000/00006293/1");
		view.setCacheTime(200);
		view.start();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertTrue(view.isPlaying());
		assertTrue(frames > 10);
		assertEquals(352 * 288 * 2, view.getNetSpeed());

		File picture = new File(activity.getFilesDir(), "capture.jpg");
		view.capture(picture.getPath());
		File recording = new File(activity.getFilesDir(), "camera.pem");
		view.startRecode(recording.getPath());
		ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
		view.stopRecode();
		byte[] jpeg = java.nio.file.Files.readAllBytes(picture.toPath());
		assertEquals(352, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
		assertEquals(10 * 352 * 288 * 2, recording.length());

		view.stopPlayFile();
		view.startPlayFile(recording.getPath(), false);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(1, completions);

		view.setVideoURI("rtsp://elsewhere/1");
		assertEquals(1, errors);
	}
}
