package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;

/**
 * A business field of a bound company (GetBussnessDataByAppIdAndPageId).
 */
public class BindingField extends BaseBean {
	private String key;
	private String guid;
	private String value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
