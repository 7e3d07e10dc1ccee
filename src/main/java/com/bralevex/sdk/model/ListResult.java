package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of introductions and the number of pages.
 */
public class ListResult extends BaseBean {
	private List<CompanyInfo2> items = new ArrayList<CompanyInfo2>();
	private int pageCount;

	public List<CompanyInfo2> getItems() {
		return items;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
}
