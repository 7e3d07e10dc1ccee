package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The thread of a plan just made, opened as the form opens it. */
@RunWith(RobolectricTestRunner.class)
public class WorkPlanDetailActivityTest {

	private String id;
	private WorkPlanDetailActivity thread;

	@Before
	public void aNewPlan() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		WorkPlanScreens.signIn();
		id = WorkPlanScreens.create("桥梁检查", "TEAM", "2026-12-22 14:00", "");
		thread = Robolectric.buildActivity(WorkPlanDetailActivity.class, new Intent()
				.putExtra("work_id", id + "-" + id).putExtra("title", "桥梁检查")).setup().get();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void itTakesTextAndStars() {
		assertEquals("桥梁检查", ((TextView) thread.findViewById(R.id.title)).getText().toString());
		thread.inputEdit.setText("材料已备齐");
		thread.findViewById(R.id.btn_send).performClick();
		Await.until(() -> Store.find("workcomments", "CONTEXT", "材料已备齐") != null && WorkPlanScreens.shows(thread.messages, "材料已备齐"));

		thread.ratingBar.setRating(5);
		thread.findViewById(R.id.btn_send).performClick();
		Await.until(() -> WorkPlanScreens.shows(thread.messages, "我打了5分！") && Integer.valueOf(5).equals(WorkPlanScreens.plan(id).get("STAR")));
		assertEquals(View.GONE, thread.ratingBar.getVisibility());
	}

	@Test
	public void aHeldVoiceAndAnAlbumPictureAreSentToIt() throws Exception {
		View talk = thread.findViewById(R.id.btn_send_speak_message);
		thread.findViewById(R.id.btn_send_speak).performClick();
		talk.performLongClick();
		Await.until(() -> new File(thread.recordPath).length() > 0);
		long now = SystemClock.uptimeMillis();
		talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
		String voice = new File(thread.recordPath).getName();
		Await.until(() -> Store.find("workcomments", "CONTEXT", voice) != null);
		assertEquals("VOICE", Store.find("workcomments", "CONTEXT", voice).get("CONTEXT_TYPE"));
		assertEquals(true, Store.files().containsKey(voice));

		File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/bridge.png");
		picture.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
		thread.onPicClick();
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
		Intent album = shadowOf(thread).getNextStartedActivityForResult().intent;
		shadowOf(thread).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/bridge.png")));
		Await.until(() -> thread.thumbPath != null && Store.find("workcomments", "CONTEXT", new File(thread.thumbPath).getName()) != null);
		assertEquals("IMAGE", Store.find("workcomments", "CONTEXT", new File(thread.thumbPath).getName()).get("CONTEXT_TYPE"));
	}

	@Test
	public void aFileThatIsNoPictureGetsTheHintToChooseOne() {
		thread.onPicClick();
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
		shadowOf(thread).receiveResult(shadowOf(thread).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/notes.txt")));
		Await.until(() -> thread.getString(R.string.choose_image).equals(ShadowToast.getTextOfLatestToast()));
	}
}
