package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of participants and the number of pages (total).
 */
public class TagList extends BaseBean {
	private List<TagInfo> tags = new ArrayList<TagInfo>();
	private int total;

	public List<TagInfo> getTags() {
		return tags;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
