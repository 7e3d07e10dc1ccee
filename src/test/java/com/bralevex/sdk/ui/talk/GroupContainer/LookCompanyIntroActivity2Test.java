package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.helpself.CameraPhoneActivity;
import com.bralevex.sdk.ui.helpself.LocationSelectAddressActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;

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

	@Test
	public void myCompanyIntroIsCreatedWithAPhotoEditedAndDeleted() throws Exception {
		LookCompanyIntroActivity2 look = (LookCompanyIntroActivity2) IntroScreens.openFromMenu("企业简介");
		Await.until(() -> look.buttonLayout.getVisibility() == View.VISIBLE);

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
		assertEquals(1, look.gallery.getAdapter().getCount());

		look.rightButton.performClick();
		CompanyIntroActivity2 edit = IntroScreens.started(look, CompanyIntroActivity2.class);
		Await.until(() -> text(edit.editContent).equals("道路交通管理"));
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
}
