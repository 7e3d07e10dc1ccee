package com.bralevex.sdk.common;

/**
 * A work plan (GetMyPlanList, GetWorkPlanByID). useTime is the predicted hours (PREDICT_HOUR),
 * usedHour the hours spent, location the "POINT(lng lat)" position, type the WORKPLAN_TYPE
 * ("TEAM" for a team plan, "0" for an empty row), rating the STAR value, starFlag the ISSTAR
 * flag, objectId/objectName the customer.
 */
public class PlanItem extends BaseBean {
	private String planId;
	private String title;
	private String startTime;
	private String useTime;
	private String usedHour;
	private String userId;
	private String state;
	private String address;
	private String location;
	private String workingId;
	private String remainTime;
	private String rating;
	private String starFlag;
	private String period;
	private String budget;
	private String type;
	private String userNames;
	private String createUserName;
	private String objectId;
	private String objectName;
	private String sourceName;

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getUseTime() {
		return useTime;
	}

	public void setUseTime(String useTime) {
		this.useTime = useTime;
	}

	public String getUsedHour() {
		return usedHour;
	}

	public void setUsedHour(String usedHour) {
		this.usedHour = usedHour;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getWorkingId() {
		return workingId;
	}

	public void setWorkingId(String workingId) {
		this.workingId = workingId;
	}

	public String getRemainTime() {
		return remainTime;
	}

	public void setRemainTime(String remainTime) {
		this.remainTime = remainTime;
	}

	public String getRating() {
		return rating;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public String getStarFlag() {
		return starFlag;
	}

	public void setStarFlag(String starFlag) {
		this.starFlag = starFlag;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getBudget() {
		return budget;
	}

	public void setBudget(String budget) {
		this.budget = budget;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUserNames() {
		return userNames;
	}

	public void setUserNames(String userNames) {
		this.userNames = userNames;
	}

	public String getCreateUserName() {
		return createUserName;
	}

	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}
}
