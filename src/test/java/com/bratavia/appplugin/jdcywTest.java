package com.bratavia.appplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.bralevex.sdk.Await;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class jdcywTest {

	@Before
	public void server() {
		StubServer.start();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void contactChangeIsSubmittedAndItsStatusFound() {
		jdcyw menu = Screens.open(jdcyw.class);
		Screens.click(menu, R.id.buttonJdcbg);
		jdcxxbg form = Screens.next(menu, jdcxxbg.class);
		assertEquals("苏A", Screens.text(form, R.id.editTextCPHM));
		Screens.type(form, R.id.editTextCPHM, "苏A6M801");
		Screens.click(form, R.id.buttonSubmit);
		assertEquals("请先输入您的：车辆识别代号(车架号）", ShadowToast.getTextOfLatestToast());
		Screens.type(form, R.id.editTextVIN, "lsvcc2a40an100001");
		Screens.type(form, R.id.editTextOwner, "林一");
		Screens.type(form, R.id.editTextTel, "025-80000099");
		Screens.type(form, R.id.editTextMobile, "13900000001");
		Screens.type(form, R.id.editTextAddress, "鼓楼区中山路1号");
		Screens.click(form, R.id.buttonSubmit);
		assertEquals("请先输入您的：邮编", ShadowToast.getTextOfLatestToast());
		Screens.type(form, R.id.editTextZip, "210008");
		Screens.click(form, R.id.buttonSubmit);
		assertEquals("恭喜，提交成功，请等待处理！", Screens.alert());

		Screens.click(menu, R.id.buttonJDCXXBGZTCX);
		JdcxxcxActivity query = Screens.next(menu, JdcxxcxActivity.class);
		assertEquals("机动车联系信息变更:状态查询", Screens.text(query, R.id.topTitle));
		Screens.type(query, R.id.cphmET, "苏A6M801");
		Screens.type(query, R.id.vinET, "LSVCC2A40AN100001");
		Screens.click(query, R.id.SubmitBtn);
		assertEquals("您的联系信息变更申请已受理，正在审核", Screens.alert());
		Screens.type(query, R.id.vinET, "LSVCC2A40AN100002");
		Screens.click(query, R.id.SubmitBtn);
		assertEquals("未查询到该车辆的申请", Screens.alert());
	}

	@Test
	public void aContactChangeLeftByBackShowsNoAlertWhenItsReplyComes() {
		jdcxxbg form = Screens.open(jdcxxbg.class);
		Screens.type(form, R.id.editTextCPHM, "苏A6M802");
		Screens.type(form, R.id.editTextVIN, "LSVCC2A40AN100003");
		Screens.type(form, R.id.editTextOwner, "林二");
		Screens.type(form, R.id.editTextTel, "025-80000098");
		Screens.type(form, R.id.editTextMobile, "13900000003");
		Screens.type(form, R.id.editTextAddress, "鼓楼区中山路2号");
		Screens.type(form, R.id.editTextZip, "210008");
		form.findViewById(R.id.buttonSubmit).performClick();
		form.findViewById(R.id.imageViewBack).performClick();
		Await.requestsDone();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void plateReplacementIsAppliedForPaidAndItsStatusFound() {
		jdcyw menu = Screens.open(jdcyw.class);
		Screens.click(menu, R.id.button_jdchpbh_sq);
		jdchpbh_sq_new form = Screens.next(menu, jdchpbh_sq_new.class);
		Screens.type(form, R.id.editText_cphm, "苏A7K302");
		Screens.type(form, R.id.editText_vin, "LFV2A21K0B3000002");
		Screens.type(form, R.id.editText_owner, "许二");
		Screens.click(form, R.id.button_next);
		assertEquals("请先输入您的：联系电话", ShadowToast.getTextOfLatestToast());
		Screens.type(form, R.id.editText_tel, "13900000002");
		Screens.type(form, R.id.editText_address, "江宁区天元中路1号");
		Screens.click(form, R.id.button_next);
		Await.until(() -> form.findViewById(R.id.button_pay) != null);
		assertEquals("申请已受理，请缴纳号牌工本费100元", Screens.text(form, R.id.textViewTitle));

		Screens.click(menu, R.id.button_jdchpbh_ztcx);
		JdcxxcxActivity query = Screens.next(menu, JdcxxcxActivity.class);
		assertEquals("机动车号牌补换:状态查询", Screens.text(query, R.id.topTitle));
		Screens.type(query, R.id.cphmET, "苏A7K302");
		Screens.type(query, R.id.vinET, "LFV2A21K0B3000002");
		Screens.click(query, R.id.SubmitBtn);
		assertEquals("已受理，待缴纳号牌工本费", Screens.alert());

		Screens.click(form, R.id.button_pay);
		assertEquals("缴费成功", Screens.alert());
		Screens.click(query, R.id.SubmitBtn);
		assertEquals("已缴费，新号牌制作中，将邮寄至江宁区天元中路1号", Screens.alert());
	}

	@Test
	public void qqDialogCopiesTheNumber() {
		jdcyw menu = Screens.open(jdcyw.class);
		Screens.click(menu, R.id.button_jdcxszbh);
		qq screen = Screens.next(menu, qq.class);
		assertEquals("机动车行驶证补换", Screens.text(screen, R.id.textView_title));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("100000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("QQ号已经复制到剪贴板", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}
}
