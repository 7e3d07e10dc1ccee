package com.bratavia.appplugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bratavia.appplugin.update.UpdateDownload;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** 路况: the menu's road-condition timeline, traffic map, camera list (behind the licence gate) and download. */
@RunWith(RobolectricTestRunner.class)
public class NJ_LuKuangActivityTest {
	private NJ_LuKuangActivity menu;

	@Before
	public void setUp() {
		StubServer.start();
		menu = Screens.open(NJ_LuKuangActivity.class);
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void listsTheRoadConditionTimeline() {
		Screens.click(menu, R.id.weibelukuang_Btn);
		LukuangActivity screen = Screens.next(menu, LukuangActivity.class);
		ListView list = (ListView) screen.findViewById(R.id.lukuangList_Id);
		Await.until(() -> list.getAdapter().getCount() == 2);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Mon Jun 16 08:05:00 +0800 2014\n【早高峰】中山北路往鼓楼方向车多缓行，请绕行。",
				((TextView) row.findViewById(com.bratavia.app.R.id.lukuang_itemDetail_Id)).getText().toString());
	}

	private static void touch(View view, int action, float[]... points) {
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[points.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
		for (int i = 0; i < points.length; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = points[i][0];
			coords[i].y = points[i][1];
		}
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, points.length, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void theTrafficMapIsDraggedAndPinchZoomed() {
		Screens.click(menu, R.id.lukuangjiantu_Btn);
		LkJiantuActivity screen = Screens.next(menu, LkJiantuActivity.class);
		ImageView map = (ImageView) screen.findViewById(R.id.Jiantu_img);
		touch(map, MotionEvent.ACTION_DOWN, new float[]{100, 100});
		touch(map, MotionEvent.ACTION_MOVE, new float[]{150, 130});
		touch(map, MotionEvent.ACTION_UP, new float[]{150, 130});
		float[] values = new float[9];
		map.getImageMatrix().getValues(values);
		assertEquals(50f, values[Matrix.MTRANS_X], 0.01f);
		assertEquals(30f, values[Matrix.MTRANS_Y], 0.01f);

		touch(map, MotionEvent.ACTION_DOWN, new float[]{100, 100});
		touch(map, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[]{100, 100}, new float[]{200, 100});
		touch(map, MotionEvent.ACTION_MOVE, new float[]{50, 100}, new float[]{250, 100});
		map.getImageMatrix().getValues(values);
		assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);
		assertEquals(2f, values[Matrix.MSCALE_Y], 0.01f);
	}

	@Test
	public void theCameraListAndSearchAreRefusedToThisApp() {
		Screens.click(menu, R.id.lukuangshipin_Layout);
		LkVideoListActivity screen = Screens.next(menu, LkVideoListActivity.class);
		Await.until(() -> "软件未被授权！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, ((ListView) screen.findViewById(R.id.Lk_VideoList_Id)).getAdapter().getCount());

		Screens.click(screen, R.id.searchBtn);
		assertEquals("请先输入要搜索的路名", ShadowToast.getTextOfLatestToast());
		Screens.type(screen, R.id.searchET, "新街口");
		Screens.click(screen, R.id.searchBtn);
		Await.until(() -> ShadowToast.shownToastCount() == 3);
		assertEquals("软件未被授权！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void downloadsTheTrafficAppAndOffersToInstallIt() throws Exception {
		Screens.click(menu, R.id.norvitia_Btn);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否下载“智行南京”", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		UpdateDownload download = Screens.next(menu, UpdateDownload.class);
		assertEquals("软件下载", Screens.text(download, R.id.Title));
		Await.until(() -> "软件包已下载完成".equals(Screens.text(download, R.id.ProgressInfo)));
		byte[] apk = Store.files().get("smartTraffic.apk");
		File file = new File("/sdcard/njjundie/download/app.php?s=cgs&client=smartTraffic.apk");
		try {
			assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
			assertEquals(apk.length, ((android.widget.ProgressBar) download.findViewById(R.id.DownloadProgress)).getProgress());

			Screens.click(download, R.id.Install);
			Intent install = shadowOf(download).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals("application/vnd.android.package-archive", install.getType());
			assertTrue(download.isFinishing());
		} finally {
			// the download folder is the device's /sdcard/njjundie/download: leave none of it behind
			for (File made = file; made != null; made = made.getParentFile()) {
				made.delete(); // a folder goes only when empty
			}
		}
	}

	@Test
	public void aDownloadThatFailedStopsUpdatingItsNotification() throws Exception {
		File folder = new File("/sdcard/njjundie/download");
		folder.getParentFile().mkdirs();
		folder.createNewFile(); // a file where the download folder goes: the package can't be saved
		try {
			Screens.click(menu, R.id.norvitia_Btn);
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			UpdateDownload download = Screens.next(menu, UpdateDownload.class);
			Await.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && download.getString(R.string.update_error)
					.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
			ShadowAlertDialog.getLatestAlertDialog().cancel(); // back on the error, then back on the screen
			download.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
		} finally {
			folder.delete();
			folder.getParentFile().delete();
		}
	}

	@Test
	public void theProgressNotificationOpensADownloadScreenThatFinishesAtOnce() {
		assertTrue(Screens.open(UpdateDownload.class).isFinishing());
	}
}
