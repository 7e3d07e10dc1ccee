package com.bralevex.sdk.ui.helpself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.AbsListView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;
import com.bralevex.sdk.widget.AutoSelectEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;

/** Editing the phone and emergency contact, and choosing the company from the paged directory. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ConfigModefyActivityTest {

	private static void set(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void checksTheFieldsInOrderAndPicksTheContactFromThePhone() {
		Events.signIn("30801", "杨二");
		ConfigModefyActivity config = Robolectric.buildActivity(ConfigModefyActivity.class).setup().get();
		config.findViewById(R.id.config_modefy_btn).performClick();
		assertTrue(Await.shownText().contains("手机号不能为空，请输入手机号!"));
		set(config, R.id.edit_phone, "13900000011");
		config.findViewById(R.id.config_modefy_btn).performClick();
		assertTrue(Await.shownText().contains("紧急联系人不能为空，请输入紧急联系人!"));
		set(config, R.id.edit_contact, "杨母");
		config.findViewById(R.id.config_modefy_btn).performClick();
		assertTrue(Await.shownText().contains("紧急联系人手机号不能为空，请输入紧急联系人手机号!"));
		set(config, R.id.activity_create_constrat_et, "13900000012");
		config.findViewById(R.id.config_modefy_btn).performClick();
		assertTrue(Await.shownText().contains("信息修改成功!"));

		config.findViewById(R.id.activity_create_select_contract).performClick();
		Intent pick = shadowOf(config).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.getData());
	}

	@Test
	public void theCompanyIsChosenFromThePagedAndSearchedDirectory() {
		Events.signIn("30802", "朱三");
		ConfigModefyActivity config = Robolectric.buildActivity(ConfigModefyActivity.class).setup().get();
		config.findViewById(R.id.layout_company_title).performClick();
		Intent choose = shadowOf(config).getNextStartedActivityForResult().intent;
		SelectCompanyActivity companies = Robolectric.buildActivity(SelectCompanyActivity.class, choose).setup().get();
		Await.until(() -> companies.companies.size() == 10);
		assertEquals(companies.getString(R.string.load_more), companies.footerMoreText.getText().toString());

		Await.idleFor(100);
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(companies.companyList, "mOnScrollListener");
		scroll.onScrollStateChanged(companies.companyList, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		int all = Store.table("yel_pages").size();
		Await.until(() -> companies.companies.size() == all);

		((AutoSelectEditText) companies.findViewById(R.id.search_edit)).setText("交通运输");
		companies.findViewById(R.id.btn_search).performClick();
		Await.until(() -> companies.companies.size() == 2);
		assertEquals("南京市交通运输局", companies.companies.get(0).getName());

		companies.companyList.performItemClick(companies.companyList.getAdapter().getView(1, null, companies.companyList), 1, 0);
		assertEquals(Activity.RESULT_OK, shadowOf(companies).getResultCode());
		Intent result = shadowOf(companies).getResultIntent();
		assertEquals("1", result.getStringExtra("MOB_YEL_PAGE_ID"));
		shadowOf(config).receiveResult(choose, Activity.RESULT_OK, result);
		assertEquals("南京市交通运输局", ((TextView) config.findViewById(R.id.company_name)).getText().toString());
	}
}
