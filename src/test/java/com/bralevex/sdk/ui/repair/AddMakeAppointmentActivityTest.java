package com.bralevex.sdk.ui.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.widget.MainDateActivity;
import com.bralevex.sdk.widget.MainDateActivityTest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddMakeAppointmentActivityTest {

	private static final String TODAY = today();

	/** Today, read clear of a change of day: the class's tests take seconds. */
	private static String today() {
		Await.steadyHour();
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/** Opened as the 4S shop list of the order chat opens it, for shop 2; its date tapped, which starts the picker. */
	private static AddMakeAppointmentActivity booking() {
		Intent fromShops = new Intent(RuntimeEnvironment.getApplication(), AddMakeAppointmentActivity.class)
				.putExtra("car_id", "car-1").putExtra("shop_id", "2");
		AddMakeAppointmentActivity booking = Garage.open(AddMakeAppointmentActivity.class, fromShops);
		assertEquals(TODAY, booking.dateView.getText().toString());
		booking.findViewById(ResourceIds.Id.buy_ticket_date_llyout).performClick();
		return booking;
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aDayIsBookedAtTheShopAndShowsInTheHistory() {
		String user = Garage.signIn();
		String day = StringUtils.addDays(TODAY, 2);
		AddMakeAppointmentActivity booking = booking();
		IntentForResult toPicker = Garage.startedForResult(booking, MainDateActivity.class, 1);
		MainDateActivity picker = Garage.open(MainDateActivity.class, toPicker.intent);
		MainDateActivityTest.tapDay(picker, 2);
		assertTrue(picker.isFinishing());
		shadowOf(booking).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals(day, booking.dateView.getText().toString());
		booking.findViewById(ResourceIds.Id.confirm_btn).performClick();
		Await.until(() -> Await.shownText().contains("预约成功!"));
		List<Map<String, Object>> booked = Garage.rows("bookings", user);
		assertEquals(1, booked.size());
		assertEquals("2", booked.get(0).get("ENTITYID"));
		assertEquals(day, booked.get(0).get("TIME"));

		booking.findViewById(ResourceIds.Id.confirm_history_btn).performClick();
		HistoryMakeAppointmentActivity history = Garage.open(HistoryMakeAppointmentActivity.class,
				Garage.started(booking, HistoryMakeAppointmentActivity.class));
		Await.until(() -> history.items.size() == 1);
		View row = Garage.shown(history.listView).getChildAt(1);
		assertEquals("南京示例汽车建邺区-起亚", ((TextView) row.findViewById(ResourceIds.Id.content_002)).getText().toString());
		assertEquals(day, ((TextView) row.findViewById(ResourceIds.Id.content_004)).getText().toString());
		assertEquals("1", ((TextView) row.findViewById(ResourceIds.Id.content_008)).getText().toString());
	}

	@Test
	public void aPastDayIsRefusedAndNothingIsBooked() {
		String user = Garage.signIn();
		AddMakeAppointmentActivity booking = booking();
		// the picker refuses past days: its answer of a day that has passed since
		shadowOf(booking).receiveResult(Garage.startedForResult(booking, MainDateActivity.class, 1).intent, 1,
				new Intent().putExtra("date", StringUtils.addDays(TODAY, -1)));
		booking.findViewById(ResourceIds.Id.confirm_btn).performClick();
		assertEquals("预约日期不能早于当前日期!", ShadowToast.getTextOfLatestToast());
		Await.idleFor(500);
		assertTrue(Garage.rows("bookings", user).isEmpty());
	}

	@Test
	public void aBookingWithoutAShopIsRefusedWithTheServersMessage() {
		String user = Garage.signIn();
		Intent fromASubmittedOrder = new Intent(RuntimeEnvironment.getApplication(), AddMakeAppointmentActivity.class)
				.putExtra("car_id", "car-1").putExtra("shop_id", "").putExtra("in", true);
		AddMakeAppointmentActivity booking = Garage.open(AddMakeAppointmentActivity.class, fromASubmittedOrder);
		booking.findViewById(ResourceIds.Id.confirm_btn).performClick();
		Await.until(() -> Await.shownText().contains("请选择预约的4S店和日期"));
		assertTrue(Garage.rows("bookings", user).isEmpty());
	}
}
