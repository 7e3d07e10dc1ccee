/*
 * Holds one page of ItemInfo rows in a public list, which getItems returns directly, plus a page
 * count that starts at 0.
 */
package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

public class ItemListResult extends BaseBean {
	public List<ItemInfo> items = new ArrayList<ItemInfo>();
	private int pageCount;

	public int getPageCount() {
		return this.pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public List<ItemInfo> getItems() {
		return this.items;
	}
}
