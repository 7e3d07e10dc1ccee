package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.manager.BookNoteDao;
import com.bralevex.sdk.model.BookNote;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BookNoteActivityTest {

	@Before
	public void server() {
		Books.start();
	}

	/** The reader's "笔记" button on the second page of 三字经 opens the page's notes. */
	private static BookNoteActivity openNotes() {
		BookOnlineActivity screen = Books.open();
		Books.download(screen, "三字经");
		Books.row(screen.alreadyReadList, "三字经").findViewById(ResourceIds.Id.online_down).performClick();
		ReadBook reader = WorkPlanScreens.next(ReadBook.class);
		int width = reader.getWindowManager().getDefaultDisplay().getWidth();
		long now = SystemClock.uptimeMillis();
		reader.readView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, width - 10, 40, 0));
		reader.readView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, width - 10, 40, 0));
		reader.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		((View) ReflectionHelpers.getField(reader, "menuView")).findViewById(ResourceIds.Id.bookBtn3).performClick();
		((View) ReflectionHelpers.getField(reader, "tool33View")).findViewById(ResourceIds.Id.imageBtn3_3).performClick();
		return WorkPlanScreens.next(BookNoteActivity.class);
	}

	private static List<Integer> types(List<BookNote> notes) {
		List<Integer> types = new ArrayList<Integer>();
		for (BookNote note : notes) {
			types.add(note.getMsgType());
		}
		return types;
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void textFaceImageAndVoiceNotesAreKeptOnThePage() throws Exception {
		BookNoteActivity notes = openNotes();
		assertTrue(notes.chapterId > 0);

		notes.inputEdit.setText("温故而知新");
		notes.findViewById(ResourceIds.Id.btn_send).performClick();

		notes.findViewById(ResourceIds.Id.btn_send_menu).performClick();
		assertEquals(View.VISIBLE, notes.facePanel.getVisibility());
		View face = notes.faceAdapter.getView(0, null, notes.facePanel);
		notes.facePanel.performItemClick(face, 0, notes.faceAdapter.getItemId(0));
		assertEquals("[/f001]", notes.inputEdit.getText().toString());
		notes.findViewById(ResourceIds.Id.btn_send).performClick();

		// a picture picked from the album comes back as its file on the SD card
		File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/reading.png");
		picture.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
		notes.findViewById(ResourceIds.Id.img_pic).performClick();
		ShadowActivity.IntentForResult album = shadowOf(notes).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, album.intent.getAction());
		shadowOf(notes).receiveResult(album.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("file:///sdcard/DCIM/reading.png")));
		Await.until(() -> notes.notes.size() == 3);

		notes.findViewById(ResourceIds.Id.btn_send_speak).performClick();
		Button talk = (Button) notes.findViewById(ResourceIds.Id.btn_send_speak_message);
		talk.performLongClick();
		Await.until(() -> new File(notes.voicePath).length() > 0);
		long now = SystemClock.uptimeMillis();
		talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
		Await.until(() -> notes.notes.size() == 4);

		assertEquals(Arrays.asList(0, 0, 1, 2), types(notes.notes));
		assertEquals("温故而知新", notes.notes.get(0).getContent());
		assertEquals("[/f001]", notes.notes.get(1).getContent());
		assertTrue(new File(notes.notes.get(2).getImagePath()).exists());
		assertEquals(new File(notes.voicePath).getName(), notes.notes.get(3).getContent());
		assertEquals(4, new BookNoteDao(notes).getBookNotes("book-001.txt", notes.chapterId, notes.pageId).size());
		assertEquals(4, notes.noteListView.getAdapter().getCount());
	}

	@Test
	public void anEmptyTextIsNoNote() {
		BookNoteActivity notes = openNotes();
		notes.findViewById(ResourceIds.Id.btn_send).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(notes.notes.isEmpty());
	}
}
