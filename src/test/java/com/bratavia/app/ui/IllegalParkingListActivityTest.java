package com.bratavia.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;
import com.bralevex.sdk.ui.exposure.Reports;
import com.bralevex.sdk.ui.exposure.ScenePhotoActivity;
import com.bralevex.sdk.ui.exposure.TicketDetailsActivity;
import com.bratavia.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;

/** The user's reports in the illegal-parking list, opened from the left menu in the tab shell. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class IllegalParkingListActivityTest {

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static float sp(View row, int id) {
		TextView view = (TextView) row.findViewById(id);
		return view.getTextSize() / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, view.getResources().getDisplayMetrics());
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void pagesMyReportsWithPhotosAndStatusRefreshesAndOpensOne() {
		Reports.signIn("40501");
		String first = Reports.report("苏A10001", "r1.jpg");
		for (int i = 2; i <= 11; i++) {
			Reports.report("苏A100" + (i < 10 ? "0" : "") + i, "r" + i + "a.jpg;r" + i + "b.jpg");
		}
		String confirmed = Reports.report("苏A10012", "r12a.jpg;r12b.jpg;r12c.jpg");
		Store.find("activities", "ID", confirmed).put("STATE", "2");

		IllegalParkingListActivity list = (IllegalParkingListActivity) Reports.openList();
		TestShell shell = (TestShell) list.getParent();
		Await.until(() -> list.resultList.size() == 10);
		assertEquals(list.getString(R.string.load_more), list.footerMore.getText().toString());
		View row = list.listView.getAdapter().getView(1, null, list.listView);
		assertEquals(3, ((GridView) row.findViewById(R.id.gal_img)).getAdapter().getCount());
		assertEquals("0105月", text(row, R.id.tx_date));
		assertEquals("09:30  江苏省南京市鼓楼区广州路", text(row, R.id.tx_date_address));
		assertEquals(16, sp(row, R.id.tx_handled), 0.01);
		assertEquals(12, sp(row, R.id.tx_wait_comfirm), 0.01);

		Await.idleFor(100);
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list.listView, "mOnScrollListener");
		scroll.onScrollStateChanged(list.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Await.until(() -> list.resultList.size() == 12);
		assertEquals(list.getString(R.string.load_full), list.footerMore.getText().toString());
		assertEquals(first, list.resultList.get(11).getSummary());

		String newest = Reports.report("苏A10013", "r13.jpg");
		list.listView.startRefresh();
		Await.until(() -> newest.equals(list.resultList.get(0).getSummary()));
		assertEquals(10, list.resultList.size());

		View top = list.listView.getAdapter().getView(1, null, list.listView);
		list.listView.performItemClick(top, 1, 0);
		TicketDetailsActivity detail = (TicketDetailsActivity) shell.getCurrentActivity();
		assertEquals(newest, detail.getIntent().getStringExtra("id"));
	}

	@Test
	public void theRightButtonReloadsFromTheServerAndTheCameraOpensAReport() {
		Reports.signIn("40502");
		IllegalParkingListActivity list = (IllegalParkingListActivity) Reports.openList();
		TestShell shell = (TestShell) list.getParent();
		Await.until(() -> list.getString(R.string.load_empty).equals(list.footerMore.getText().toString()));

		String id = Reports.report("苏A20001", "s1.jpg");
		list.findViewById(R.id.top_right).performClick();
		Await.until(() -> list.resultList.size() == 1);
		assertEquals(id, list.resultList.get(0).getSummary());

		list.findViewById(R.id.top_left_line).performClick();
		assertTrue(shell.getCurrentActivity() instanceof ScenePhotoActivity);
		assertEquals(2, shell.getCurrentActivity().getIntent().getIntExtra("requestCode", 0));
	}
}
