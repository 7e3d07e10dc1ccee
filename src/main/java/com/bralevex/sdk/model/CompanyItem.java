package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;

/**
 * A company found by name (QueryPage).
 */
public class CompanyItem extends BaseBean {
	private String name;
	private String address;
	private String pageId;
	private String position;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPageId() {
		return pageId;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}
}
