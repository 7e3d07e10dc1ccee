package com.bralevex.sdk.ui.repair;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shops, repair work and repair records, as their code has them (their sample rows). */
@RunWith(RobolectricTestRunner.class)
public class RepairShopScreensTest {

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static String title(android.app.Activity screen) {
		return text(screen.getWindow().getDecorView(), ResourceIds.Id.title);
	}

	/** The accepted orders of the repair screen's third tab. */
	private static View factoryRow() {
		Garage.signIn();
		RepairMainActivity main = Garage.open(RepairMainActivity.class);
		main.findViewById(ResourceIds.Id.llyout_open_factory).performClick();
		assertEquals(2, main.factoryItems.size());
		return Garage.row(main.factoryListView, 0);
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aNearbyShopOpensTheBooking() {
		Garage.signIn();
		RepairSSSSActivity shops = Garage.open(RepairSSSSActivity.class);
		assertEquals("附近的4S店", title(shops));
		assertEquals(3, shops.stores.size());
		View second = Garage.row(shops.listView, 1);
		assertEquals("距离:附近3公里", text(second, ResourceIds.Id.distance_tv));
		shops.listView.performItemClick(second, 2, 0);
		Garage.started(shops, AddMakeAppointmentActivity.class);
	}

	@Test
	public void anAcceptedOrdersRepairWorkLeadsToTheConclusionAndTheEnd() {
		View order = factoryRow();
		assertEquals("受理单号:No1000001", text(order, ResourceIds.Id.order_no_tv));
		order.findViewById(ResourceIds.Id.repair_factory_btn).performClick();
		RepairMainActivity main = (RepairMainActivity) order.getContext();
		AcceptRepairActivity work = Garage.open(AcceptRepairActivity.class, Garage.started(main, AcceptRepairActivity.class));
		assertEquals(5, work.items.size());
		View tyres = Garage.row(work.listView, 0);
		assertEquals("1、维修汽车轮胎", text(tyres, ResourceIds.Id.home_title));
		assertEquals(View.VISIBLE, tyres.findViewById(ResourceIds.Id.accept_repair_btn).getVisibility());
		assertEquals(View.VISIBLE, Garage.row(work.listView, 3).findViewById(ResourceIds.Id.yes_btn).getVisibility());
		assertEquals(View.VISIBLE, Garage.row(work.listView, 4).findViewById(ResourceIds.Id.btn_add).getVisibility());

		tyres.findViewById(ResourceIds.Id.accept_repair_btn).performClick();
		ConcludActivity conclusion = Garage.open(ConcludActivity.class, Garage.started(work, ConcludActivity.class));
		assertEquals("维修结论", title(conclusion));
		work.findViewById(ResourceIds.Id.end_btn).performClick();
		FinishActivity end = Garage.open(FinishActivity.class, Garage.started(work, FinishActivity.class));
		assertEquals("维修结论", title(end));
	}

	@Test
	public void anAcceptedOrdersRepairRecordsCanBeRated() {
		View order = factoryRow();
		RepairMainActivity main = (RepairMainActivity) order.getContext();
		order.findViewById(ResourceIds.Id.repair_history).performClick();
		RepairedHistoryActivity records = Garage.open(RepairedHistoryActivity.class, Garage.started(main, RepairedHistoryActivity.class));
		assertEquals("维修记录", title(records));
		assertEquals(2, records.records.size());
		View engine = Garage.row(records.listView, 0);
		assertEquals("维修人:王磊", text(engine, ResourceIds.Id.repair_person_tv));
		engine.findViewById(ResourceIds.Id.evaluate_btn).performClick();
		PingfengActivity rating = Garage.open(PingfengActivity.class, Garage.started(records, PingfengActivity.class));
		assertEquals("评分", title(rating));
	}
}
