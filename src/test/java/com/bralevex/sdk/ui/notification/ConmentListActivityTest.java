package com.bralevex.sdk.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.ui.media.MediaDevices;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class ConmentListActivityTest {

	private String userId;
	private String noticeId;

	@Before
	public void logIn() {
		userId = NoticeScreens.logIn();
		noticeId = String.valueOf(5000 + Store.table("notices").size());
		Store.table("notices").add(StubServer.row("MOB_YEL_NOTICE_ID", Integer.valueOf(noticeId), "TO", userId,
				"ENTITY_TYPE", "MOB_YEL_NOTICES", "ENTITY_ID", noticeId, "ISSTAR", 1, "TITLE", "值班表", "CONTEXT", "",
				"SENDER", "办公室", "CN_NAME", "办公室", "LEVEL_NAME", "普通", "DEEP_NAME", "公开", "PHOTO_NAMES", "",
				"CREATE_TIME", "/Date(1796256000000)/", "CREATOR_DEVICE_ID", 1, "PUBLISHER_DEVICE_ID", 1,
				"SECURITY_DEEP_ID", 1, "SUCURITY_LEVEL_ID", 1));
	}

	/** The notice's comment thread, opened as the notice detail opens it. */
	private ConmentListActivity openTheThread() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConmentListActivity.class);
		intent.putExtra("AD_ID", noticeId);
		intent.putExtra("ENTITY_TYPE", "MOB_YEL_NOTICES");
		intent.putExtra("title", "值班表");
		intent.putExtra("ISSTAR", "1");
		ConmentListActivity thread = Robolectric.buildActivity(ConmentListActivity.class, intent).setup().get();
		Await.until(() -> thread.messageList.getTag() != null);
		return thread;
	}

	/** The thread's comments on the server, oldest first. */
	private List<Map<String, Object>> comments() {
		List<Map<String, Object>> thread = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> comment : Store.table("comments")) {
			if (noticeId.equals(comment.get("NOTICE_ID"))) {
				thread.add(comment);
			}
		}
		return thread;
	}

	private static File jpeg(File file) throws Exception {
		file.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
		return file;
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void listsTheThreadTenAPageAndTheNextOnScroll() {
		for (int i = 0; i < 12; i++) {
			Store.table("comments").add(StubServer.row("NOTICE_ID", noticeId, "ENTITY_TYPE", "MOB_YEL_NOTICES", "USER_ID", 20001,
					"CONTEXT", "意见" + i, "CONTEXT_TYPE", "TXT", "LENGTH", 0, "STAR", 0, "CREATE_TIME", "/Date(1796256000000)/",
					"PHONE", "13900000001", "NICK_NAME", "王建国", "PHOTO_NAME", ""));
		}
		ConmentListActivity thread = openTheThread();
		assertEquals("值班表", ((TextView) thread.findViewById(R.id.title)).getText().toString());
		assertEquals(10, thread.messages.size());
		assertEquals("意见11", thread.messages.get(thread.messages.size() - 1).getExtra());
		assertEquals(View.VISIBLE, thread.ratingBar.getVisibility());

		thread.messageList.setSelection(thread.messageList.getCount() - 1);
		Await.idleFor(100);
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(thread.messageList, "mOnScrollListener");
		scroll.onScrollStateChanged(thread.messageList, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Await.until(() -> thread.messages.size() == 12);
		assertEquals("意见0", thread.messages.get(0).getExtra());
	}

	@Test
	public void aTextWithStarsIsSentAndTheNoticeScreensAreToldToRefresh() {
		ConmentListActivity thread = openTheThread();
		thread.ratingBar.setRating(3);
		thread.inputEdit.setText("安排合理");
		thread.findViewById(R.id.MessageButton).performClick();

		Await.until(() -> broadcasts().contains("com.bralevex.sdk.ui.notification.NotifationActivity"));
		assertTrue(broadcasts().contains("com.bralevex.sdk.ui.notification.NoticeDetailActivity"));
		Map<String, Object> sent = comments().get(0);
		assertEquals("安排合理", sent.get("CONTEXT"));
		assertEquals("TXT", sent.get("CONTEXT_TYPE"));
		assertEquals(3, sent.get("STAR"));
		assertEquals(Integer.valueOf(userId), sent.get("USER_ID"));
		Await.until(() -> Integer.valueOf(3).equals(thread.messageList.getTag()));
	}

	private static List<String> broadcasts() {
		List<String> actions = new ArrayList<String>();
		for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			actions.add(broadcast.getAction());
		}
		return actions;
	}

	@Test
	public void starsAloneSayHowManyAndNothingAtAllSendsNothing() {
		ConmentListActivity thread = openTheThread();
		thread.findViewById(R.id.MessageButton).performClick();
		assertTrue(thread.messages.isEmpty());

		thread.ratingBar.setRating(4);
		thread.findViewById(R.id.MessageButton).performClick();
		Await.until(() -> comments().size() == 1);
		assertEquals("我打了4分！", comments().get(0).get("CONTEXT"));
		assertEquals(4, comments().get(0).get("STAR"));
		Await.until(() -> Integer.valueOf(3).equals(thread.messageList.getTag()));
	}

	@Test
	public void holdingToTalkRecordsAndSendsTheVoice() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ConmentListActivity thread = openTheThread();
		thread.findViewById(R.id.btn_send_speak).performClick();
		View talk = thread.findViewById(R.id.btn_send_speak_message);
		assertEquals(View.VISIBLE, talk.getVisibility());

		talk.performLongClick();
		Thread.sleep(300);
		long now = SystemClock.uptimeMillis();
		talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));

		Await.until(() -> comments().size() == 1);
		Map<String, Object> sent = comments().get(0);
		assertEquals("VOICE", sent.get("CONTEXT_TYPE"));
		assertTrue(String.valueOf(sent), (Integer) sent.get("LENGTH") >= 300);
		byte[] voice = Store.files().get(sent.get("CONTEXT"));
		assertEquals("Speex", new String(voice, 0, 5));
		Await.until(() -> Integer.valueOf(3).equals(thread.messageList.getTag()));
	}

	@Test
	public void aPictureFromTheAlbumOrTheCameraIsShrunkUploadedAndSent() throws Exception {
		Robolectric.setupContentProvider(MediaDevices.MediaStore.class, MediaStore.AUTHORITY);
		ConmentListActivity thread = openTheThread();
		File photo = jpeg(new File(Environment.getExternalStorageDirectory(), "DCIM/desk.jpg"));
		thread.onPicClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent pick = shadowOf(thread).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		shadowOf(thread).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/" + photo.getName())));
		Await.until(() -> comments().size() == 1);
		String picture = (String) comments().get(0).get("CONTEXT");
		assertEquals("IMAGE", comments().get(0).get("CONTEXT_TYPE"));
		assertTrue(picture.startsWith("thumb_") && picture.endsWith(".jpg"));
		Await.until(() -> Store.files().containsKey(picture) && Store.files().containsKey(picture.replace("thumb_", "thumb_thumb_")));

		thread.onPicClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent camera = shadowOf(thread).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		jpeg(new File(thread.topicName));
		shadowOf(thread).receiveResult(camera, Activity.RESULT_OK, null);
		Await.until(() -> comments().size() == 2);
		assertEquals("IMAGE", comments().get(1).get("CONTEXT_TYPE"));
		Await.until(() -> thread.messages.size() == 2 && Integer.valueOf(3).equals(thread.messageList.getTag()));
	}

	@Test
	public void aFaceGoesIntoTheTextAndASentTextCanBeCopied() {
		ConmentListActivity thread = openTheThread();
		thread.findViewById(R.id.btn_send_menu).performClick();
		GridView apps = (GridView) thread.findViewById(R.id.chatting_app_panel);
		apps.getAdapter().getView(0, null, apps).findViewById(R.id.app_grid_item_icon).performClick();
		GridView faces = (GridView) thread.findViewById(R.id.tweet_pub_faces);
		assertEquals(View.VISIBLE, faces.getVisibility());
		faces.performItemClick(faces.getAdapter().getView(0, null, faces), 0, faces.getAdapter().getItemId(0));
		assertEquals("[/f001]", thread.inputEdit.getText().toString());

		thread.inputEdit.append("好");
		thread.findViewById(R.id.MessageButton).performClick();
		View mine = thread.messageAdapter.getView(0, null, thread.messageList);
		thread.messageList.getOnItemLongClickListener().onItemLongClick(thread.messageList, mine, 1, 0);
		android.view.ViewGroup menu = (android.view.ViewGroup) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
				.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(1, menu.getChildCount());
		TextView copy = (TextView) menu.getChildAt(0);
		assertEquals("复制", copy.getText().toString());
		copy.performClick();
		ClipboardManager clipboard = (ClipboardManager) thread.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("[/f001]好", clipboard.getText().toString());
		Await.until(() -> comments().size() == 1 && Integer.valueOf(3).equals(thread.messageList.getTag()));
	}

	@Test
	public void aFailedUploadMarksItsBubbleWhichCanThenBeDeleted() {
		ConmentListActivity thread = openTheThread();
		GroupMessage voice = new GroupMessage();
		voice.setRemark("voice-1");
		voice.setEnabled(true);
		voice.setMessageType(GroupMessage.MessageType.text);
		voice.setExtra("voice-1.spx");
		thread.messages.add(voice);
		ChatMessage upload = new ChatMessage();
		upload.setRemark("voice-1");
		thread.voiceUploadHandler.sendMessage(Message.obtain(thread.voiceUploadHandler, 1, upload));
		Await.idleFor(10);
		assertFalse(voice.isVisible());

		View row = thread.messageAdapter.getView(0, null, thread.messageList);
		assertEquals("发送失败", ((TextView) row.findViewById(R.id.tv_sendstatue_left)).getText().toString());
		thread.messageList.getOnItemLongClickListener().onItemLongClick(thread.messageList, row, 1, 0);
		android.view.ViewGroup menu = (android.view.ViewGroup) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
				.findViewById(android.R.id.content)).getChildAt(0);
		TextView delete = (TextView) menu.getChildAt(0);
		assertEquals("删除", delete.getText().toString());
		delete.performClick();
		assertTrue(thread.messages.isEmpty());
	}
}
