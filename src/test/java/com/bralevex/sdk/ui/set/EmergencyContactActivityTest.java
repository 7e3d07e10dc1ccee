package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.PhoneContacts;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;
import com.bratavia.app.ui.MySetActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmergencyContactActivityTest {
	private Map<String, Object> user;

	@Before
	public void signIn() {
		user = Settings.signIn();
		PhoneContacts.set(new String[]{"王五", "139 0000 1111"}, new String[]{"李四", "138-0000-2222"}, new String[]{"艾米", "+8613700003333"});
	}

	private static String text(TestShell shell, int id) {
		return ((TextView) shell.getCurrentActivity().findViewById(id)).getText().toString();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aContactPickedFromThePhoneIsSavedAsTheEmergencyContact() {
		EmergencyContactActivity screen = Settings.openRow(ResourceIds.Id.layout_emergency_contact);
		TestShell shell = (TestShell) screen.getParent();
		screen.findViewById(ResourceIds.Id.activity_create_select_contract).performClick();
		AZContactActivity picker = (AZContactActivity) shell.getCurrentActivity();
		Await.until(() -> picker.contactListView.getAdapter() != null && picker.contactListView.getChildCount() == 3);
		// A to Z by pinyin: ai mi, li si, wang wu
		assertEquals("艾米", picker.contacts.get(0).getName());
		assertEquals("王五", picker.contacts.get(2).getName());

		picker.contactListView.getChildAt(1).performClick();
		assertSame(screen, shell.getCurrentActivity());
		assertEquals("李四", text(shell, ResourceIds.Id.edit_contact));
		assertEquals("13800002222", text(shell, ResourceIds.Id.edit_phone));

		screen.findViewById(ResourceIds.Id.confirm_btn).performClick();
		Await.until(() -> shell.getCurrentActivity() instanceof MySetActivity);
		assertEquals("李四", text(shell, ResourceIds.Id.edit_emergency_contact));
		assertEquals("李四", user.get("EMERGENCY_CONNECT_NAME"));
		assertEquals("13800002222", user.get("EMERGENCY_CONNECT_PHONE"));
		assertEquals("13800002222", SdkApplication.getInstance().getValue("EmergencyContactPhone"));
	}

	@Test
	public void aContactWithAnEmptyNameIsListedWithoutALetter() {
		PhoneContacts.set(new String[]{"", "13600004444"}, new String[]{"李四", "13800002222"});
		EmergencyContactActivity screen = Settings.openRow(ResourceIds.Id.layout_emergency_contact);
		screen.findViewById(ResourceIds.Id.activity_create_select_contract).performClick();
		AZContactActivity picker = (AZContactActivity) ((TestShell) screen.getParent()).getCurrentActivity();
		Await.until(() -> picker.contactListView.getAdapter() != null && picker.contactListView.getChildCount() == 2);
		assertEquals("", ((TextView) picker.contactListView.getChildAt(0).findViewById(ResourceIds.Id.tv_catalog)).getText().toString());
	}

	@Test
	public void onlyANewNameAndAValidMobileNumberAreSent() {
		EmergencyContactActivity screen = Settings.openRow(ResourceIds.Id.layout_emergency_contact);
		TextView name = (TextView) screen.findViewById(ResourceIds.Id.edit_contact);
		TextView phone = (TextView) screen.findViewById(ResourceIds.Id.edit_phone);

		phone.setText("13900001111");
		screen.findViewById(ResourceIds.Id.confirm_btn).performClick();
		assertTrue(Await.shownText().contains("紧急联系人名称不能为空!"));

		name.setText("王五");
		phone.setText("2390000111");
		screen.findViewById(ResourceIds.Id.confirm_btn).performClick();
		assertTrue(Await.shownText().contains("您选择的紧急联系人手机号码不是有效的，请重新选择!"));

		SdkApplication.getInstance().emergencyContactPhone = "13900001111";
		phone.setText("13900001111");
		screen.findViewById(ResourceIds.Id.confirm_btn).performClick();
		assertTrue(Await.shownText().contains("紧急联系人已存在!"));

		Await.idleFor(500);
		assertEquals("", user.get("EMERGENCY_CONNECT_PHONE"));

		phone.setText("+8613700003333");
		screen.findViewById(ResourceIds.Id.confirm_btn).performClick();
		Await.until(() -> "+8613700003333".equals(user.get("EMERGENCY_CONNECT_PHONE")));
	}
}
