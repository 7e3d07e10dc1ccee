package com.bratavia.appplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;

import com.bralevex.sdk.Await;
import com.bratavia.appplugin.db.Wzcx_NameTx;
import com.bratavia.appplugin.db.Wzcx_ZSQLiteNtDatabase;
import com.bratavia.appplugin.utils.config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/** 违章查询 with two or more saved cars: the list, adding, editing, deleting and querying one. */
@RunWith(RobolectricTestRunner.class)
public class WzcxListActivityTest {
	private Wzcx_ZSQLiteNtDatabase cars;

	@Before
	public void setUp() {
		StubServer.start();
		cars = new Wzcx_ZSQLiteNtDatabase(RuntimeEnvironment.getApplication(), "READER");
		cars.insertMess(new Wzcx_NameTx("苏A12345", "1", "02", "0", "苏", "0", "A12345", "2011-6-27", "2014-6-27", "654321"));
		cars.insertMess(new Wzcx_NameTx("皖B00001", "1", "02", "0", "皖", "1", "B00001", "2011-6-27", "2014-6-27", "111111"));
	}

	private static ListView list(WzcxListActivity screen) {
		return (ListView) screen.findViewById(R.id.wzcxListview);
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void addsEditsAndDeletesSavedCars() {
		WzcxListActivity screen = Screens.open(WzcxListActivity.class);
		assertEquals(2, list(screen).getAdapter().getCount());

		Screens.click(screen, R.id.addInfos);
		AddCPHMinfoActivity add = Screens.next(screen, AddCPHMinfoActivity.class);
		Screens.type(add, R.id.editText, "a88888");
		Screens.type(add, R.id.editText2, "888888");
		Screens.click(add, R.id.buttonSubmit);
		screen = Screens.next(add, WzcxListActivity.class);
		assertEquals(3, list(screen).getAdapter().getCount());
		assertEquals("888888", cars.getMess("苏A88888").getFdjh());

		// edit: the detail screen's 修改 opens the form filled from the record
		Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddCPHMinfoActivity.class)
				.putExtra("VALUE", "EDIT").putExtra("DETAILEDIT", cars.getMess("皖B00001"));
		AddCPHMinfoActivity form = Screens.open(AddCPHMinfoActivity.class, edit);
		assertEquals(1, ((Spinner) form.findViewById(R.id.spinner_sfsx)).getSelectedItemPosition());
		assertEquals("B00001", Screens.text(form, R.id.editText));
		Screens.type(form, R.id.editText2, "222222");
		Screens.click(form, R.id.buttonSubmit);
		assertEquals("222222", cars.getMess("皖B00001").getFdjh());

		screen = Screens.next(form, WzcxListActivity.class);
		list(screen).getAdapter().getView(0, null, list(screen)).findViewById(R.id.DelInfos).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否确定删除该车信息", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, list(screen).getAdapter().getCount());
		assertEquals(2, cars.getAll().size());
	}

	@Test
	public void aTappedCarIsQueriedOnItsDetailScreen() {
		WzcxListActivity screen = Screens.open(WzcxListActivity.class);
		ListView list = list(screen);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		WzcxDetailActivity detail = Screens.next(screen, WzcxDetailActivity.class);
		assertEquals("苏A12345", Screens.text(detail, R.id.carNum));
		Screens.type(detail, R.id.editTextYZM, WzcxActivityTest.captcha(detail));
		Screens.click(detail, R.id.buttonSubmit);
		Await.until(() -> Screens.text(detail, R.id.textViewMsg).contains("2015-06-30"));
		assertEquals(2, ((ListView) detail.findViewById(R.id.Wzcx_contentList)).getAdapter().getCount());

		Screens.click(detail, R.id.editInfos);
		AddCPHMinfoActivity form = Screens.next(detail, AddCPHMinfoActivity.class);
		assertEquals("A12345", Screens.text(form, R.id.editText));
		assertEquals("确认修改", Screens.text(form, R.id.buttonSubmit));
	}

	@Test
	public void aCaptchaThatCannotBeFetchedClosesTheLoadingAndSaysSo() {
		String captcha = config.yzm_url;
		config.yzm_url = "http://unreachable.example/123.jsp";
		try {
			WzcxListActivity screen = Screens.open(WzcxListActivity.class);
			ListView list = list(screen);
			list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
			WzcxDetailActivity detail = Screens.next(screen, WzcxDetailActivity.class);
			Await.until(() -> !detail.m_ProgressDialog.isShowing());
			assertFalse(detail.m_ProgressDialog.isShowing());
			assertEquals("无数据", Screens.alert());
		} finally {
			config.yzm_url = captcha;
		}
	}
}
