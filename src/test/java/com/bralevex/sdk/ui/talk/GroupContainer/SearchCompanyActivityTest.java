package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Picking the company or the duty of an introduction from the server's lists, or typing one in. */
@RunWith(RobolectricTestRunner.class)
public class SearchCompanyActivityTest {

	@Before
	public void signIn() {
		TalkUsers.start();
		TalkUsers.signIn(TalkUsers.account("13900009100", "孙磊"));
	}

	/** The search as the introduction editor opens it from its company or duty row. */
	private static SearchCompanyActivity open(String dataType, int row) {
		Intent create = new Intent(RuntimeEnvironment.getApplication(), CompanyIntroActivity2.class)
				.putExtra("state", "CREATE").putExtra("title", "创建").putExtra("dataType", dataType);
		CompanyIntroActivity2 editor = Robolectric.buildActivity(CompanyIntroActivity2.class, create).setup().get();
		editor.findViewById(row).performClick();
		return IntroScreens.started(editor, SearchCompanyActivity.class);
	}

	private static void search(SearchCompanyActivity search, String key) {
		((EditText) search.findViewById(ResourceIds.Id.edit_search)).setText(key);
		assertTrue(search.searchButton.isEnabled());
		search.searchButton.performClick();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aCompanyIsPickedFromTheServersDirectory() {
		SearchCompanyActivity search = open("COMPANY", ResourceIds.Id.layout_title);
		assertEquals("单位名称", ((TextView) search.findViewById(ResourceIds.Id.title)).getText().toString());
		search(search, "公交");
		Await.until(() -> search.results.size() == 1);
		assertEquals("共1个结果", search.resultText.getText().toString());
		search.companyList.performItemClick(TalkContainerActivityTest.rowOf(search.companyList, 0), 0, 0);

		assertTrue(search.isFinishing());
		Intent picked = shadowOf(search).getResultIntent();
		assertEquals(2, shadowOf(search).getResultCode());
		assertEquals("南京公交集团", picked.getStringExtra("company_name"));
		assertEquals("2", picked.getStringExtra("company_id"));
		assertEquals("SEARCH", picked.getStringExtra("name_input"));
	}

	@Test
	public void aDutyIsPickedAndWithNoHitsOneIsTypedIn() {
		SearchCompanyActivity duties = open("PERSON", ResourceIds.Id.layout_duty);
		search(duties, "科");
		Await.until(() -> duties.names.size() == 2);
		duties.companyList.performItemClick(TalkContainerActivityTest.rowOf(duties.companyList, 1), 1, 1);
		assertEquals(4, shadowOf(duties).getResultCode());
		assertEquals("科长", shadowOf(duties).getResultIntent().getStringExtra("duty_name"));

		SearchCompanyActivity names = open("COMPANY", ResourceIds.Id.layout_title);
		search(names, "  城东货运站 ");
		Dialog typing = ShadowDialog.getLatestDialog();
		Await.until(() -> ShadowDialog.getLatestDialog() != typing && ShadowDialog.getLatestDialog().isShowing());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("城东货运站", ((EditText) dialog.findViewById(ResourceIds.Id.edit_input)).getText().toString());
		dialog.findViewById(ResourceIds.Id.btn_confrim).performClick();
		assertEquals(2, shadowOf(names).getResultCode());
		assertEquals("城东货运站", shadowOf(names).getResultIntent().getStringExtra("company_name"));
		assertEquals("CREATE", shadowOf(names).getResultIntent().getStringExtra("name_input"));
	}
}
