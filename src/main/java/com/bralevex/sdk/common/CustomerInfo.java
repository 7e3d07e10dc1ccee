package com.bralevex.sdk.common;

/**
 * A customer a work plan can be for (GetCustomerList).
 */
public class CustomerInfo extends BaseBean {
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
