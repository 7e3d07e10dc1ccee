package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of customers and the number of pages.
 */
public class CustomerListResult extends BaseBean {
	private List<CustomerInfo> list = new ArrayList<CustomerInfo>();
	private int pageCount;

	public List<CustomerInfo> getList() {
		return list;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
}
