package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;

/**
 * A company the user can bind to (GetBussnessDataByAPPID): id is its MOB_YEL_PAGE_ID.
 */
public class CompanyInfo extends BaseBean {
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
