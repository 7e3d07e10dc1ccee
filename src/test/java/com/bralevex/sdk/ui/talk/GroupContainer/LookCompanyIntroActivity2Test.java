package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.helpself.CameraPhoneActivity;
import com.bralevex.sdk.ui.helpself.LocationSelectAddressActivity;
import com.bralevex.sdk.ui.notification.ConmentListActivity;
import com.bralevex.sdk.ui.notification.ShowPhoto;
import com.bralevex.sdk.ui.repair.GpsLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;
import stubserver.StubServer;

/** My company and personal introductions, opened from the left menu of the tab shell. */
@RunWith(RobolectricTestRunner.class)
public class LookCompanyIntroActivity2Test {

	private String me;

	@Before
	public void signIn() {
		TalkUsers.start();
		me = TalkUsers.signIn(TalkUsers.account("1390000" + (8000 + Store.table("users").size()), "陈静"));
	}

	private static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void myCompanyIntroIsCreatedWithAPhotoEditedAndDeleted() throws Exception {
		LookCompanyIntroActivity2 look = (LookCompanyIntroActivity2) IntroScreens.openFromMenu("企业简介");
		Await.until(() -> text(look.titleView).equals("您还未创建企业简介") && look.buttonLayout.getVisibility() == View.VISIBLE);

		look.buttonLayout.findViewById(ResourceIds.Id.btn_add).performClick();
		CompanyIntroActivity2 create = IntroScreens.started(look, CompanyIntroActivity2.class);
		assertEquals("CREATE", create.state);

		create.findViewById(ResourceIds.Id.layout_camera).performClick();
		Intent camera = next();
		assertEquals(CameraPhoneActivity.class.getName(), camera.getComponent().getClassName());
		String photo = IntroScreens.picture("thumb_c1.jpg");
		shadowOf(create).receiveResult(camera, 1, new Intent().putExtra("theThumbnail", photo).putExtra("flag", false));
		assertTrue(create.imageSelector.isShowing());
		((android.widget.PopupWindow) ReflectionHelpers.getField(create.imageSelector, "popupWindow")).getContentView().findViewById(ResourceIds.Id.btn_send).performClick();
		Await.until(() -> create.selectFlags.get(0));
		assertTrue(Store.files().containsKey("thumb_c1.jpg"));

		create.findViewById(ResourceIds.Id.layout_title).performClick();
		Intent names = next();
		assertEquals(SearchCompanyActivity.class.getName(), names.getComponent().getClassName());
		shadowOf(create).receiveResult(names, 2, new Intent().putExtra("company_name", "南京市公安局交通管理局")
				.putExtra("company_id", "6").putExtra("company_address", "南京市").putExtra("company_position", "").putExtra("name_input", "SEARCH"));
		create.findViewById(ResourceIds.Id.img_map).performClick();
		Intent place = next();
		assertEquals(LocationSelectAddressActivity.class.getName(), place.getComponent().getClassName());
		shadowOf(create).receiveResult(place, 3, new Intent().putExtra("address", "南京市秦淮区中华路1号")
				.putExtra("latitude", 32.02).putExtra("longitude", 118.78));
		create.editContent.setText("道路交通管理");
		create.findViewById(ResourceIds.Id.top_right).performClick();
		Await.until(create::isFinishing);
		Map<String, Object> saved = Store.find("intros", "CREATE_USER_ID", me);
		assertEquals("thumb_c1.jpg", saved.get("ENTITY_INTRO_PHOTOS"));
		assertEquals("POINT (118.78 32.02)", saved.get("POSITION"));

		shadowOf(look).receiveResult(create.getIntent(), 3, shadowOf(create).getResultIntent());
		Await.until(() -> text(look.titleView).equals("单位：南京市公安局交通管理局"));
		assertEquals("简介：道路交通管理", text(look.contentView));
		assertEquals("地址：南京市秦淮区中华路1号", text(look.addressView));
		assertEquals(View.VISIBLE, look.mapImage.getVisibility());
		assertEquals("该信息未认证", text(look.authText));
		Await.until(() -> look.gallery.getAdapter().getCount() == 1);

		look.rightButton.performClick();
		CompanyIntroActivity2 edit = IntroScreens.started(look, CompanyIntroActivity2.class);
		// the photos of the intro are listed by a task of their own after the text is filled in
		Await.until(() -> text(edit.editContent).equals("道路交通管理") && edit.imageLoadTask.getStatus() == AsyncTask.Status.FINISHED);
		assertEquals("南京市公安局交通管理局", text(edit.editTitle));
		assertEquals(1, edit.photoAdapter.getCount());
		edit.editContent.setText("道路交通安全管理与服务");
		edit.findViewById(ResourceIds.Id.top_right).performClick();
		Await.until(edit::isFinishing);
		shadowOf(look).receiveResult(edit.getIntent(), 3, shadowOf(edit).getResultIntent());
		Await.until(() -> text(look.contentView).equals("简介：道路交通安全管理与服务"));
		assertEquals("thumb_c1.jpg", saved.get("ENTITY_INTRO_PHOTOS"));

		look.deleteButton.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Await.until(() -> look.buttonLayout.getVisibility() == View.VISIBLE);
		assertEquals(null, Store.find("intros", "CREATE_USER_ID", me));
		assertEquals(View.GONE, look.titleView.getVisibility());
	}

	@Test
	public void myPersonalCardIsCreatedWithACompanyAndADutyPicked() {
		LookCompanyIntroActivity2 look = (LookCompanyIntroActivity2) IntroScreens.openFromMenu("个人简介");
		assertEquals("PERSON", look.dataType);
		Await.until(() -> look.personButtonLayout.getVisibility() == View.VISIBLE);

		look.personButtonLayout.findViewById(ResourceIds.Id.btn_add).performClick();
		CompanyIntroActivity2 create = IntroScreens.started(look, CompanyIntroActivity2.class);
		create.findViewById(ResourceIds.Id.layout_title).performClick();
		shadowOf(create).receiveResult(next(), 2, new Intent().putExtra("company_name", "南京公交集团").putExtra("company_id", "2")
				.putExtra("company_address", "南京市").putExtra("company_position", "").putExtra("name_input", "SEARCH"));
		create.findViewById(ResourceIds.Id.layout_duty).performClick();
		Intent duties = next();
		assertEquals("dutyname", duties.getStringExtra("type"));
		shadowOf(create).receiveResult(duties, 4, new Intent().putExtra("duty_name", "驾驶员"));
		create.editContent.setText("十年安全驾驶");
		create.findViewById(ResourceIds.Id.top_right).performClick();
		Await.until(create::isFinishing);

		shadowOf(look).receiveResult(create.getIntent(), 3, shadowOf(create).getResultIntent());
		Await.until(() -> text(look.personTitleView).equals("单位：南京公交集团"));
		assertEquals("职务：驾驶员", text(look.personContentView));
		assertEquals("简介：十年安全驾驶", text(look.personAddressView));
		assertEquals(View.GONE, look.personGallery.getVisibility());
	}

	private static Map<String, Object> intro(String owner, String kind, String company, String photos) {
		int id = 100;
		for (Map<String, Object> row : Store.table("intros")) {
			id = Math.max(id, ((Number) row.get("ENTITY_INTRO_ID")).intValue());
		}
		Map<String, Object> row = StubServer.row("ENTITY_INTRO_ID", id + 1, "CREATE_USER_ID", owner, "DATATYPE", kind,
				"MOB_YEL_PAGE_ID", "", "COMPANY_NAME", company, "ENTITY_INTRO_CONTEXT", company + "的简介", "ADDRESS", "南京市",
				"POSITION", "POINT (118.8 32.05)", "ENTITY_INTRO_PHOTOS", photos, "DUTY", "科员", "ISAUTH", 2, "SOURCE", "MOBILE");
		Store.table("intros").add(row);
		return row;
	}

	@Test
	public void allCompaniesArePagedSearchedAndOneOpensReadOnly() {
		for (int i = 1; i <= 11; i++) {
			intro("3" + (1000 + i), "MOB_YEL_PAGES", "翔宇物流" + i + "号", "");
		}
		LookCompanyIntroActivity2 look = (LookCompanyIntroActivity2) IntroScreens.openFromMenu("企业简介");
		look.findViewById(ResourceIds.Id.layout_company_list).performClick();
		Await.until(() -> look.companyList.size() == 10);
		assertEquals("翔宇物流11号", TalkContainerActivityTest.text(TalkContainerActivityTest.rowOf(look.companyListView, 0), ResourceIds.Id.text_address));
		AbsListView.OnScrollListener scrolling = ReflectionHelpers.getField(look.companyListView, "mOnScrollListener");
		scrolling.onScrollStateChanged(look.companyListView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		int companies = 0;
		for (Map<String, Object> row : Store.table("intros")) {
			companies += "MOB_YEL_PAGES".equals(row.get("DATATYPE")) ? 1 : 0;
		}
		int all = companies;
		Await.until(() -> look.companyList.size() == all);

		look.companySearchEdit.setText("翔宇物流1");
		look.findViewById(ResourceIds.Id.btn_search).performClick();
		SearchCompanyInfoActivity found = (SearchCompanyInfoActivity) ((android.app.ActivityGroup) look.getParent()).getCurrentActivity();
		Await.until(() -> found.companyItems.size() == 3);
		View first = TalkContainerActivityTest.rowOf(found.companyList, 0);
		found.companyList.performItemClick(first, 1, 0);
		OtherCompanyIntroActivity2 other = IntroScreens.started(found, OtherCompanyIntroActivity2.class);
		assertEquals("单位：翔宇物流11号", text(other.companyTitleText));
		assertEquals("该信息已获认证", text(other.companyAuthText));
		assertEquals("评价", text(other.findViewById(ResourceIds.Id.btn_add)));
		assertEquals(View.GONE, other.findViewById(ResourceIds.Id.btn_delete).getVisibility());
	}

	@Test
	public void aSecondSearchPagesOnWithItsOwnCompanies() {
		List<Map<String, Object>> added = new ArrayList<Map<String, Object>>();
		for (int i = 1; i <= 11; i++) {
			added.add(intro("3" + (2000 + i), "MOB_YEL_PAGES", "甲物流" + i + "号", ""));
			added.add(intro("3" + (3000 + i), "MOB_YEL_PAGES", "乙运输" + i + "号", ""));
		}
		try {
			LookCompanyIntroActivity2 look = (LookCompanyIntroActivity2) IntroScreens.openFromMenu("企业简介");
			look.findViewById(ResourceIds.Id.layout_company_list).performClick();
			Await.until(() -> look.companyList.size() == 10);
			assertEquals("甲物流1号", searchTwoPages(look, "甲物流").companyItems.get(10).getCompanyName());
			// the second search's page 2 is its own, not the first search's stored one
			assertEquals("乙运输1号", searchTwoPages(look, "乙运输").companyItems.get(10).getCompanyName());
		} finally {
			// the other tests count every company
			Store.table("intros").removeAll(added);
		}
	}

	private static SearchCompanyInfoActivity searchTwoPages(LookCompanyIntroActivity2 look, String name) {
		look.companySearchEdit.setText(name);
		look.findViewById(ResourceIds.Id.btn_search).performClick();
		SearchCompanyInfoActivity found = (SearchCompanyInfoActivity) ((android.app.ActivityGroup) look.getParent()).getCurrentActivity();
		Await.until(() -> found.companyItems.size() == 10);
		// scrolled to the footer
		found.companyList.setSelection(found.companyList.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		AbsListView.OnScrollListener scrolling = ReflectionHelpers.getField(found.companyList, "mOnScrollListener");
		scrolling.onScrollStateChanged(found.companyList, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Await.until(() -> found.companyItems.size() == 11);
		return found;
	}

	@Test
	public void anIntroOpensItsCommentsPhotosAndPlace() {
		Map<String, Object> mine = intro(me, "MOB_YEL_PAGES", "秦淮运输公司", "thumb_p1.jpg;thumb_p2.jpg");
		LookCompanyIntroActivity2 look = (LookCompanyIntroActivity2) IntroScreens.openFromMenu("企业简介");
		Await.until(() -> look.companyAdapter.getCount() == 2);

		look.commentButton.performClick();
		Intent comments = next();
		assertEquals(ConmentListActivity.class.getName(), comments.getComponent().getClassName());
		assertEquals(String.valueOf(mine.get("ENTITY_INTRO_ID")), comments.getStringExtra("AD_ID"));
		assertEquals("MOB_YEL_PAGES", comments.getStringExtra("ENTITY_TYPE"));
		assertEquals("1", comments.getStringExtra("ISSTAR"));

		look.gallery.performItemClick(null, 1, 1);
		Intent photo = next();
		assertEquals(ShowPhoto.class.getName(), photo.getComponent().getClassName());
		assertEquals("thumb_thumb_p2.jpg", photo.getStringExtra("imageUrl"));
		assertEquals(2, photo.getStringArrayExtra("imageUrlArray").length);

		look.mapImage.performClick();
		Intent map = next();
		assertEquals(GpsLocation.class.getName(), map.getComponent().getClassName());
		assertEquals("32.05", map.getStringExtra("latitudes"));
		assertEquals("118.8", map.getStringExtra("longitude"));
	}
}
