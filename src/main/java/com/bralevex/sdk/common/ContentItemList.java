package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of cars and the number of pages (count).
 */
public class ContentItemList extends BaseBean {
	private List<ContentItem> items = new ArrayList<ContentItem>();
	private int count;

	public List<ContentItem> getItems() {
		return items;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
