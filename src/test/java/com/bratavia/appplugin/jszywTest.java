package com.bratavia.appplugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.DatePicker;

import com.bralevex.sdk.Await;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class jszywTest {

	@Before
	public void server() {
		StubServer.start();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void licenceChangeIsSubmittedAndItsStatusFound() {
		jszyw menu = Screens.open(jszyw.class);
		Screens.click(menu, R.id.buttonJSZXXBG);
		jszxxbg form = Screens.next(menu, jszxxbg.class);
		Screens.type(form, R.id.editTextNo, "32010012345");
		Screens.click(form, R.id.button);
		assertEquals("请先输入您的 12纯数字(驾驶证)档案编号", ShadowToast.getTextOfLatestToast());
		Screens.type(form, R.id.editTextNo, "320100223344");
		Screens.type(form, R.id.editTextName, "沈三");
		Screens.type(form, R.id.editTextNation, "中国");
		Screens.type(form, R.id.editTextCardid, "32010219900101123");
		Screens.type(form, R.id.editTextAddress, "玄武区北京东路2号");
		Screens.type(form, R.id.editTextAddressChanged, "秦淮区中华路3号");
		Screens.type(form, R.id.editTextTel, "13900000003");
		Screens.type(form, R.id.editTextReason, "搬家");
		Screens.click(form, R.id.button);
		assertEquals("请输入您： 18位身份证号", ShadowToast.getTextOfLatestToast());
		Screens.type(form, R.id.editTextCardid, "32010219900101123X");
		Screens.click(form, R.id.button);
		assertEquals("请先输入您：生日", ShadowToast.getTextOfLatestToast());

		Screens.click(form, R.id.editTextBirthOfDate);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(1990, 0, 1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1990-01-01", Screens.text(form, R.id.editTextBirthOfDate));
		Screens.click(form, R.id.button);
		assertEquals("恭喜，提交成功，请等待处理！", Screens.alert());

		Screens.click(menu, R.id.buttonJSZXXBGZTCX);
		JszxxztcxActivity query = Screens.next(menu, JszxxztcxActivity.class);
		Screens.type(query, R.id.cardidET, "32010219900101123X");
		Screens.type(query, R.id.dabhET, "3201002233");
		Screens.click(query, R.id.SubmitBtn);
		assertEquals("请先输入您的 12纯数字(驾驶证)档案编号", ShadowToast.getTextOfLatestToast());
		Screens.type(query, R.id.dabhET, "320100223344");
		Screens.click(query, R.id.SubmitBtn);
		assertEquals("您的驾驶证信息变更申请已受理，正在审核", Screens.alert());
	}
}
