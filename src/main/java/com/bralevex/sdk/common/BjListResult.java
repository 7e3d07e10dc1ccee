package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of plan days and the number of pages.
 */
public class BjListResult extends BaseBean {
	private List<PlanGroup> items = new ArrayList<PlanGroup>();
	private int pageCount;

	public List<PlanGroup> getItems() {
		return items;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
}
