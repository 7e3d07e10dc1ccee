/*
 * A flat bean holding one list row's texts, flags and counts, with a getter and setter per field.
 * Several fields are read under more than one name. code backs getCode, getGroupCode, getId and
 * getType, and name backs getName, getGroupName, getDisplayName and getGroupInfo. userId, status
 * and phone each have one extra getter, and auth is written by setAuth, setSelected and
 * setChecked. Writing one of these fields therefore changes every getter that reads it.
 */
package com.bralevex.sdk.common;

public class ItemInfo extends BaseBean {
	private String title;

	/**
	 * Primitive, so it reads 0 until set and is never null, unlike the text fields.
	 */
	private int count;

	private String subtitle;

	private String date;

	private String tag;

	private String linkUrl;

	private String imageUrl;

	private String category;

	private String summary;
	
	private String pageId;

	private String position;
	private String address;
	private String source;
	private String cnName;
	private String duty;
	/**
	 * Shared flag: setAuth, setSelected and setChecked all write it, and isAuth reads back
	 * whichever ran last.
	 */
	private boolean auth;
	private boolean verified;
	private String remark;
	private String extra;
	/**
	 * Also returned by getGroupCode, getId and getType, so those three always agree with getCode.
	 */
	private String code;
	private String companyName;
	private String photos;
	/**
	 * Held as a String; it is plain text, not an Android Context.
	 */
	private String context;
	
	private String sourceName;

	// The group/member fields of GetBaseGroupByParentID and GetWorkPlanGroupByParentID. code is
	// the GROUP_CODE (a member's user id), name the GROUP_NAME ("name-phone" for members), pageId
	// the NUM, imageUrl the PHOTO_NAME, address the GUID; auth is the row's checked state.
	private String name;
	/**
	 * Also returned by getCreateUserId.
	 */
	private String userId;
	private String parentCode;
	/**
	 * Also returned by getRegisterState.
	 */
	private String status;
	private boolean hasIntro;
	private String companyAuth;
	private String companyId;
	private String personAuth;
	private String personId;
	private String personSource;
	/**
	 * Also returned by getMobile; telephone is a separate field with no alias.
	 */
	private String phone;
	private String telephone;
	/**
	 * Primitive int, 0 until set.
	 */
	private int phoneFlag;
	private String nodeType;
	private String usedHour;
	private String workingState;
	

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getPhotos() {
		return photos;
	}

	public void setPhotos(String photos) {
		this.photos = photos;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getPageId() {
		return pageId;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public void setVerified(boolean verified) {
		this.verified = verified;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public String getCnName() {
		return cnName;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public String getDuty() {
		return duty;
	}

	public void setDuty(String duty) {
		this.duty = duty;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public boolean isAuth() {
		return this.auth;
	}

	public void setAuth(boolean auth) {
		this.auth = auth;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Changing code here also changes what getGroupCode, getId and getType return.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public int getCount() {
		return this.count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public String getName() {
		return name;
	}

	/**
	 * Changing name here also changes what getGroupName, getDisplayName and getGroupInfo return.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setHasIntro(boolean hasIntro) {
		this.hasIntro = hasIntro;
	}

	public String getCompanyAuth() {
		return companyAuth;
	}

	public void setCompanyAuth(String companyAuth) {
		this.companyAuth = companyAuth;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getPersonAuth() {
		return personAuth;
	}

	public void setPersonAuth(String personAuth) {
		this.personAuth = personAuth;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getPersonSource() {
		return personSource;
	}

	public void setPersonSource(String personSource) {
		this.personSource = personSource;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public int getPhoneFlag() {
		return phoneFlag;
	}

	public void setPhoneFlag(int phoneFlag) {
		this.phoneFlag = phoneFlag;
	}

	public String getNodeType() {
		return nodeType;
	}

	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}

	public String getUsedHour() {
		return usedHour;
	}

	public void setUsedHour(String usedHour) {
		this.usedHour = usedHour;
	}

	public String getWorkingState() {
		return workingState;
	}

	public void setWorkingState(String workingState) {
		this.workingState = workingState;
	}

	// Other names the screens read the same values under.

	public String getGroupCode() {
		return code;
	}

	/**
	 * Same value as getCode; there is no separate id field.
	 */
	public String getId() {
		return code;
	}

	public String getType() {
		return code;
	}

	public String getGroupName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public String getGroupInfo() {
		return name;
	}

	/**
	 * Same value as getUserId.
	 */
	public String getCreateUserId() {
		return userId;
	}

	public String getRegisterState() {
		return status;
	}

	public String getMobile() {
		return phone;
	}

	/**
	 * Writes the same auth flag as setAuth and setChecked; a later call to any of them overwrites
	 * this one.
	 */
	public void setSelected(boolean selected) {
		this.auth = selected;
	}

	/**
	 * Same field as setSelected; isAuth returns the value.
	 */
	public void setChecked(boolean checked) {
		this.auth = checked;
	}
}
