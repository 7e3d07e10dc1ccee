package com.bratavia.appplugin.readexcel;

/**
 * 服务网点表格中的一行：区域、负责人、单位名称、地址、手机、电话
 */
public class carTypeModel {
	private String area, principal, companyName, address, mobileTelephone, telephone;

	public carTypeModel(String area, String principal, String companyName, String address,
			String mobileTelephone, String telephone) {
		this.area = area;
		this.principal = principal;
		this.companyName = companyName;
		this.address = address;
		this.mobileTelephone = mobileTelephone;
		this.telephone = telephone;
	}

	public String getArea() {
		return area;
	}

	public String getPrincipal() {
		return principal;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getAddress() {
		return address;
	}

	public String getMobileTelephone() {
		return mobileTelephone;
	}

	public String getTelephone() {
		return telephone;
	}
}
