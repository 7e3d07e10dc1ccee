package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupEditActivityTest {

	@Before
	public void signIn() {
		TalkUsers.start();
		TalkUsers.signIn(TalkUsers.account("13900000781", "小王"));
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void theChosenOptionIsKeptForThatChatAndShownNextTime() {
		GroupEditActivity edit = open("20001");
		assertEquals(View.VISIBLE, edit.callIcon.getVisibility());
		edit.findViewById(ResourceIds.Id.btn_detail).performClick();
		assertTrue(edit.isFinishing());

		GroupEditActivity again = open("20001");
		assertEquals(View.VISIBLE, again.detailIcon.getVisibility());
		assertEquals(View.GONE, again.callIcon.getVisibility());
		again.findViewById(ResourceIds.Id.btn_add_black).performClick();
		assertEquals(View.VISIBLE, open("20001").addBlackIcon.getVisibility());
		assertEquals(View.VISIBLE, open("20002").callIcon.getVisibility());
	}

	/** Opens the options as the chat's "设置" does for a person. */
	private static GroupEditActivity open(String code) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupEditActivity.class)
				.putExtra("groupCode", code).putExtra("isClass", false);
		return Robolectric.buildActivity(GroupEditActivity.class, intent).setup().get();
	}
}
