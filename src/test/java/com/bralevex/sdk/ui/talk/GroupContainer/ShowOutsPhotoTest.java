package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A photo on the device shown full size, as the repair and comment screens open it, zoomed with two fingers. */
@RunWith(RobolectricTestRunner.class)
public class ShowOutsPhotoTest {

	private static MotionEvent touch(int action, float... xs) {
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = xs[i];
			at[i].y = 300;
		}
		return MotionEvent.obtain(0, 0, action, xs.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private static float scale(ImageView view) {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		return values[Matrix.MSCALE_X];
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aLocalPhotoFillsTheWidthAndTwoFingersZoomIt() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowOutsPhoto.class)
				.putExtra("imageUrl", IntroScreens.picture("repair_1.jpg")).putExtra("local", true);
		ShowOutsPhoto photo = Robolectric.buildActivity(ShowOutsPhoto.class, intent).setup().visible().get();
		shadowOf(Looper.getMainLooper()).idle();
		ImageView image = (ImageView) photo.findViewById(ResourceIds.Id.imgview);
		assertEquals(photo.getResources().getDisplayMetrics().widthPixels, image.getDrawable().getIntrinsicWidth());
		float before = scale(image);

		image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 200));
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 300));
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 350));
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 350));
		assertEquals(2 * before, scale(image), 0.01);

		photo.findViewById(ResourceIds.Id.top_left).performClick();
		assertTrue(photo.isFinishing());
	}
}
