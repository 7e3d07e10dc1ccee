package com.bralevex.sdk.ui.helpself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.widget.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** Creating an event from the events tab's "发起活动". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CreateOfferActivityTest {

	private static ItemInfo picked(String code, String name) {
		ItemInfo item = new ItemInfo();
		item.setCode(code);
		item.setName(name);
		return item;
	}

	/** The create screen, opened from the tab as its right button opens it. */
	private static CreateOfferActivity open(OfferActivity list) {
		list.rightButton.performClick();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CreateOfferActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(CreateOfferActivity.class, intent).setup().get();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void createsAnEventWithTimePeoplePlaceAndPhotoThatTheListShows() {
		Await.steadyHour();
		String me = Events.signIn("30301", "吴一");
		OfferActivity list = Events.openTab();
		Await.until(() -> list.getString(R.string.load_empty).equals(list.footerMoreText.getText().toString()));
		CreateOfferActivity create = open(list);
		create.titleEdit.setText("骑行");

		create.findViewById(R.id.layout_start_datetime).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		((WheelView) picker.findViewById(R.id.hour)).setCurrentItem(21);
		picker.findViewById(R.id.btn_datetime_sure).performClick();
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 21:00", create.startTimeEdit.getText().toString());
		String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L)) + " 09:30";
		create.startTimeEdit.setText(tomorrow);
		create.durationEdit.setText("1.5");

		create.findViewById(R.id.layout_people).performClick();
		Intent people = shadowOf(create).getNextStartedActivityForResult().intent;
		assertEquals(OfferGroupActivity.class.getName(), people.getComponent().getClassName());
		assertTrue(people.getBooleanExtra("isCheck", false));
		List<ItemInfo> chosen = new ArrayList<ItemInfo>();
		chosen.add(picked("30399", "郑二"));
		chosen.add(picked("OFFICE", "市交管局-办公室"));
		Bundle bundle = new Bundle();
		bundle.putSerializable("mGroups", (ArrayList<ItemInfo>) chosen);
		shadowOf(create).receiveResult(people, 3, new Intent().putExtra("offer_people", bundle));
		assertEquals("郑二,市交管局-办公室", create.participantsEdit.getText().toString());

		create.findViewById(R.id.img_map).performClick();
		Intent place = shadowOf(create).getNextStartedActivityForResult().intent;
		assertEquals(LocationSelectAddressActivity.class.getName(), place.getComponent().getClassName());
		shadowOf(create).receiveResult(place, 3, new Intent().putExtra("address", "江苏省南京市玄武区钟山风景区")
				.putExtra("latitude", 32.064).putExtra("longitude", 118.855));

		create.findViewById(R.id.layout_camera).performClick();
		Intent camera = shadowOf(create).getNextStartedActivityForResult().intent;
		assertEquals(CameraPhoneActivity.class.getName(), camera.getComponent().getClassName());
		shadowOf(create).receiveResult(camera, 1, new Intent().putExtra("theThumbnail", "/sdcard/camera/thumb_q1.jpg").putExtra("flag", true));
		assertEquals(1, create.adapter.getCount());

		create.findViewById(R.id.top_right).performClick();
		Await.until(create::isFinishing);
		assertEquals(2, shadowOf(create).getResultCode());
		Map<String, Object> event = Store.table("activities").get(Store.table("activities").size() - 1);
		assertEquals("骑行", event.get("TITLE"));
		assertEquals("118.855,32.064", event.get("LATLON"));
		assertEquals("thumb_q1.jpg", event.get("IMAGES"));
		assertTrue(((List<?>) event.get("USERS")).containsAll(java.util.Arrays.asList(me, "30399", "20001", "20002")));

		list.onActivityResult(2, 2, null);
		Await.until(() -> list.items.size() == 1);
		assertEquals("骑行", list.items.get(0).getOwner());
		assertEquals(tomorrow, list.items.get(0).getAddress());
	}

	@Test
	public void anEventWithoutATitleIsRefused() {
		Events.signIn("30302", "王三");
		int before = Store.table("activities").size();
		CreateOfferActivity create = open(Events.openTab());
		create.startTimeEdit.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 86400000L)));
		create.participantsEdit.setText("郑二");
		create.addressEdit.setText("新街口");
		create.findViewById(R.id.top_right).performClick();
		assertTrue(Await.shownText().contains("活动主题不能为空，请填写活动主题!"));
		assertFalse(create.isFinishing());
		assertEquals(before, Store.table("activities").size());
	}
}
