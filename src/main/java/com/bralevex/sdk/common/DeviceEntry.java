package com.bralevex.sdk.common;

/**
 * A feature (interest group topic): code is the FEATURE_ID, title its name, remark its note,
 * region the ISGOURP flag ("false" when no group exists for it), kind its member count.
 */
public class DeviceEntry extends BaseBean {
	private String code;
	private String title;
	private String remark;
	private String region;
	private String kind;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}
}
