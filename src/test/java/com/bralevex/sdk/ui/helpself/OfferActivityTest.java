package com.bralevex.sdk.ui.helpself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.bralevex.sdk.ui.repair.GpsLocation;

import stubserver.Store;

/** The events tab: the user's events, paged, refreshed, and what each row's buttons open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class OfferActivityTest {

	private static View row(OfferActivity list, int index) {
		return list.listView.getAdapter().getView(index + 1, null, list.listView);
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void pagesTheEventsNewestFirstAndReloadsOnPullAndBroadcast() {
		String me = Events.signIn("30101", "张三");
		for (int i = 1; i <= 11; i++) {
			Events.create(me, "活动" + i, 1, "[]");
		}
		OfferActivity list = Events.openTab();
		Await.until(() -> list.items.size() == 10);
		assertEquals("活动11", list.items.get(0).getOwner());
		assertEquals(list.getString(R.string.load_more), list.footerMoreText.getText().toString());

		Await.idleFor(100);
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list.listView, "mOnScrollListener");
		scroll.onScrollStateChanged(list.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Await.until(() -> list.items.size() == 11);
		assertEquals(list.getString(R.string.load_full), list.footerMoreText.getText().toString());

		Events.create(me, "活动12", 1, "[]");
		list.listView.startRefresh();
		Await.until(() -> "活动12".equals(list.items.get(0).getOwner()));
		assertEquals(10, list.items.size());

		Events.create(me, "活动13", 1, "[]");
		list.sendBroadcast(new Intent("com.bralevex.sdk.ui.helpself.OfferActivity"));
		Await.until(() -> "活动13".equals(list.items.get(0).getOwner()));
	}

	@Test
	public void rowsOpenTheMapThePeopleAndTheCreatorsCancelAndOthersQuit() {
		String me = Events.signIn("30102", "李四");
		Events.account("30199", "王五");
		String other = Events.create("30199", "羽毛球", 2, Events.people(me));
		String mine = Events.create(me, "读书会", 1, "[]");
		Events.join(me, other);
		OfferActivity list = Events.openTab();
		Await.until(() -> list.items.size() == 2);
		View own = row(list, 0);
		assertEquals("读书会", list.items.get(0).getOwner());

		own.findViewById(R.id.map_to_btn).performClick();
		Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(GpsLocation.class.getName(), map.getComponent().getClassName());
		assertEquals("118.79", map.getStringExtra("longitude"));
		assertEquals("32.048", map.getStringExtra("latitudes"));

		own.findViewById(R.id.people_to_btn).performClick();
		Intent people = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(StatisticPeopleActivity.class.getName(), people.getComponent().getClassName());
		assertEquals(mine, people.getStringExtra("pID"));

		Button cancel = (Button) own.findViewById(R.id.cancel_to_btn);
		assertEquals("取消", cancel.getText().toString());
		cancel.performClick();
		Intent cancelling = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CancelOfferActivity.class.getName(), cancelling.getComponent().getClassName());
		assertEquals(mine, cancelling.getStringExtra("activity_ID"));
		assertEquals("读书会", cancelling.getStringExtra("title"));
		CancelOfferActivity cancelScreen = Robolectric.buildActivity(CancelOfferActivity.class, cancelling).setup().get();
		((EditText) cancelScreen.findViewById(R.id.edit_reason)).setText("下雨");
		cancelScreen.findViewById(R.id.top_right).performClick();
		Await.until(cancelScreen::isFinishing);
		assertEquals(3, shadowOf(cancelScreen).getResultCode());
		assertEquals("INVALID", Store.find("activities", "ID", mine).get("STATE"));
		list.onActivityResult(3, 3, null);
		Await.until(() -> list.items.size() == 1);

		Button quit = (Button) row(list, 0).findViewById(R.id.cancel_to_btn);
		assertEquals("退出", quit.getText().toString());
		quit.performClick();
		((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		Await.until(() -> !"JOIN".equals(list.items.get(0).getUrl()));
		assertFalse(((java.util.List<?>) Store.find("activities", "ID", other).get("JOINED")).contains(me));
		assertEquals(View.GONE, row(list, 0).findViewById(R.id.cancel_to_btn).getVisibility());
	}
}
