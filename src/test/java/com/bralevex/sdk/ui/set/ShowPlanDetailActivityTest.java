package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.ui.repair.GpsLocation;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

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

/** A plan opened from its row: its fields, its thread (text, stars, voice, pictures), editing, people, map. */
@RunWith(RobolectricTestRunner.class)
public class ShowPlanDetailActivityTest {

	private String id;

	@Before
	public void aPlanOfTheUsers() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		WorkPlanScreens.signIn();
		id = WorkPlanScreens.create("管线巡查", "TEAM", "2026-12-22 14:00", "");
	}

	/** The plan's row in the list of new plans, tapped. */
	private ShowPlanDetailActivity open() {
		WorkPlanActivity plans = WorkPlanScreens.openFromMenu();
		plans.findViewById(R.id.llyout_device_list).performClick();
		WorkPlanScreens.tap(WorkPlanScreens.planRow(plans.deviceListView, "管线巡查"));
		return WorkPlanScreens.next(ShowPlanDetailActivity.class);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void thePlanShowsItsFieldsAndItsThreadTakesTextAndStars() {
		ShowPlanDetailActivity detail = open();
		assertEquals("管线巡查", text(detail, R.id.edit_title));
		assertEquals("2小时", text(detail, R.id.edit_usetime));
		assertEquals("100.0元", text(detail, R.id.edit_budget));
		assertEquals("中山路", text(detail, R.id.edit_address));
		assertEquals("陈工", text(detail, R.id.edit_people));

		detail.messageInput.setText("已到现场");
		detail.findViewById(R.id.btn_send).performClick();
		Await.until(() -> Store.find("workcomments", "CONTEXT", "已到现场") != null && WorkPlanScreens.shows(detail.messages, "已到现场"));

		detail.ratingBar.setRating(4);
		detail.findViewById(R.id.btn_send).performClick();
		Await.until(() -> WorkPlanScreens.shows(detail.messages, "我打了4分！") && Integer.valueOf(4).equals(WorkPlanScreens.plan(id).get("STAR")));
		assertEquals(View.GONE, detail.ratingBar.getVisibility());
	}

	@Test
	public void aHeldVoiceAndAnAlbumPictureGoToTheThread() throws Exception {
		ShowPlanDetailActivity detail = open();
		View talk = detail.findViewById(R.id.btn_send_speak_message);
		detail.findViewById(R.id.btn_send_speak).performClick();
		talk.performLongClick();
		Await.until(() -> new File(detail.voicePath).length() > 0);
		long now = SystemClock.uptimeMillis();
		talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
		String voice = new File(detail.voicePath).getName();
		Await.until(() -> Store.files().containsKey(voice) && Store.find("workcomments", "CONTEXT", voice) != null);
		assertEquals("VOICE", Store.find("workcomments", "CONTEXT", voice).get("CONTEXT_TYPE"));

		File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/site.png");
		picture.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
		detail.onPicClick();
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
		Intent album = shadowOf(detail).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
		shadowOf(detail).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/site.png")));
		Await.until(() -> detail.fileName != null && Store.find("workcomments", "CONTEXT", new File(detail.fileName).getName()) != null);
		assertEquals("IMAGE", Store.find("workcomments", "CONTEXT", new File(detail.fileName).getName()).get("CONTEXT_TYPE"));
		assertTrue(Store.files().containsKey(new File(detail.fileName).getName()));
	}

	@Test
	public void aPictureWhoseCopyCannotBeSavedAddsNothingToTheThread() throws Exception {
		ShowPlanDetailActivity detail = open();
		File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/site.png");
		picture.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
		// a file where the camera folder should be: the copy cannot be written
		File camera = new File(SdkConfig.getInstance().externalStorageDir + SdkConfig.getInstance().cameraDir);
		assertTrue(camera.delete() && camera.createNewFile());
		Await.requestsDone();
		int shown = detail.messages.size();
		detail.onPicClick();
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
		shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/site.png")));
		Await.requestsDone();
		assertEquals(shown, detail.messages.size());
	}

	@Test
	public void aFileThatIsNoPictureGetsTheHintToChooseOne() {
		ShowPlanDetailActivity detail = open();
		detail.onPicClick();
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
		shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/notes.txt")));
		Await.until(() -> detail.getString(R.string.choose_image).equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void editingTheNewPlanSendsItsChangesAndShowsThem() {
		ShowPlanDetailActivity detail = open();
		detail.topRightButton.performClick();
		WorkPlanTitleActivity form = WorkPlanScreens.next(WorkPlanTitleActivity.class);
		assertEquals("管线巡查", form.titleEdit.getText().toString());
		Await.until(() -> "陈工".equals(form.peopleView.getText().toString()));

		form.titleEdit.setText("管线复查");
		form.useTimeEdit.setText("5");
		form.findViewById(R.id.top_right).performClick();
		Await.until(() -> "管线复查".equals(WorkPlanScreens.plan(id).get("TITLE")) && form.isFinishing());
		assertEquals(5, WorkPlanScreens.plan(id).get("PREDICT_HOUR"));
		shadowOf(detail).receiveResult(form.getIntent(),
				shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
		assertEquals("管线复查", text(detail, R.id.edit_title));
		assertEquals("5小时", text(detail, R.id.edit_usetime));
	}

	@Test
	public void thePeopleAndTheAddressOpenTheirScreens() {
		ShowPlanDetailActivity detail = open();
		detail.layoutPeople.performClick();
		WorkPlanPersons people = WorkPlanScreens.next(WorkPlanPersons.class);
		Await.until(() -> people.personList.size() == 1);
		assertEquals("陈工", people.personList.get(0).getName());

		detail.layoutAddress.performClick();
		Intent map = WorkPlanScreens.started();
		assertEquals(GpsLocation.class.getName(), map.getComponent().getClassName());
		assertEquals("32.05", map.getStringExtra("latitudes"));
		assertEquals("中山路", map.getStringExtra("address"));
	}

	@Test
	public void openedFromANoticeItMarksTheNoticeRead() {
		ShowPlanDetailActivity opened = open();
		Intent fromNotice = new Intent(opened.getIntent()).putExtra("from", "NotifationActivity").putExtra("read", "1")
				.putExtra("notice_id", "2");
		ShowPlanDetailActivity detail = Robolectric.buildActivity(ShowPlanDetailActivity.class, fromNotice).setup().get();
		Await.until(() -> read("2"));
		assertNotNull(detail);
	}

	private static boolean read(String notice) {
		for (Map<String, Object> row : Store.table("noticereads")) {
			if (notice.equals(String.valueOf(row.get("MOB_YEL_NOTICE_ID"))) && WorkPlanScreens.USER.equals(row.get("USER_ID"))) {
				return true;
			}
		}
		return false;
	}
}
