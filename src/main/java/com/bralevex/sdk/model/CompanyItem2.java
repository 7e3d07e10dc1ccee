package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;

/**
 * A contact (name and phone) that can be selected in a list.
 */
public class CompanyItem2 extends BaseBean {
	private String id;
	private String name;
	private String phone;
	private String pinyin;
	private boolean selected;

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

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
