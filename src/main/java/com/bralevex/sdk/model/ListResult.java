package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of introductions (CompanyInfo2) and the number of pages.
 */
public class ListResult<T> extends BaseBean {
	private List<T> items = new ArrayList<T>();
	private int pageCount;

	public List<T> getItems() {
		return items;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
}
