package com.bratavia.appplugin.readexcel;

/**
 * 交警服务超市表格中的一行：所属单位、社区名称、地址、超市电话
 */
public class trafficpoliceModel {
	private String subordinate, communityName, address, supermarketTel;

	public trafficpoliceModel(String subordinate, String communityName, String address, String supermarketTel) {
		this.subordinate = subordinate;
		this.communityName = communityName;
		this.address = address;
		this.supermarketTel = supermarketTel;
	}

	public String getSubordinate() {
		return subordinate;
	}

	public String getCommunityName() {
		return communityName;
	}

	public String getAddress() {
		return address;
	}

	public String getSupermarketTel() {
		return supermarketTel;
	}
}
