package com.bratavia.appplugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Spinner;

import com.bralevex.sdk.Await;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class usersTest {

	private static users open() {
		users screen = Screens.open(users.class);
		Await.until(() -> ((Spinner) screen.findViewById(R.id.spinner_sfsx)).getAdapter() != null);
		return screen;
	}

	private static SharedPreferences jundie() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("jundie", Context.MODE_PRIVATE);
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void keepsTheDriverAndCarProfileInPrefs() {
		users screen = open();
		assertEquals("A", Screens.text(screen, R.id.editTextCphm));
		Screens.type(screen, R.id.editTextCardid, "320102199001011234");
		Screens.type(screen, R.id.editTextJszdabh, "320100123456");
		((Spinner) screen.findViewById(R.id.spinner_sfsx)).setSelection(1);
		Screens.type(screen, R.id.editTextCphm, "a12345");
		Screens.type(screen, R.id.editTextFdjh, "ab1234");
		Screens.click(screen, R.id.buttonSave);
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		assertEquals("320100123456", jundie().getString("DABH", ""));
		assertEquals("皖A12345", jundie().getString("CPHM", ""));
		assertEquals("A12345", jundie().getString("CPHM_2", ""));
		assertEquals("AB1234", jundie().getString("FDJH", ""));

		users again = open();
		assertEquals("320102199001011234", Screens.text(again, R.id.editTextCardid));
		assertEquals("A12345", Screens.text(again, R.id.editTextCphm));
		assertEquals(1, ((Spinner) again.findViewById(R.id.spinner_sfsx)).getSelectedItemPosition());
	}

	@Test
	public void refusesAnIncompleteProfile() {
		users screen = open();
		Screens.type(screen, R.id.editTextCardid, "320102199001011234");
		Screens.type(screen, R.id.editTextJszdabh, "12345");
		Screens.click(screen, R.id.buttonSave);
		assertEquals("请先输入您的 12纯数字(驾驶证)档案编号", ShadowToast.getTextOfLatestToast());
		Screens.type(screen, R.id.editTextJszdabh, "320100123456");
		Screens.type(screen, R.id.editTextCphm, "A12345");
		Screens.click(screen, R.id.buttonSave);
		assertEquals("请先输入您的 发动号后6位", ShadowToast.getTextOfLatestToast());
		assertEquals("", jundie().getString("DABH", ""));
	}
}
