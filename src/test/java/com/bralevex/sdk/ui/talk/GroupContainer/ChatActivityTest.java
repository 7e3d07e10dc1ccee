package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.manager.ChatDao;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.ui.notification.ShowPhoto;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

	private String me;
	private String friend;
	private String section;

	@Before
	public void signIn() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		TalkUsers.start();
		me = TalkUsers.signIn(TalkUsers.account("13900000721", "小王"));
		friend = String.valueOf(TalkUsers.account("13900000722", "老陈").get("USER_ID"));
		int a = Integer.parseInt(me), b = Integer.parseInt(friend);
		section = "SINGLE-" + Math.min(a, b) + Math.max(a, b);
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aSentTextIsStoredAndQueuedForTheOtherPerson() {
		ChatActivity chat = open();
		chat.inputEdit.setText("下午三点开会");
		chat.findViewById(ResourceIds.Id.btn_send).performClick();

		assertEquals(1, chat.messages.size());
		Await.until(() -> "true".equals(stored(chat).get(0).getSendStatus()));
		Map<String, Object> queued = queuedFor(friend).get(0);
		assertEquals("下午三点开会", queued.get("CONTEXT"));
		assertEquals("TXT", queued.get("CONTEXT_TYPE"));
		assertEquals(section, queued.get("SECTION"));
		assertEquals("小王", queued.get("SENDER_CN_NAME"));
	}

	@Test
	public void aGroupMessageIsQueuedForEachOtherPersonOfTheGroup() {
		String third = String.valueOf(TalkUsers.account("13900000723", "小李").get("USER_ID"));
		for (String person : new String[]{me, friend, third}) {
			Store.table("groups").add(StubServer.row("GROUP_CODE", person, "GROUP_NAME", person, "PARENT_GROUP_CODE", "S723"));
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
				.putExtra("speak_to_use_id", "S723").putExtra("speak_to_use_name", "球友")
				.putExtra("isClass", true).putExtra("SECTION", "MULTI-S723");
		ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
		chat.inputEdit.setText("周六打球");
		chat.findViewById(ResourceIds.Id.btn_send).performClick();

		Await.until(() -> queuedFor(friend).size() == 1 && queuedFor(third).size() == 1);
		assertEquals("MULTI-S723", queuedFor(third).get(0).get("SECTION"));
		assertTrue(queuedFor(me).isEmpty());
	}

	@Test
	public void aMessageTheServerRefusesIsMarkedFailed() {
		section = "SINGLE-" + me;
		ChatActivity chat = open();
		chat.inputEdit.setText("发不出去");
		chat.findViewById(ResourceIds.Id.btn_send).performClick();
		Await.until(() -> "false".equals(stored(chat).get(0).getSendStatus()));
		assertFalse(chat.messages.get(0).isVisible());
		View row = chat.messageAdapter.getView(0, null, chat.messageList);
		assertEquals(View.VISIBLE, row.findViewById(ResourceIds.Id.tv_sendstatue_right).getVisibility());
	}

	@Test
	public void theHistoryShowsTheNewestHundredAndScrollingUpLoadsTheOlderPage() {
		ChatDao chats = new ChatDao(RuntimeEnvironment.getApplication());
		for (int i = 0; i < 130; i++) {
			chats.saveChat(message("第" + i + "条"));
		}
		ChatActivity chat = open();
		assertEquals(30, chat.messages.size());
		assertEquals("第100条", chat.messages.get(0).getExtra());

		AbsListView.OnScrollListener scrolling = ReflectionHelpers.getField(chat.messageList, "mOnScrollListener");
		chat.messageList.setSelection(0); // scrolled up to the first row, the list reports it through onScroll
		shadowOf(Looper.getMainLooper()).idle();
		scrolling.onScrollStateChanged(chat.messageList, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Await.until(() -> chat.messages.size() == 130);
		assertEquals("第0条", chat.messages.get(0).getExtra());
	}

	@Test
	public void aVoiceIsRecordedWhileTheButtonIsHeldThenSentAndPlaysOnATap() throws Exception {
		ChatActivity chat = open();
		chat.findViewById(ResourceIds.Id.btn_send_speak).performClick();
		View speak = chat.findViewById(ResourceIds.Id.btn_send_speak_message);
		assertEquals(View.VISIBLE, speak.getVisibility());
		speak.performLongClick();
		Thread.sleep(300);
		speak.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));

		Await.until(() -> !queuedFor(friend).isEmpty());
		Map<String, Object> queued = queuedFor(friend).get(0);
		assertEquals("VOICE", queued.get("CONTEXT_TYPE"));
		assertTrue(queued.get("CONTEXT").toString().endsWith(".spx"));
		assertTrue(((Number) queued.get("LENGTH")).intValue() >= 300);
		assertTrue(Store.files().containsKey(queued.get("CONTEXT")));

		chat.messageAdapter.getView(0, null, chat.messageList).findViewById(ResourceIds.Id.chatting_voice_play_anim_tv_right).performClick();
		Await.idleFor(10);
		assertEquals("", chat.audioPlayer.getResult());
	}

	@Test
	public void aPictureFromTheAlbumIsShrunkUploadedAndSent() throws Exception {
		File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/street.jpg");
		picture.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(picture);
		Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		ChatActivity chat = open();
		chat.showImagePicker();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		shadowOf(dialog).clickOnItem(0);
		Intent album = shadowOf(chat).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
		shadowOf(chat).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/street.jpg")));

		Await.until(() -> !queuedFor(friend).isEmpty());
		Map<String, Object> queued = queuedFor(friend).get(0);
		assertEquals("IMAGE", queued.get("CONTEXT_TYPE"));
		String name = queued.get("CONTEXT").toString();
		assertTrue(name.startsWith("thumb_"));
		assertTrue(Store.files().containsKey(name));
		assertTrue(Store.files().containsKey("thumb_" + name));
	}

	@Test
	public void aVideoPickedInTheVideoListArrivesThroughANewIntentAndIsSent() throws Exception {
		File video = new File(Environment.getExternalStorageDirectory(), "DCIM/road.mp4");
		video.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(video);
		out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
		out.close();
		ChatActivity chat = open();
		chat.onNewIntent(new Intent(chat, ChatActivity.class).putExtra("path", video.getPath()).putExtra("time", 4000L));

		Await.until(() -> !queuedFor(friend).isEmpty());
		Map<String, Object> queued = queuedFor(friend).get(0);
		assertEquals("VIDEO", queued.get("CONTEXT_TYPE"));
		assertEquals("road.mp4", queued.get("CONTEXT"));
		assertEquals(4000, ((Number) queued.get("LENGTH")).intValue());
	}

	@Test
	public void aFaceGoesIntoTheText() {
		ChatActivity chat = open();
		chat.findViewById(ResourceIds.Id.btn_send_menu).performClick();
		chat.appPanelGrid.getAdapter().getView(0, null, chat.appPanelGrid).findViewById(ResourceIds.Id.app_grid_item_icon).performClick();
		assertEquals(View.VISIBLE, chat.facesGrid.getVisibility());
		chat.facesGrid.performItemClick(chat.facesAdapter.getView(0, null, chat.facesGrid), 0, chat.facesAdapter.getItemId(0));
		assertEquals("[/f001]", chat.inputEdit.getText().toString());
		assertEquals("face", chat.inputEdit.getTag());
	}

	@Test
	public void theLongPressMenuCopiesDeletesAndResends() {
		ChatDao chats = new ChatDao(RuntimeEnvironment.getApplication());
		ChatMessage failed = message("没发出去");
		failed.setUserId(me);
		failed.setSendStatus("false");
		chats.saveChat(failed);
		chats.saveChat(message("收到的"));
		ChatActivity chat = open();
		assertEquals(2, chat.messages.size());

		View received = chat.messageAdapter.getView(1, null, chat.messageList);
		received.findViewById(ResourceIds.Id.tv_chatcontent_left).performLongClick();
		clickMenu("复制");
		ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("收到的", clipboard.getText().toString());

		View mine = chat.messageAdapter.getView(0, null, chat.messageList);
		mine.findViewById(ResourceIds.Id.tv_chatcontent_right).performLongClick();
		clickMenu("重发");
		Await.until(() -> !queuedFor(friend).isEmpty());
		assertEquals("没发出去", queuedFor(friend).get(0).get("CONTEXT"));

		chat.messageAdapter.getView(1, null, chat.messageList).findViewById(ResourceIds.Id.tv_chatcontent_left).performLongClick();
		clickMenu("删除");
		Await.until(() -> chat.messages.size() == 1);
		assertEquals(1, stored(chat).size());
	}

	@Test
	public void aPictureOpensTheViewerAndSettingsOpensTheGroupOptions() {
		ChatMessage picture = message("abc.jpg");
		picture.setType("IMAGE");
		new ChatDao(RuntimeEnvironment.getApplication()).saveChat(picture);
		ChatActivity chat = open();
		chat.messageAdapter.getView(0, null, chat.messageList).findViewById(ResourceIds.Id.chatting_content_iv_left).performClick();
		Intent viewer = shadowOf(chat).getNextStartedActivity();
		assertEquals(ShowPhoto.class.getName(), viewer.getComponent().getClassName());
		assertEquals("http://chat-files.oss.example/thumb_abc.jpg", viewer.getStringArrayExtra("imageUrlArray")[0]);

		chat.findViewById(ResourceIds.Id.top_right).performClick();
		Intent settings = shadowOf(chat).getNextStartedActivity();
		assertEquals(GroupEditActivity.class.getName(), settings.getComponent().getClassName());
		assertEquals(friend, settings.getStringExtra("groupCode"));
		assertFalse(settings.getBooleanExtra("isClass", true));
	}

	/** Opens the chat the way the talk tab opens a person's session. */
	private ChatActivity open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
				.putExtra("speak_to_use_id", friend).putExtra("speak_to_use_name", "老陈")
				.putExtra("isClass", false).putExtra("SECTION", section);
		return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
	}

	private void clickMenu(String title) {
		View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		for (View entry : menu.getTouchables()) {
			if (entry instanceof TextView && title.equals(((TextView) entry).getText().toString())) {
				entry.performClick();
				return;
			}
		}
		throw new AssertionError("no menu entry " + title);
	}

	private List<ChatMessage> stored(ChatActivity chat) {
		return chat.messageManager.getChats(section, me, 0);
	}

	private static List<Map<String, Object>> queuedFor(String user) {
		List<Map<String, Object>> rows = new java.util.ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : Store.table("messages")) {
			if (user.equals(row.get("TO"))) {
				rows.add(row);
			}
		}
		return rows;
	}

	/** A message of the friend in this chat, as the chat table keeps it. */
	private ChatMessage message(String text) {
		ChatMessage chat = new ChatMessage();
		chat.setRemark(java.util.UUID.randomUUID().toString());
		chat.setContent(text);
		chat.setType("TXT");
		chat.setSection(section);
		chat.setUserId(friend);
		chat.setSpeakToUserId(me);
		chat.setFromUserId(me);
		chat.setSenderName("老陈");
		chat.setSendStatus("true");
		chat.setCreateTime("2026-12-15 10:00:00");
		chat.setState(1);
		return chat;
	}
}
