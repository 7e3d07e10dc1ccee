package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.CompanyInfo;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class BindBusinessDataActivityTest {
	private Map<String, Object> user;

	@Before
	public void signIn() {
		user = Settings.signIn();
	}

	private static BusinessDetailActivity openCompany(String name) {
		BindBusinessDataActivity companies = Settings.openRow(ResourceIds.Id.layout_bind_data);
		TestShell shell = (TestShell) companies.getParent();
		Await.until(() -> companies.listView.getChildCount() >= companies.dataList.size() + 1 && companies.dataList.size() > 0);
		for (int i = 0; i < companies.dataList.size(); i++) {
			if (companies.dataList.get(i).getName().equals(name)) {
				// the list's first row is its pull-to-refresh header
				companies.listView.performItemClick(companies.listView.getChildAt(i + 1), i + 1, 0);
			}
		}
		BusinessDetailActivity detail = (BusinessDetailActivity) shell.getCurrentActivity();
		Await.until(() -> detail.fieldViews.size() == 2);
		return detail;
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aCompanysFieldsAreFilledInAndSavedForTheUser() {
		BindBusinessDataActivity companies = Settings.openRow(ResourceIds.Id.layout_bind_data);
		Await.until(() -> companies.dataList.size() == 2);
		List<String> names = new ArrayList<String>();
		for (CompanyInfo company : companies.dataList) {
			names.add(company.getName());
		}
		assertTrue(names.toString(), names.contains("南京市公安局交通管理局") && names.contains("南京公交集团"));

		BusinessDetailActivity detail = openCompany("南京市公安局交通管理局");
		assertEquals("驾驶证号", detail.fieldItems.get(0).getKey());
		assertEquals("", detail.fieldViews.get(0).valueEdit.getText().toString());
		detail.fieldViews.get(0).valueEdit.setText("320102198805060012");
		detail.fieldViews.get(1).valueEdit.setText("320100001234");
		detail.saveButton.performClick();
		Await.until(() -> "保存成功!".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("320100001234", Store.find("business_values", "FIELD_GUID", "f6-dabh").get("FIELD_VALUE"));

		EditText first = openCompany("南京市公安局交通管理局").fieldViews.get(0).valueEdit;
		assertEquals("320102198805060012", first.getText().toString());
		assertEquals(user.get("USER_ID"), Store.find("business_values", "FIELD_GUID", "f6-jszh").get("USER_ID"));
	}
}
