package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of companies found by name.
 */
public class CompanyListResult extends BaseBean {
	private List<CompanyItem> items = new ArrayList<CompanyItem>();
	private int pageCount;

	public List<CompanyItem> getItems() {
		return items;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
}
