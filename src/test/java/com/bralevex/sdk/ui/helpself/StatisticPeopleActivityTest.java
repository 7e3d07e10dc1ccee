package com.bralevex.sdk.ui.helpself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Store;

/** The people of an event, opened from its row's "人员" button, a page at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class StatisticPeopleActivityTest {

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void listsTheInvitedPeoplePagedWithWhoJoined() {
		String me = Events.signIn("30701", "韩一");
		String[] invited = new String[11];
		for (int i = 0; i < invited.length; i++) {
			invited[i] = String.valueOf(30710 + i);
			Events.account(invited[i], "成员" + i);
		}
		String id = Events.create(me, "年会", 3, Events.people(invited));
		Events.join(invited[0], id);
		OfferActivity list = Events.openTab();
		Await.until(() -> list.items.size() == 1);
		list.listView.getAdapter().getView(1, null, list.listView).findViewById(R.id.people_to_btn).performClick();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		StatisticPeopleActivity people = Robolectric.buildActivity(StatisticPeopleActivity.class, intent).setup().get();

		Await.until(() -> people.people.size() == 10);
		assertEquals(people.getString(R.string.load_more), people.footerMoreText.getText().toString());
		View first = people.peopleList.getAdapter().getView(2, null, people.peopleList);
		assertEquals("成员0", ((TextView) first.findViewById(R.id.text_people_name)).getText().toString());
		assertEquals("已参加", ((TextView) first.findViewById(R.id.cb_isattent)).getText().toString());
		assertEquals("未参加", ((TextView) people.peopleList.getAdapter().getView(3, null, people.peopleList)
				.findViewById(R.id.cb_isattent)).getText().toString());

		people.peopleList.performItemClick(people.footerView, people.peopleList.getAdapter().getCount() - 1, 0);
		Await.until(() -> people.people.size() == 12);
		assertEquals(people.getString(R.string.load_full), people.footerMoreText.getText().toString());

		people.peopleList.startRefresh();
		Await.until(() -> people.people.size() == 10);
	}

	@Test
	public void anEventGoneFromTheServerEndsTheLoadingAndSaysSo() {
		String me = Events.signIn("30702", "韩二");
		String id = Events.create(me, "茶话会", 3, Events.people());
		OfferActivity list = Events.openTab();
		Await.until(() -> list.items.size() == 1);
		list.listView.getAdapter().getView(1, null, list.listView).findViewById(R.id.people_to_btn).performClick();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Store.table("activities").remove(Store.find("activities", "ID", id));
		StatisticPeopleActivity people = Robolectric.buildActivity(StatisticPeopleActivity.class, intent).setup().get();

		Await.until(() -> people.getString(R.string.load_empty).equals(people.footerMoreText.getText().toString()));
		assertTrue(Await.shownText().contains("网络状况不好，请稍后再试!"));
	}
}
