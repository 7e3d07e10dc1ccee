package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of repair orders.
 */
public class DeviceList extends BaseBean {
	private List<DeviceInfo> items = new ArrayList<DeviceInfo>();

	public List<DeviceInfo> getItems() {
		return items;
	}
}
