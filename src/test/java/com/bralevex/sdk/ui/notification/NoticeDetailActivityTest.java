package com.bralevex.sdk.ui.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Gallery;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.PhoneContacts;
import com.bralevex.sdk.R;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.Scanner;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class NoticeDetailActivityTest {

	private String userId;
	private TestShell shell;
	private NotifationActivity tab;
	private NoticeDetailActivity detail;

	@Before
	public void openTheNoticeWithPictures() {
		userId = NoticeScreens.logIn();
		shell = NoticeScreens.noticesTab();
		tab = (NotifationActivity) shell.getCurrentActivity();
		NoticeScreens.click(tab.pages[0].list, 1);
		detail = (NoticeDetailActivity) shell.getCurrentActivity();
	}

	private String text(int id) {
		return ((TextView) detail.findViewById(id)).getText().toString();
	}

	private boolean read(String noticeId) {
		for (Map<String, Object> row : Store.table("noticereads")) {
			if (noticeId.equals(String.valueOf(row.get("MOB_YEL_NOTICE_ID"))) && userId.equals(row.get("USER_ID"))) {
				return true;
			}
		}
		return false;
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void showsTheNoticeMarksItReadAndBackReloadsTheTab() {
		assertEquals("关于元旦假期值班安排的通知", text(R.id.notice_detail_title));
		assertEquals("重要", text(R.id.notice_detail_leave));
		assertTrue(text(R.id.notice_detail_content).startsWith("元旦假期"));
		assertEquals(2, ((Gallery) detail.findViewById(R.id.gallery)).getCount());
		Await.until(() -> read("1"));

		detail.findViewById(R.id.top_left).performClick();
		assertSame(tab, shell.getCurrentActivity());
		Await.until(() -> tab.pages[0].items.size() == 1 && tab.pages[1].items.size() == 1);
		assertEquals("关于元旦假期值班安排的通知", tab.pages[1].items.get(0).getCoverUrl());
	}

	@Test
	public void commentsOpenTheNoticesThreadWhichTakesNoMoreStarsOnceGiven() {
		NoticeScreens.forgetStarted();
		detail.findViewById(R.id.btn_comment).performClick();
		Intent comments = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ConmentListActivity.class.getName(), comments.getComponent().getClassName());
		assertEquals("1", comments.getStringExtra("AD_ID"));
		assertEquals("MOB_YEL_NOTICES", comments.getStringExtra("ENTITY_TYPE"));
		assertEquals("关于元旦假期值班安排的通知", comments.getStringExtra("title"));
		assertEquals("1", comments.getStringExtra("ISSTAR"));

		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.bralevex.sdk.ui.notification.NoticeDetailActivity"));
		Await.idleFor(10);
		detail.findViewById(R.id.btn_comment).performClick();
		assertEquals("0", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("ISSTAR"));
	}

	@Test
	public void aPictureOpensThePhotoViewerAtIt() {
		Gallery gallery = (Gallery) detail.findViewById(R.id.gallery);
		NoticeScreens.forgetStarted();
		gallery.performItemClick(gallery.getAdapter().getView(1, null, gallery), 1, 1);
		Intent photos = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ShowPhoto.class.getName(), photos.getComponent().getClassName());
		assertArrayEquals(new String[] { "thumb_notice-duty-1.png", "thumb_notice-duty-2.png" }, photos.getStringArrayExtra("imageUrlArray"));
		assertEquals(1, photos.getIntExtra("index", 0));
	}

	@Test
	public void forwardingExportsThePhoneContactsOnce() throws Exception {
		PhoneContacts.set(new String[] { "王芳", "13700000001" }, new String[] { "门卫", "110" });
		NoticeScreens.forgetStarted();
		detail.findViewById(R.id.top_right).performClick();
		Intent people = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(RecommendPeopleActivity.class.getName(), people.getComponent().getClassName());
		assertEquals("1", people.getStringExtra("notice_id"));

		Await.until(() -> "1".equals(PreferenceManager.getDefaultSharedPreferences(detail).getString("contact", "0")));
		ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(Store.files().get(userId + ".zip")));
		assertEquals(userId + ".txt", zip.getNextEntry().getName());
		JSONObject payload = new JSONObject(new Scanner(zip, "UTF-8").useDelimiter("\\A").next());
		assertEquals(userId, payload.getString("userid"));
		assertEquals(1, payload.getJSONArray("contacts").length());
		assertEquals("13700000001", payload.getJSONArray("contacts").getJSONObject(0).getString("phone"));

		Store.files().remove(userId + ".zip");
		detail.findViewById(R.id.top_right).performClick();
		Thread.sleep(300);
		Await.idleFor(10);
		assertNull(Store.files().get(userId + ".zip"));
	}
}
