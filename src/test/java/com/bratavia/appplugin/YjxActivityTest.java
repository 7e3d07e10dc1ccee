package com.bratavia.appplugin;

import static org.junit.Assert.assertEquals;

import com.bralevex.sdk.Await;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class YjxActivityTest {

	@Before
	public void server() {
		StubServer.start();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void feedbackIsSentAndEmptyFieldsRefused() {
		YjxActivity form = Screens.open(YjxActivity.class);
		Screens.type(form, R.id.yjx_Name_Et, "何四");
		Screens.type(form, R.id.yjx_Phone_Et, "13900000004");
		Screens.click(form, R.id.yjx_Submit_Btn);
		assertEquals("请输入您留言的主题", ShadowToast.getTextOfLatestToast());
		Screens.type(form, R.id.yjx_Title_Et, "路口信号灯");
		Screens.type(form, R.id.yjx_Feedback_Et, "中山路口早高峰绿灯太短");
		Screens.click(form, R.id.yjx_Submit_Btn);
		assertEquals("感谢您的意见，我们会尽快处理", Screens.alert());
		List<Map<String, Object>> kept = Store.table("feedback");
		assertEquals("中山路口早高峰绿灯太短", kept.get(kept.size() - 1).get("GuestContent"));
	}
}
