package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;

/**
 * A yellow-pages company of GetNewYelPages (name, photo code, business range as phone, ...),
 * or a news text held in remark.
 */
public class ContactInfo extends BaseBean {
	private String name;
	private String code;
	private String phone;
	private String address;
	private String company;
	private String job;
	private String zip;
	private String city;
	private String region;
	private String email;
	private String country;
	private String remark;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
