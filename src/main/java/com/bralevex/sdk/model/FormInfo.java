package com.bralevex.sdk.model;

import java.util.List;

/**
 * A city's current weather details (a row of table_weather_city_infos) and, once parsed, its
 * forecast days.
 */
public class FormInfo {
	private String code;
	private String title;
	private String author;
	private String createTime;
	private String updateTime;
	private String status;
	private String type;
	private String category;
	private String department;
	private String owner;
	private String approver;
	private String remark;
	private String startDate;
	private String endDate;
	private String location;
	private String priority;
	private String source;
	private String version;
	private List<FormField> fields;

	public FormInfo() {
	}

	public FormInfo(String code, String title, String author, String createTime, String updateTime, String status, String type, String category, String department, String owner, String approver, String remark, String startDate, String endDate, String location, String priority, String source, String version) {
		this.code = code;
		this.title = title;
		this.author = author;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.status = status;
		this.type = type;
		this.category = category;
		this.department = department;
		this.owner = owner;
		this.approver = approver;
		this.remark = remark;
		this.startDate = startDate;
		this.endDate = endDate;
		this.location = location;
		this.priority = priority;
		this.source = source;
		this.version = version;
	}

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

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getApprover() {
		return approver;
	}

	public void setApprover(String approver) {
		this.approver = approver;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public List<FormField> getFields() {
		return fields;
	}

	public void setFields(List<FormField> fields) {
		this.fields = fields;
	}
}
