package com.bralevex.sdk.ui.businesscustom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.manager.AppListDao;
import com.bralevex.sdk.model.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusinessCustomActivityTest {

	private BusinessCustomActivity screen;
	private AppListDao apps;

	/** Opened by the home tab's custom-menu button. */
	@Before
	public void open() {
		new SdkConfig(SdkApplication.getInstance().dataCache);
		apps = new AppListDao(RuntimeEnvironment.getApplication());
		screen = Robolectric.buildActivity(BusinessCustomActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), BusinessCustomActivity.class)).setup().get();
	}

	private static List<String> names(List<AppInfo> items) {
		List<String> names = new ArrayList<String>();
		for (AppInfo item : items) {
			names.add(item.getName());
		}
		return names;
	}

	private static void tap(GridView grid, String name) {
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			if (((android.widget.TextView) cell.findViewById(ResourceIds.Id.txt_business_custom_menu_item)).getText().toString().equals(name)) {
				grid.performItemClick(cell, i, i);
				Await.idleFor(300);
				return;
			}
		}
		throw new AssertionError(name + " is not in the grid");
	}

	private int reloads() {
		int count = 0;
		for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			if (SdkApplication.getInstance().language.equals(sent.getAction())) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void aTapMovesATileBetweenShownAndHiddenAndTellsTheHomeTab() {
		assertEquals(9, screen.selectedGrid.getAdapter().getCount());
		assertEquals("[服务网点, 我的车管所, 交警风采, 意见箱]", names(apps.getHiddenApps()).toString());
		assertEquals(4, screen.availableGrid.getAdapter().getCount());

		tap(screen.selectedGrid, "驾驶证业务");
		assertEquals(8, screen.selectedGrid.getAdapter().getCount());
		assertEquals(5, screen.availableGrid.getAdapter().getCount());
		assertEquals("[驾驶证业务, 服务网点, 我的车管所, 交警风采, 意见箱]", names(apps.getHiddenApps()).toString());
		assertEquals(1, reloads());

		tap(screen.availableGrid, "服务网点");
		assertEquals(9, screen.selectedGrid.getAdapter().getCount());
		assertEquals("[新闻资讯, 机动车业务, 违章查询, 记分查询, 南京路况, 车管新闻, 交通安全, 事故快处, 服务网点]",
				names(apps.getShownApps()).toString());
		assertEquals(2, reloads());

		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(3, reloads());
	}

	@Test
	public void aLockedTileStays() {
		tap(screen.selectedGrid, "新闻资讯");
		assertEquals(9, screen.selectedGrid.getAdapter().getCount());
		assertEquals(4, apps.getHiddenApps().size());
		assertEquals(0, reloads());
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(reloads() > 0);
	}
}
