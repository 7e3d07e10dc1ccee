package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of events and the number of pages (total).
 */
public class DetailList extends BaseBean {
	private List<DetailInfo> items = new ArrayList<DetailInfo>();
	private int total;

	public List<DetailInfo> getItems() {
		return items;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
