package com.bratavia.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ExitFromSettings;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.db.manager.LeftMenuDao;
import com.bralevex.sdk.model.CategoryItem;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;
import com.bralevex.sdk.ui.set.AboutZjinActivity;
import com.bralevex.sdk.ui.set.BindBusinessDataActivity;
import com.bralevex.sdk.ui.set.EmergencyContactActivity;
import com.bralevex.sdk.ui.set.GuidemodefyActivity;
import com.bralevex.sdk.ui.set.SelfInformationActivity;
import com.bralevex.sdk.ui.set.Settings;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MySetActivityTest {

	@Before
	public void signIn() {
		Settings.signIn();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void theTabShowsTheVersionAndItsRowsOpenTheirScreens() throws Exception {
		TestShell shell = Settings.openTab();
		MySetActivity tab = (MySetActivity) shell.getCurrentActivity();
		String version = tab.getPackageManager().getPackageInfo(tab.getPackageName(), 0).versionName;
		assertEquals("当前版本v" + version, ((TextView) tab.findViewById(ResourceIds.Id.setting_update_tv)).getText().toString());
		assertEquals("更多", ((TextView) tab.findViewById(ResourceIds.Id.title)).getText().toString());

		assertSame(SelfInformationActivity.class, Settings.openRow(ResourceIds.Id.setting_self_modify).getClass());
		assertSame(BindBusinessDataActivity.class, Settings.openRow(ResourceIds.Id.layout_bind_data).getClass());
		assertSame(EmergencyContactActivity.class, Settings.openRow(ResourceIds.Id.layout_emergency_contact).getClass());
		assertSame(GuidemodefyActivity.class, Settings.openRow(ResourceIds.Id.setting_Guide_rlayout).getClass());
		AboutZjinActivity about = Settings.openRow(ResourceIds.Id.setting_about_rlayout);
		assertEquals("关于我们", ((TextView) about.findViewById(ResourceIds.Id.title)).getText().toString());
		about.findViewById(ResourceIds.Id.top_left).performClick();
		assertTrue(((TestShell) about.getParent()).getCurrentActivity() instanceof MySetActivity);
		// the app-recommend row does nothing
		assertSame(MySetActivity.class, Settings.openRow(ResourceIds.Id.activity_set_app_recommend).getClass());
	}

	@Test
	public void aboutTheProductOpensTheFeatureScreenWithTheLeftMenuNames() {
		MySetActivity tab = Settings.openRow(ResourceIds.Id.setting_about_product);
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SdkApplication.featureActivityName, intent.getAction());
		assertTrue(intent.getBooleanExtra("showProductDesc", false));
		List<String> names = new ArrayList<String>();
		for (CategoryItem menu : new LeftMenuDao(tab).getMenus()) {
			if (menu.getType() != 1 && menu.getName() != null && !menu.getName().isEmpty()) {
				names.add(menu.getName());
			}
		}
		assertFalse(names.isEmpty());
		assertEquals(names, intent.getStringArrayListExtra("leftMenu"));
		assertFalse(tab.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty());
	}

	@Test
	public void theNoticeSwitchIsStored() {
		CheckBox notice = (CheckBox) Settings.openTab().getCurrentActivity().findViewById(ResourceIds.Id.setting_one);
		assertTrue(notice.isChecked());
		notice.performClick();
		assertFalse(PreferenceManager.getDefaultSharedPreferences(notice.getContext()).getBoolean("noticeChat", true));
		assertFalse(((CheckBox) Settings.openTab().getCurrentActivity().findViewById(ResourceIds.Id.setting_one)).isChecked());
	}

	@Test
	public void theExitButtonAsksToLogOut() {
		MySetActivity tab = (MySetActivity) Settings.openTab().getCurrentActivity();
		exitButton(tab.getWindow().getDecorView()).performClick();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ExitFromSettings.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void theFirstBackWarnsForThreeSeconds() {
		MySetActivity tab = (MySetActivity) Settings.openTab().getCurrentActivity();
		assertTrue(tab.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("再按一次退出客户端", ShadowToast.getTextOfLatestToast());
		assertTrue(tab.exitPending);
		Await.idleFor(3000);
		assertFalse(tab.exitPending);
	}

	@Test
	public void checkingForUpdatesSaysWhenThisIsTheNewest() {
		Settings.openRow(ResourceIds.Id.setting_update_rll);
		Await.until(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
	}

	private static Button exitButton(View view) {
		if (view instanceof Button && "退出登录".contentEquals(((Button) view).getText())) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button button = exitButton(((ViewGroup) view).getChildAt(i));
				if (button != null) {
					return button;
				}
			}
		}
		return null;
	}
}
