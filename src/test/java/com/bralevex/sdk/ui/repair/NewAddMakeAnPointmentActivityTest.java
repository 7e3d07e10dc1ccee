package com.bralevex.sdk.ui.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ContentItem;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.device.request.AddDeviceRequest;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class NewAddMakeAnPointmentActivityTest {

	private String order;

	/** Opened as a car row's book button opens it (OrderResultHandler): the car, its state 6, its new order. */
	private NewAddMakeAnPointmentActivity chatAboutANewOrder() {
		Garage.signIn();
		String car = Garage.addCar("别克", "英朗GT");
		order = Garage.openOrder(car);
		ContentItem model = new ContentItem();
		model.setDescription(car);
		model.setAuthor("6");
		model.setDate(order);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAddMakeAnPointmentActivity.class)
				.putExtra("newModel", model).putExtra("from", "deviceList");
		NewAddMakeAnPointmentActivity chat = Garage.open(NewAddMakeAnPointmentActivity.class, intent);
		Await.until(() -> chat.chatList.getTag() != null);
		return chat;
	}

	private List<Map<String, Object>> said() {
		List<Map<String, Object>> rows = new java.util.ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : Store.table("questions")) {
			if (order.equals(row.get("ORDER_GUID"))) {
				rows.add(row);
			}
		}
		return rows;
	}

	private static void hold(View button, int action) {
		long now = SystemClock.uptimeMillis();
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
	}

	@Test
	public void textVoiceAndAPictureGoToTheOrdersConversationWhichTheHistoryShows() throws Exception {
		NewAddMakeAnPointmentActivity chat = chatAboutANewOrder();
		assertEquals("预约信息录入", chat.titleView.getText().toString());
		assertTrue(chat.chatMessages.isEmpty());

		chat.inputText.setText("刹车有异响");
		chat.findViewById(ResourceIds.Id.btn_send).performClick();
		Await.until(() -> chat.chatMessages.size() == 1);
		assertEquals("刹车有异响", chat.chatMessages.get(0).getExtra());
		assertEquals("TXT", said().get(0).get("MESSAGETYPE"));

		chat.findViewById(ResourceIds.Id.btn_send_speak).performClick();
		View speak = chat.findViewById(ResourceIds.Id.btn_send_speak_message);
		assertEquals(View.VISIBLE, speak.getVisibility());
		speak.performLongClick();
		Thread.sleep(300);
		hold(speak, MotionEvent.ACTION_UP);
		Await.until(() -> said().size() == 2);
		String voice = (String) said().get(1).get("CONTENT");
		assertEquals("VOICE", said().get(1).get("MESSAGETYPE"));
		assertTrue(voice.endsWith(".spx") && Store.files().containsKey(voice));

		chat.findViewById(ResourceIds.Id.btn_send_menu).performClick();
		Garage.shown((GridView) chat.findViewById(ResourceIds.Id.chatting_app_panel)).getChildAt(1).findViewById(ResourceIds.Id.app_grid_item_icon).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		IntentForResult toAlbum = shadowOf(chat).getNextStartedActivityForResult();
		File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/noise.jpg");
		picture.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(picture);
		Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		shadowOf(chat).receiveResult(toAlbum.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/noise.jpg")));
		Await.until(() -> said().size() == 3);
		String image = (String) said().get(2).get("CONTENT");
		assertEquals("IMAGE", said().get(2).get("MESSAGETYPE"));
		assertTrue(Store.files().containsKey(image));
		Await.until(() -> chat.chatMessages.size() == 3 && image.equals(chat.chatMessages.get(2).getExtraInfo()));

		NewAddMakeAnPointmentActivity again = Garage.open(NewAddMakeAnPointmentActivity.class, chat.getIntent());
		Await.until(() -> again.chatMessages.size() == 3);
		GroupMessage first = again.chatMessages.get(0);
		assertEquals(GroupMessage.MessageType.text, first.getMessageType());
		assertEquals("刹车有异响", first.getExtra());
		assertEquals(GroupMessage.MessageType.voice, again.chatMessages.get(1).getMessageType());
		assertEquals(GroupMessage.MessageType.pic, again.chatMessages.get(2).getMessageType());
	}

	@Test
	public void aFileThatIsNoPictureGetsTheHintToChooseOne() {
		NewAddMakeAnPointmentActivity chat = chatAboutANewOrder();
		chat.findViewById(ResourceIds.Id.btn_send_menu).performClick();
		Garage.shown((GridView) chat.findViewById(ResourceIds.Id.chatting_app_panel)).getChildAt(1).findViewById(ResourceIds.Id.app_grid_item_icon).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/notes.txt")));
		Await.until(() -> chat.getString(ResourceIds.StringRes.choose_image).equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void aFaceGoesIntoTheTextAsItsCode() {
		NewAddMakeAnPointmentActivity chat = chatAboutANewOrder();
		chat.findViewById(ResourceIds.Id.btn_send_menu).performClick();
		Garage.shown((GridView) chat.findViewById(ResourceIds.Id.chatting_app_panel)).getChildAt(0).findViewById(ResourceIds.Id.app_grid_item_icon).performClick();
		GridView faces = (GridView) chat.findViewById(ResourceIds.Id.tweet_pub_faces);
		assertEquals(View.VISIBLE, faces.getVisibility());
		View face = Garage.shown(faces).getChildAt(0);
		faces.performItemClick(face, 0, 0);
		Spanned text = chat.inputText.getText();
		assertEquals(face.getTag().toString(), text.toString());
		assertEquals(1, text.getSpans(0, text.length(), ImageSpan.class).length);
	}

	@Test
	public void theShopPageAndTheSubmitButtonOpenTheBooking() {
		NewAddMakeAnPointmentActivity chat = chatAboutANewOrder();
		chat.findViewById(ResourceIds.Id.llyout_make_repair).performClick();
		Await.until(() -> "暂无数据".equals(chat.repairFooterText.getText().toString()));
		ListView shops = Garage.shown(chat.repairList);
		assertEquals(3, chat.repairItems.size());
		shops.performItemClick(shops.getChildAt(2), 2, 0);
		Intent booking = Garage.started(chat, AddMakeAppointmentActivity.class);
		assertEquals("2", booking.getStringExtra("shop_id"));
		assertEquals(((ContentItem) chat.getIntent().getSerializableExtra("newModel")).getDescription(), booking.getStringExtra("car_id"));

		assertEquals("预约提交", chat.topRightButton.getText().toString());
		chat.topRightButton.performClick();
		assertEquals(booking.getStringExtra("car_id"), Garage.started(chat, AddMakeAppointmentActivity.class).getStringExtra("car_id"));
	}
	@Test
	public void theShopsVoiceReplyComesWithTheNextRefreshIsFetchedFromTheFileHostAndPlays() throws Exception {
		NewAddMakeAnPointmentActivity chat = chatAboutANewOrder();
		java.io.ByteArrayOutputStream recording = new java.io.ByteArrayOutputStream();
		recording.write("Speex   ".getBytes("US-ASCII"));
		recording.write(new byte[20 * 100]);
		Store.files().put("reply.spx", recording.toByteArray());
		String staff = Garage.account("客服");
		new AddDeviceRequest(chat, new Handler(Looper.getMainLooper())).addDevice("reply.spx", "VOICE", order, staff, "2000", "0");
		Await.until(() -> said().size() == 1);

		chat.inputText.setText("什么时候能修好？");
		chat.findViewById(ResourceIds.Id.btn_send).performClick();
		Await.until(() -> chat.chatMessages.size() == 2);
		GroupMessage reply = chat.chatMessages.get(0);
		assertTrue(reply.isEnabled());
		assertEquals("客服" + staff, reply.getCode());
		File saved = new File(SdkConfig.getInstance().externalStorageDir + SdkConfig.getInstance().voiceDir + "reply.spx");

		ListView list = Garage.shown(chat.chatList);
		Await.until(() -> saved.length() == recording.size());
		// the row takes its play button when the list is refreshed on the download's answer
		Await.requestsDone();
		assertTrue(java.util.Arrays.equals(recording.toByteArray(), java.nio.file.Files.readAllBytes(saved.toPath())));
		View voice = Garage.shown(list).getChildAt(1).findViewById(ResourceIds.Id.chatting_voice_play_anim_tv_left);
		assertEquals(View.VISIBLE, voice.getVisibility());
		voice.performClick();
		Await.until(() -> chat.voiceRecorder != null);
		assertEquals("", chat.voiceRecorder.getResult());
	}
}
