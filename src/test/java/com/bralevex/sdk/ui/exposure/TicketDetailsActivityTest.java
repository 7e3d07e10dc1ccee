package com.bralevex.sdk.ui.exposure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;
import com.bralevex.sdk.model.DetailInfo;
import com.bralevex.sdk.ui.notification.ShowPhoto;
import com.bralevex.sdk.ui.repair.GpsLocation;
import com.bralevex.sdk.widget.MyGallery;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The report's detail as the illegal-parking list opens it, and the ticket screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailsActivityTest {

	private static String text(android.app.Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void showsTheReportWithItsPhotosAndPlaceAndOpensTheTicketScreens() {
		Reports.signIn("40701");
		String id = Reports.report("苏A54321", "p1.jpg;p2.jpg");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDetailsActivity.class).putExtra("id", id);
		TicketDetailsActivity detail = Robolectric.buildActivity(TicketDetailsActivity.class, intent).setup().get();
		Await.until(() -> detail.photoPathsList.size() == 2);
		assertEquals("\t\t\t\t占用人行道", text(detail, R.id.text_content));
		assertEquals("2024-05-01 09:30", text(detail, R.id.text_date));
		assertEquals("江苏省南京市鼓楼区广州路", text(detail, R.id.text_address));
		MyGallery gallery = (MyGallery) detail.findViewById(R.id.gallery);
		assertEquals(2, gallery.getAdapter().getCount());

		gallery.performItemClick(null, 1, 1);
		Intent photo = shadowOf(detail).getNextStartedActivity();
		assertEquals(ShowPhoto.class.getName(), photo.getComponent().getClassName());
		assertEquals("thumb_p2.jpg", photo.getStringExtra("imageUrl"));
		assertEquals(1, photo.getIntExtra("index", -1));
		assertArrayEquals(new String[]{"thumb_p1.jpg", "thumb_p2.jpg"}, photo.getStringArrayExtra("imageUrlArray"));

		detail.findViewById(R.id.img_address).performClick();
		Intent map = shadowOf(detail).getNextStartedActivity();
		assertEquals(GpsLocation.class.getName(), map.getComponent().getClassName());
		assertEquals("118.788796", map.getStringExtra("longitude"));
		assertEquals("32.056407", map.getStringExtra("latitudes"));

		detail.findViewById(R.id.btn_look1).performClick();
		Intent ticket = shadowOf(detail).getNextStartedActivity();
		assertEquals(OpenTicketActivity.class.getName(), ticket.getComponent().getClassName());
		assertEquals("1", ticket.getStringExtra("type"));
		assertEquals(id, ((DetailInfo) ticket.getSerializableExtra("object")).getSummary());
		OpenTicketActivity paid = Robolectric.buildActivity(OpenTicketActivity.class, ticket).setup().get();
		assertEquals("罚单", text(paid, R.id.title));
		assertEquals("您还未缴纳罚单，请尽快缴纳罚单", text(paid, R.id.tv));
		assertEquals(id, text(paid, R.id.text_id));
		assertEquals("苏A54321", text(paid, R.id.edit_car_number));
		assertEquals(View.VISIBLE, paid.findViewById(R.id.lay_bottom).getVisibility());
		assertTrue(((CheckBox) paid.findViewById(R.id.cb_vehicle_model_2)).isChecked());
		assertFalse(paid.findViewById(R.id.cb_vehicle_model_2).isEnabled());

		detail.findViewById(R.id.btn_confrim2).performClick();
		Intent verbal = shadowOf(detail).getNextStartedActivity();
		assertEquals(NoOpenTicketActivity.class.getName(), verbal.getComponent().getClassName());
		assertEquals("口头处理", text(Robolectric.buildActivity(NoOpenTicketActivity.class, verbal).setup().get(), R.id.title));
	}

	@Test
	public void aNewTicketIsEditableAndEachGroupKeepsOneBoxChecked() {
		Reports.signIn("40702");
		DetailInfo report = new DetailInfo();
		report.setSummary("7");
		report.setOwner("苏A77777");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenTicketActivity.class).putExtra("object", report);
		OpenTicketActivity open = Robolectric.buildActivity(OpenTicketActivity.class, intent).setup().get();
		assertEquals("开罚单", text(open, R.id.title));
		assertEquals(View.GONE, open.findViewById(R.id.lay_bottom).getVisibility());
		CheckBox car = (CheckBox) open.findViewById(R.id.cb_vehicle_model_1);
		CheckBox truck = (CheckBox) open.findViewById(R.id.cb_vehicle_model_6);
		CheckBox blue = (CheckBox) open.findViewById(R.id.cb_color_blue);
		car.setChecked(true);
		blue.setChecked(true);
		truck.setChecked(true);
		assertFalse(car.isChecked());
		assertTrue(truck.isChecked());
		assertTrue("the colour group is apart", blue.isChecked());
	}
}
