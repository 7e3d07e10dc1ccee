package com.bralevex.sdk.ui.notification;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.PhoneContacts;
import com.bralevex.sdk.R;
import com.bralevex.sdk.model.CompanyItem2;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MulSelectContactActivityTest {

	/** A screen of the tab that asks for contacts (nothing in the app does; the picker opens by its class). */
	public static class Asker extends AbsSubActivity {
		List<CompanyItem2> contacts;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(new TextView(this));
		}

		@Override
		@SuppressWarnings("unchecked")
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			contacts = (List<CompanyItem2>) data.getSerializableExtra("GET_CONTACT");
		}
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void returnsTheTickedPhoneContacts() {
		NoticeScreens.logIn();
		PhoneContacts.set(new String[] { "王芳", "13700000001", "02584001234" }, new String[] { "门卫", "110" },
				new String[] { "李强", "13700000002" });
		TestShell.firstTab = Asker.class;
		TestShell.declare(Asker.class);
		TestShell shell = Robolectric.buildActivity(TestShell.class).setup().get();
		Asker asker = (Asker) shell.getCurrentActivity();
		asker.startActivityForResult(new Intent(asker, MulSelectContactActivity.class), 1);
		MulSelectContactActivity picker = (MulSelectContactActivity) shell.getCurrentActivity();
		ListView list = (ListView) picker.findViewById(R.id.contact_list);
		Await.until(() -> list.getAdapter() != null);
		assertEquals(3, list.getAdapter().getCount());

		for (int row : new int[] { 0, 2 }) {
			((CheckBox) list.getAdapter().getView(row, null, list).findViewById(R.id.select_cb)).performClick();
		}
		picker.findViewById(R.id.contacts_done_button).performClick();
		List<String> picked = new ArrayList<String>();
		for (CompanyItem2 contact : asker.contacts) {
			picked.add(contact.getName() + " " + contact.getPhone());
		}
		assertEquals("[王芳 13700000001, 李强 13700000002]", picked.toString());
	}
}
