package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AbsListView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.CustomerInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The customers the form picks a plan's customer from (seeded on the server). */
@RunWith(RobolectricTestRunner.class)
public class WorkCustomerListActivityTest {

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void customersComeTenAPageAndATapReturnsOne() {
		WorkPlanScreens.signIn();
		WorkCustomerListActivity customers = Robolectric.buildActivity(WorkCustomerListActivity.class, new Intent()).setup().get();
		Await.until(() -> customers.customers.size() == 10);

		customers.listView.setSelection(customers.listView.getCount() - 1);
		Await.idleFor(100);
		shadowOf(customers.listView).getOnScrollListener()
				.onScrollStateChanged(customers.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Await.until(() -> customers.customers.size() == 12);

		customers.listView.setSelection(0);
		WorkPlanScreens.tap(WorkPlanScreens.planRow(customers.listView, R.id.tx_name, "公交集团"));
		assertTrue(customers.isFinishing());
		assertEquals(4, shadowOf(customers).getResultCode());
		CustomerInfo picked = (CustomerInfo) shadowOf(customers).getResultIntent().getSerializableExtra("customer");
		assertEquals("2", picked.getId());
	}
}
