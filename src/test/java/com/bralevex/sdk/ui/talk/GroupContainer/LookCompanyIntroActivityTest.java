package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ItemInfo;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.Store;
import stubserver.StubServer;

/** A member's introductions, opened from the member's row in a group. */
@RunWith(RobolectricTestRunner.class)
public class LookCompanyIntroActivityTest {

	private String me;
	private String other;
	private ChildGroupActivity group;

	@Before
	public void aGroupOfTwo() {
		TalkUsers.start();
		other = String.valueOf(TalkUsers.account("1390000" + (9200 + Store.table("users").size()), "刘洋").get("USER_ID"));
		me = TalkUsers.signIn(TalkUsers.account("1390000" + (9200 + Store.table("users").size()), "何平"));
		String code = "INTRO" + me;
		Store.table("groups").add(StubServer.row("GROUP_CODE", code, "GROUP_NAME", "简介小组", "PARENT_GROUP_CODE", "0"));
		Store.table("groups").add(StubServer.row("GROUP_CODE", other, "GROUP_NAME", "刘洋", "PARENT_GROUP_CODE", code));
		Store.table("groups").add(StubServer.row("GROUP_CODE", me, "GROUP_NAME", "何平", "PARENT_GROUP_CODE", code));
		IntroScreens.save(other, "MOB_YEL_PAGES", "南京地铁运营公司", "轨道交通运营", "");
		IntroScreens.save(other, "PERSONS", "南京地铁运营公司", "列车司机十年", "司机");
		IntroScreens.save(me, "MOB_YEL_PAGES", "南京港集团", "港口物流", "");
		Intent open = new Intent(RuntimeEnvironment.getApplication(), ChildGroupActivity.class)
				.putExtra("groupCode", code).putExtra("uuid", code).putExtra("groupName", "简介小组");
		group = Robolectric.buildActivity(ChildGroupActivity.class, open).setup().get();
		Await.until(() -> group.items.size() == 2);
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/** The intro screen as the member's row opens it. */
	private LookCompanyIntroActivity openRowOf(String member) {
		for (int i = 0; i < group.items.size(); i++) {
			if (member.equals(group.items.get(i).getType())) {
				TalkContainerActivityTest.rowOf(group.listView, i).findViewById(ResourceIds.Id.btn_intro).performClick();
			}
		}
		return IntroScreens.started(group, LookCompanyIntroActivity.class);
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void anotherMembersCompanyAndPersonalPagesAreReadOnly() {
		LookCompanyIntroActivity look = openRowOf(other);
		assertEquals(false, look.isSelf);
		Await.until(() -> text(look.companyTitleText).equals("单位：南京地铁运营公司"));
		assertEquals("简介：轨道交通运营", text(look.companyContentText));
		assertEquals(View.GONE, look.editButton.getVisibility());
		assertEquals(View.GONE, look.companyDeleteButton.getVisibility());
		assertEquals(View.VISIBLE, look.companyCommentButton.getVisibility());

		look.findViewById(ResourceIds.Id.layout_company_list).performClick();
		Await.until(() -> text(look.personContentText).equals("职务：司机"));
		assertEquals("单位：南京地铁运营公司", text(look.personTitleText));
		assertEquals("简介：列车司机十年", text(look.personAddressText));
		assertEquals(View.GONE, look.personDeleteButton.getVisibility());
	}

	@Test
	public void theOwnerEditsAndDeletesHisCompanyIntroAndTheGroupRefreshesToNone() {
		Map<String, Object> mine = Store.find("intros", "CREATE_USER_ID", me);
		LookCompanyIntroActivity look = openRowOf(me);
		assertTrue(look.isSelf);
		assertEquals(String.valueOf(mine.get("ENTITY_INTRO_ID")), look.getIntent().getStringExtra("entity_company_id"));
		Await.until(() -> text(look.companyContentText).equals("简介：港口物流"));
		assertEquals(View.VISIBLE, look.editButton.getVisibility());

		look.editButton.performClick();
		CompanyIntroActivity edit = IntroScreens.started(look, CompanyIntroActivity.class);
		Await.until(() -> text(edit.edit_content).equals("港口物流"));
		assertEquals("南京港集团", text(edit.edit_title));
		edit.edit_content.setText("港口物流与集装箱运输");
		edit.findViewById(ResourceIds.Id.top_right).performClick();
		Await.until(edit::isFinishing);
		shadowOf(look).receiveResult(edit.getIntent(), 3, shadowOf(edit).getResultIntent());
		Await.until(() -> text(look.companyContentText).equals("简介：港口物流与集装箱运输"));

		look.companyDeleteButton.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Await.until(look::isFinishing);
		assertEquals(null, Store.find("intros", "ENTITY_INTRO_ID", mine.get("ENTITY_INTRO_ID")));
		assertEquals(3, shadowOf(look).getResultCode());
		shadowOf(group).receiveResult(look.getIntent(), 3, shadowOf(look).getResultIntent());
		Await.until(() -> {
			for (ItemInfo item : group.items) {
				if (me.equals(item.getType())) {
					return "0".equals(item.getCompanyId());
				}
			}
			return false;
		});
		LookCompanyIntroActivity none = openRowOf(me);
		Await.until(() -> text(none.companyTitleText).equals("您还未创建企业简介"));
		assertEquals(View.VISIBLE, none.companyButtonLayout.getVisibility());
	}
}
