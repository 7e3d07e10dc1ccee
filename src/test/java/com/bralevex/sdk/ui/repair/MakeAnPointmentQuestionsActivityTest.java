package com.bralevex.sdk.ui.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MakeAnPointmentQuestionsActivityTest {

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aVoiceQuestionIsUploadedAndSentFacesGoIntoTheTextAndSaveOpensTheBooking() throws Exception {
		Garage.signIn();
		MakeAnPointmentQuestionsActivity questions = Garage.open(MakeAnPointmentQuestionsActivity.class);
		assertEquals("故障问与答", ((TextView) questions.findViewById(ResourceIds.Id.title)).getText().toString());

		questions.findViewById(ResourceIds.Id.btn_send_speak).performClick();
		assertEquals(View.GONE, questions.inputEdit.getVisibility());
		View speak = questions.findViewById(ResourceIds.Id.btn_send_speak_message);
		speak.performLongClick();
		Thread.sleep(300);
		long now = SystemClock.uptimeMillis();
		speak.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
		assertEquals(1, questions.messages.size());
		GroupMessage voice = questions.messages.get(0);
		assertEquals(GroupMessage.MessageType.voice, voice.getMessageType());
		assertTrue(voice.getTimestamp() >= 300);
		Await.until(() -> Store.files().containsKey(voice.getContent()));
		// the question has no one to go to (no chat is given to this screen), so the send is refused
		Await.until(() -> questions.responded);
		assertFalse(voice.isVisible());

		questions.findViewById(ResourceIds.Id.btn_send_speak).performClick();
		assertEquals(View.VISIBLE, questions.inputEdit.getVisibility());
		questions.findViewById(ResourceIds.Id.btn_send_menu).performClick();
		Garage.shown((GridView) questions.findViewById(ResourceIds.Id.chatting_app_panel)).getChildAt(0)
				.findViewById(ResourceIds.Id.app_grid_item_icon).performClick();
		GridView faces = Garage.shown((GridView) questions.findViewById(ResourceIds.Id.tweet_pub_faces));
		faces.performItemClick(faces.getChildAt(1), 1, 0);
		Spanned text = questions.inputEdit.getText();
		assertEquals(faces.getChildAt(1).getTag().toString(), text.toString());
		assertEquals(1, text.getSpans(0, text.length(), ImageSpan.class).length);

		Button save = (Button) questions.findViewById(ResourceIds.Id.top_right);
		assertEquals("保存", save.getText().toString());
		save.performClick();
		Garage.started(questions, AddMakeAppointmentActivity.class);
	}
}
