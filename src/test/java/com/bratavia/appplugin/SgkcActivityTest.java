package com.bratavia.appplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.RadioButton;

import com.bralevex.sdk.Await;
import com.bratavia.appplugin.utils.config;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SgkcActivityTest {

	@Before
	public void server() {
		StubServer.start();
	}

	private static void pickDate(int year, int month, int day) {
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void reportsAnAccidentOfTwoParties() {
		SgkcActivity screen = twoParties();
		Screens.click(screen, R.id.Last__Complete_btn);
		Screens.alert();
		List<Map<String, Object>> reports = Store.table("sgkc");
		assertEquals("乙四", reports.get(reports.size() - 1).get("yi_name"));
	}

	@Test
	public void aReportTheServerCannotBeReachedForEndsTheLoadingAndSaysSo() {
		SgkcActivity screen = twoParties();
		String server = config.api_url;
		config.api_url = "http://unreachable.example";
		try {
			Screens.click(screen, R.id.Last__Complete_btn);
			assertEquals("提交失败，请稍后重试", Screens.alert());
		} finally {
			config.api_url = server;
		}
		assertFalse(screen.mLoadingDialog.isShowing());
	}

	/** Party A, party B 乙四 and an appointment time: the report is ready to send. */
	private static SgkcActivity twoParties() {
		SgkcActivity screen = partyA();
		Screens.type(screen, R.id.partyB_nameET, "乙四");
		Screens.click(screen, R.id.partyB_over_btn);
		Screens.type(screen, R.id.Last_Yd_DateTime, "2026年11月22日10时0分");
		return screen;
	}

	/** Procedure, notes and a valid party A: the screen then shows party B. */
	private static SgkcActivity partyA() {
		SgkcActivity screen = Screens.open(SgkcActivity.class);
		Screens.click(screen, R.id.procedure_next_btn);
		Screens.click(screen, R.id.notes_next_btn);
		Screens.type(screen, R.id.DateTimeTV, "2026年11月22日");
		Screens.type(screen, R.id.AddressET, "汉中门大街");
		Screens.type(screen, R.id.JpartyA_nameET, "甲三");
		Screens.type(screen, R.id.JpartyA_JszhET, "320102198805060012");
		Screens.type(screen, R.id.JpartyA_JdcphET, "苏A22222");
		Screens.type(screen, R.id.JpartyA_TbgsET, "人保");
		Screens.type(screen, R.id.JpartyA_BxdhET, "RB0002");
		Screens.type(screen, R.id.JpartyA_BxyxqBtn, "2027年02月01日");
		Screens.type(screen, R.id.JpartyA_PhoneNumET, "13900000006");
		Screens.click(screen, R.id.partyA_next_btn);
		return screen;
	}

	@Test
	public void reportsAnAccidentOfThreeParties() {
		SgkcActivity screen = Screens.open(SgkcActivity.class);
		Screens.click(screen, R.id.procedure_next_btn);
		Screens.click(screen, R.id.notes_next_btn);

		Screens.click(screen, R.id.partyA_next_btn);
		assertEquals("请选择：事故发生时间", ShadowToast.getTextOfLatestToast());
		Screens.click(screen, R.id.DateTimeTV);
		pickDate(2026, 10, 20);
		assertEquals("2026年11月20日", Screens.text(screen, R.id.DateTimeTV));
		Screens.type(screen, R.id.AddressET, "中山路与汉中路路口");
		Screens.type(screen, R.id.JpartyA_nameET, "甲一");
		Screens.type(screen, R.id.JpartyA_JszhET, "320102198805060012");
		Screens.click(screen, R.id.partyA_next_btn);
		assertEquals("请填写：甲方车牌号", ShadowToast.getTextOfLatestToast());
		Screens.type(screen, R.id.JpartyA_JdcphET, "苏A11111");
		Screens.type(screen, R.id.JpartyA_TbgsET, "平安保险");
		Screens.type(screen, R.id.JpartyA_BxdhET, "PA0001");
		Screens.type(screen, R.id.JpartyA_BxyxqBtn, "2027年01月01日");
		Screens.type(screen, R.id.JpartyA_PhoneNumET, "13900000005");
		Screens.click(screen, R.id.partyA_Gcxw_No_Rbt);
		Screens.click(screen, R.id.partyA_next_btn);

		Screens.type(screen, R.id.partyB_nameET, "乙二");
		Screens.type(screen, R.id.partyB_JszhET, "320104199203150026");
		Screens.click(screen, R.id.partyB_Sgzr_have_Rbt);
		Screens.click(screen, R.id.partyB_next_btn);
		Screens.type(screen, R.id.partyC_nameET, "丙三");
		Screens.click(screen, R.id.partyC_next_btn);

		Screens.click(screen, R.id.Last__Complete_btn);
		assertEquals("请选择：约定处理时间", ShadowToast.getTextOfLatestToast());
		Screens.click(screen, R.id.Last_Yd_DateTime);
		pickDate(2026, 10, 21);
		TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
		time.updateTime(9, 30);
		time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("2026年11月21日9时30分", Screens.text(screen, R.id.Last_Yd_DateTime));
		((RadioButton) screen.findViewById(com.bratavia.app.R.id.Last_Ytfwd_Rbt)).setChecked(true);
		Screens.click(screen, R.id.Last__Complete_btn);
		assertEquals("提交成功，请于2026年11月21日9时30分到一体化服务点处理", Screens.alert());

		List<Map<String, Object>> reports = Store.table("sgkc");
		Map<String, Object> report = reports.get(reports.size() - 1);
		assertEquals("小型汽车", report.get("jia_cx"));
		assertEquals("无", report.get("jia_gcxw"));
		assertEquals("有", report.get("yi_sgzr"));
		assertEquals("丙三", report.get("bing_name"));
	}
}
