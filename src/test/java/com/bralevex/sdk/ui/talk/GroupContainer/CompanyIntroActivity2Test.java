package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;

/** The introduction editor's checks before it saves, the server's refusal of a second introduction, a photo sent from its popup. */
@RunWith(RobolectricTestRunner.class)
public class CompanyIntroActivity2Test {

	private String me;

	@Before
	public void signIn() {
		TalkUsers.start();
		me = TalkUsers.signIn(TalkUsers.account("1390000" + (9500 + Store.table("users").size()), "林楠"));
	}

	/** The editor as the introduction screen's create button opens it. */
	private static CompanyIntroActivity2 create(String dataType) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyIntroActivity2.class)
				.putExtra("state", "CREATE").putExtra("title", "创建").putExtra("dataType", dataType);
		return Robolectric.buildActivity(CompanyIntroActivity2.class, intent).setup().get();
	}

	private static String saving(CompanyIntroActivity2 editor) {
		editor.findViewById(ResourceIds.Id.top_right).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	private static void pickCompany(CompanyIntroActivity2 editor, String name) {
		editor.findViewById(ResourceIds.Id.layout_title).performClick();
		shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), 2, new Intent().putExtra("company_name", name)
				.putExtra("company_id", "").putExtra("company_address", "").putExtra("company_position", "").putExtra("name_input", "CREATE"));
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void anIncompleteFormIsNotSentAndTheServerRefusesASecondIntro() {
		CompanyIntroActivity2 company = create("COMPANY");
		assertEquals("单位名称不能为空，请填写!", saving(company));
		pickCompany(company, "南京港集团");
		assertEquals("单位描述不能为空，请填写!", saving(company));
		company.editContent.setText("港口物流");
		assertEquals("单位地址不能为空，请填写!", saving(company));

		CompanyIntroActivity2 person = create("PERSON");
		pickCompany(person, "南京港集团");
		person.editContent.setText("装卸调度");
		assertEquals("职务名称不能为空，请填写!", saving(person));

		IntroScreens.save(me, "MOB_YEL_PAGES", "南京港集团", "港口物流", "");
		company.editAddress.setText("南京市建邺区");
		company.findViewById(ResourceIds.Id.top_right).performClick();
		Await.until(() -> "您已创建过简介".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(company.isFinishing());
	}

	@Test
	public void aPhotoSentFromThePopupAfterTwoRefusedIsSaved() throws Exception {
		CompanyIntroActivity2 company = create("COMPANY");
		for (String photo : new String[]{"thumb_q1.jpg", "thumb_q2.jpg", "thumb_q3.jpg"}) {
			company.findViewById(ResourceIds.Id.layout_camera).performClick();
			shadowOf(company).receiveResult(shadowOf(company).getNextStartedActivity(), 1, new Intent()
					.putExtra("theThumbnail", IntroScreens.picture(photo)).putExtra("flag", photo.equals("thumb_q1.jpg")));
		}
		((PopupWindow) ReflectionHelpers.getField(company.imageSelector, "popupWindow")).getContentView().findViewById(ResourceIds.Id.btn_send).performClick();
		Await.requestsDone();
		pickCompany(company, "江宁汽修厂");
		company.editContent.setText("汽车维修");
		company.editAddress.setText("南京市江宁区");
		company.findViewById(ResourceIds.Id.top_right).performClick();
		Await.until(company::isFinishing);
		assertEquals("thumb_q1.jpg;;thumb_q3.jpg", Store.find("intros", "CREATE_USER_ID", me).get("ENTITY_INTRO_PHOTOS"));
	}
}
