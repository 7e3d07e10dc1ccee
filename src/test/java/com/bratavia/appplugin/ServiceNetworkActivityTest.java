package com.bratavia.appplugin;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.bralevex.sdk.Await;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceNetworkActivityTest {

	private static View row(android.app.Activity screen, int position) {
		ListView list = (ListView) screen.findViewById(R.id.detailList);
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View row, int id) {
		return ((android.widget.TextView) row.findViewById(id)).getText().toString();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void listsTheServicePointsOfEachKindFromTheSpreadsheets() {
		ServiceNetworkActivity menu = Screens.open(ServiceNetworkActivity.class);
		Screens.click(menu, R.id.new_car_Registration);
		ServiceDetails points = Screens.next(menu, ServiceDetails.class);
		assertEquals("新车注册", Screens.text(points, R.id.titleTV));
		assertEquals(3, ((ListView) points.findViewById(R.id.detailList)).getAdapter().getCount());
		View second = row(points, 1);
		assertEquals("江宁区", text(second, R.id.areaID));
		assertEquals("江宁新车注册服务站", text(second, R.id.companyName));
		assertEquals("无", text(second, R.id.mobileTelephoneNumID));
		assertEquals("025-80000002", text(second, R.id.telphoneNumID));

		Screens.click(menu, R.id.MoveTV);
		points = Screens.next(menu, ServiceDetails.class);
		assertEquals("转移登记", Screens.text(points, R.id.titleTV));
		assertEquals("秦淮二手车交易市场登记点", text(row(points, 0), R.id.companyName));

		Screens.click(menu, R.id.Annual_Vehicle);
		points = Screens.next(menu, ServiceDetails.class);
		assertEquals("车辆年检", Screens.text(points, R.id.titleTV));
		assertEquals(3, ((ListView) points.findViewById(R.id.detailList)).getAdapter().getCount());

		Screens.click(menu, R.id.trafficPolice_supermarket);
		trafficPoliceDetails shops = Screens.next(menu, trafficPoliceDetails.class);
		assertEquals("交警服务超市", Screens.text(shops, R.id.titleTV));
		View shop = row(shops, 2);
		assertEquals("江宁大队", text(shop, R.id.areaID));
		assertEquals("社区名称：", text(shop, R.id.nameTV));
		assertEquals("东山社区交警服务超市", text(shop, R.id.companyName));
		assertEquals("025-80000033", text(shop, R.id.mobileTelephoneNumID));
	}
}
