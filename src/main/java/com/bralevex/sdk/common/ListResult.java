/*
 * Holds one page of DeviceEntry rows plus a page count. setItems replaces the list, and getItems
 * returns whichever list is current.
 */
package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

public class ListResult extends BaseBean {
	public List<DeviceEntry> items = new ArrayList<DeviceEntry>();
	private int pageCount;

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public List<DeviceEntry> getItems() {
		return items;
	}

	public void setItems(List<DeviceEntry> items) {
		this.items = items;
	}
}
