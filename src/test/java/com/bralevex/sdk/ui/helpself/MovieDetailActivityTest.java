package com.bralevex.sdk.ui.helpself;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;
import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;
import com.bralevex.sdk.ui.notification.ConmentListActivity;
import com.bralevex.sdk.ui.notification.ShowPhoto;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Store;

/** An event's detail, opened from its row in the events tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class MovieDetailActivityTest {

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The detail of the tab's first event, opened as a tap on its row opens it. */
	private static MovieDetailActivity open(OfferActivity list) {
		Await.until(() -> list.items.size() == 1);
		list.listView.performItemClick(list.listView.getAdapter().getView(1, null, list.listView), 1, 0);
		MovieDetailActivity detail = (MovieDetailActivity) ((AbsActivityGroup) list.getParent()).getCurrentActivity();
		Await.until(() -> detail.participantsText.getText().length() > 0 && MovieDetailActivity.imageAdapter.getCount() == 2);
		return detail;
	}

	private static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void showsTheEventJoinsItThenOpensTheCommentsPeopleAndPictures() {
		String me = Events.signIn("30201", "赵六");
		Events.account("30299", "钱七");
		String id = Events.create("30299", "篮球赛", 2, Events.people(me), "p1.jpg;p2.jpg");
		OfferActivity list = Events.openTab();
		MovieDetailActivity detail = open(list);
		assertTrue(text(detail, R.id.notice_detail_title).endsWith("篮球赛"));
		assertTrue(text(detail, R.id.text_content).endsWith("江苏省南京市秦淮区新街口"));
		assertEquals("参与人员(0/2)", detail.participantsText.getText().toString());
		assertEquals("我要参加", detail.actionButton.getText().toString());

		detail.actionButton.performClick();
		Await.until(() -> "评价".equals(detail.actionButton.getText().toString()));
		assertTrue(((List<?>) Store.find("activities", "ID", id).get("JOINED")).contains(me));

		detail.participantsText.performClick();
		Intent people = started();
		assertEquals(StatisticPeopleActivity.class.getName(), people.getComponent().getClassName());
		assertEquals(id, people.getStringExtra("pID"));

		detail.imageListView.performItemClick(null, 1, 1);
		Intent photo = started();
		assertEquals(ShowPhoto.class.getName(), photo.getComponent().getClassName());
		assertArrayEquals(new String[]{"thumb_p1.jpg", "thumb_p2.jpg"}, photo.getStringArrayExtra("imageUrlArray"));
		assertEquals(1, photo.getIntExtra("index", -1));

		detail.actionButton.performClick();
		Intent comments = started();
		assertEquals(ConmentListActivity.class.getName(), comments.getComponent().getClassName());
		assertEquals(id, comments.getStringExtra("AD_ID"));
		assertEquals("MOB_BASE_ACTIVTY", comments.getStringExtra("ENTITY_TYPE"));
		assertEquals("0", comments.getStringExtra("ISSTAR"));
	}

	@Test
	public void addsPicturesTakenWithTheCamera() {
		String me = Events.signIn("30202", "孙八");
		String id = Events.create(me, "植树", 2, "[]", "p1.jpg;p2.jpg");
		MovieDetailActivity detail = open(Events.openTab());

		detail.findViewById(R.id.btn_add_pic).performClick();
		Intent adding = started();
		assertEquals(OfferAddPicActivity.class.getName(), adding.getComponent().getClassName());
		OfferAddPicActivity pictures = Robolectric.buildActivity(OfferAddPicActivity.class, adding).setup().get();
		Await.until(() -> pictures.picAdapter != null);
		Intent camera = shadowOf(pictures).getNextStartedActivityForResult().intent;
		assertEquals(CameraPhoneActivity.class.getName(), camera.getComponent().getClassName());
		shadowOf(pictures).receiveResult(camera, 1, new Intent().putExtra("theThumbnail", "/sdcard/camera/thumb_p3.jpg").putExtra("flag", true));
		pictures.topRightButton.performClick();
		Await.until(pictures::isFinishing);
		assertEquals(2, shadowOf(pictures).getResultCode());
		assertEquals("p1.jpg;p2.jpg;thumb_p3.jpg", Store.find("activities", "ID", id).get("IMAGES"));

		detail.onActivityResult(2, 2, shadowOf(pictures).getResultIntent());
		Await.until(() -> MovieDetailActivity.imageAdapter.getCount() == 3);
	}

	@Test
	public void smsShareExportsTheContactsOnce() {
		String me = Events.signIn("30203", "周九");
		Events.create(me, "登山", 2, "[]", "p1.jpg;p2.jpg");
		MovieDetailActivity detail = open(Events.openTab());

		detail.findViewById(R.id.btn_sms).performClick();
		Intent sms = started();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:", sms.getDataString());
		Await.until(() -> "1".equals(PreferenceManager.getDefaultSharedPreferences(detail).getString("contact", "0")));
		assertTrue(Store.files().containsKey(me + ".zip"));

		Store.files().remove(me + ".zip");
		detail.findViewById(R.id.btn_sms).performClick();
		assertEquals(Intent.ACTION_SENDTO, started().getAction());
		assertFalse(Store.files().containsKey(me + ".zip"));
	}
}
