package com.bralevex.sdk.ui.set;

import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import stubserver.StubServer;
import stubserver.Store;

/**
 * Test helpers of the staff library: a signed-in user with a mounted SD card (room for books) and
 * the stub server, the library opened as the left menu's "职工书屋" row opens it, its book folder.
 */
final class Books {

	private Books() {
	}

	static void start() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
		StubServer.start();
		new SdkConfig(SdkApplication.getInstance().dataCache);
		SdkApplication.getInstance().userId = "10001";
		SdkApplication.getInstance().phone = "13900000001";
	}

	/** The menu row starts new Intent(screen, BookOnlineActivity.class) in the tab shell. */
	static BookOnlineActivity open() {
		TestShell.firstTab = BookOnlineActivity.class;
		TestShell shell = Robolectric.buildActivity(TestShell.class).setup().get();
		return (BookOnlineActivity) shell.getCurrentActivity();
	}

	static File dir() {
		return new File(Environment.getExternalStorageDirectory() + SdkApplication.getInstance().dataCache.getBookDir());
	}

	/** A book as the server serves it. */
	static byte[] served(String bookId) {
		return Store.files().get(bookId);
	}

	/** The row of the book with that title in the list shown, or null. */
	static View row(ListView list, String title) {
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView name = (TextView) list.getChildAt(i).findViewById(ResourceIds.Id.ItemTitle);
			if (name != null && title.equals(name.getText().toString())) {
				return list.getChildAt(i);
			}
		}
		return null;
	}

	/** Opens the online tab and waits for its first page. */
	static void showOnline(BookOnlineActivity screen) {
		screen.findViewById(ResourceIds.Id.llyout_img_buy).performClick();
		Await.until(() -> screen.alreadyReadItems.size() > 0 && row(screen.alreadyReadList, "三字经") != null);
	}

	/** Downloads the book from the online tab as a user does, and waits until it is kept. */
	static File download(BookOnlineActivity screen, String title) {
		showOnline(screen);
		row(screen.alreadyReadList, title).findViewById(ResourceIds.Id.online_down).performClick();
		return downloaded(screen, title);
	}

	/** Waits until the download of the book is kept: its file is there and its button reads. */
	static File downloaded(BookOnlineActivity screen, String title) {
		String bookId = String.valueOf(Store.find("books", "BOOK_NAME", title).get("BOOK_ID"));
		File file = new File(dir(), bookId);
		Await.until(() -> file.exists() && "阅读".equals(((Button) row(screen.alreadyReadList, title)
				.findViewById(ResourceIds.Id.online_down)).getText().toString()));
		return file;
	}
}
