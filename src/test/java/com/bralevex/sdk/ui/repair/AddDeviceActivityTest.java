package com.bralevex.sdk.ui.repair;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.bralevex.sdk.Await;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceActivityTest {

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void theFormWantsAPhotoAndAValueInEveryRowBeforeItSendsAnything() {
		String user = Garage.signIn();
		AddDeviceActivity form = Garage.open(AddDeviceActivity.class);
		((EditText) form.rowContainer.findViewById(5)).setText("别克");
		form.rightButton.performClick();
		assertTrue(Await.shownText().contains("设备图片不能为空，请添加图片!"));

		form.brandName = "/sdcard/camera/thumb_car.jpg";
		form.rightButton.performClick();
		assertTrue(Await.shownText().contains("设备信息存在空值，请输入!"));
		assertFalse(form.isFinishing());
		Await.idleFor(500);
		assertTrue(Garage.cars(user).isEmpty());
	}
}
