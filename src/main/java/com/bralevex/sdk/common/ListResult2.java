package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of repair options or shops.
 */
public class ListResult2 extends BaseBean {
	private List<RepairItem> items = new ArrayList<RepairItem>();

	public List<RepairItem> getItems() {
		return items;
	}
}
