package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;

/**
 * A company or personal introduction (GetInteroduction, GetIntroductionList). id is the
 * ENTITY_INTRO_ID ("0" when there is none yet), location the "POINT(lng lat)" position,
 * authStatus the ISAUTH value (2 = certified), source the platform ("MOBILE" or "PC").
 */
public class CompanyInfo2 extends BaseBean {
	private String id;
	private String companyName;
	private String yellowPageId;
	private String photos;
	private String intro;
	private String location;
	private String address;
	private int authStatus;
	private String source;
	private String duty;
	private String cnName;
	private int star;
	private int isStar;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getYellowPageId() {
		return yellowPageId;
	}

	public void setYellowPageId(String yellowPageId) {
		this.yellowPageId = yellowPageId;
	}

	public String getPhotos() {
		return photos;
	}

	public void setPhotos(String photos) {
		this.photos = photos;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getAuthStatus() {
		return authStatus;
	}

	public void setAuthStatus(int authStatus) {
		this.authStatus = authStatus;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getDuty() {
		return duty;
	}

	public void setDuty(String duty) {
		this.duty = duty;
	}

	public String getCnName() {
		return cnName;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public int getIsStar() {
		return isStar;
	}

	public void setIsStar(int isStar) {
		this.isStar = isStar;
	}
}
