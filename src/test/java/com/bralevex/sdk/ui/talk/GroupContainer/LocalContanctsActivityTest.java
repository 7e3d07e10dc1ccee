package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.PhoneContacts;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.CompanyItem2;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class LocalContanctsActivityTest {

	private Map<String, Object> friend;

	@Before
	public void signIn() {
		TalkUsers.start();
		friend = TalkUsers.account("13900000762", "老陈");
		TalkUsers.signIn(TalkUsers.account("13900000761", "小王"));
		PhoneContacts.set(new String[]{"老陈", "13900000762"}, new String[]{"物业", "025-84000000"}, new String[]{"短号", "1234"});
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void theFirstVisitUploadsThePhonesContactsOnceAndListsTheServersCopy() {
		String me = TalkUsers.signIn(TalkUsers.account("13900000763", "小李"));
		LocalContanctsActivity local = Robolectric.buildActivity(LocalContanctsActivity.class).setup().get();
		Await.until(() -> local.contacts.size() == 2);
		assertTrue(Store.files().containsKey(me + ".zip"));
		assertEquals("1", PreferenceManager.getDefaultSharedPreferences(local).getString("contact", ""));
		assertEquals("老陈", local.contacts.get(0).getName());
		assertEquals(String.valueOf(friend.get("USER_ID")), local.contacts.get(0).getCode());
		assertEquals("REGISTER", local.contacts.get(0).getStatus());
		assertEquals("025-84000000", local.contacts.get(1).getPhone());

		Store.files().remove(me + ".zip");
		LocalContanctsActivity again = Robolectric.buildActivity(LocalContanctsActivity.class).setup().get();
		Await.idleFor(500);
		assertTrue(!Store.files().containsKey(me + ".zip"));
	}

	@Test
	public void contactsArePickedForAGroup() {
		AddContactInGroupActivity add = Robolectric.buildActivity(AddContactInGroupActivity.class).setup().get();
		Await.until(() -> add.findViewById(ResourceIds.Id.contact_list) != null
				&& ((android.widget.ListView) add.findViewById(ResourceIds.Id.contact_list)).getAdapter() != null);
		android.widget.ListView list = (android.widget.ListView) add.findViewById(ResourceIds.Id.contact_list);
		assertEquals(2, list.getAdapter().getCount());
		((CheckBox) list.getAdapter().getView(0, null, list).findViewById(ResourceIds.Id.select_cb)).performClick();
		add.findViewById(ResourceIds.Id.contacts_done_button).performClick();
		assertTrue(add.isFinishing());
		List<CompanyItem2> picked = (List<CompanyItem2>) shadowOf(add).getResultIntent().getSerializableExtra("GET_CONTACT");
		assertEquals(1, picked.size());
		assertEquals("13900000762", picked.get(0).getPhone());
		assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
	}
}
