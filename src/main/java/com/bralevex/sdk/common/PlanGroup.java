package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The plans of one day: its date (key), weekday name (name), week of the year (tag) and total
 * time (flag).
 */
public class PlanGroup extends BaseBean {
	private List<PlanItem> plans = new ArrayList<PlanItem>();
	private String date;
	private String week;
	private String weekOfYear;
	private String totalTime;

	public List<PlanItem> getPlans() {
		return plans;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public String getWeekOfYear() {
		return weekOfYear;
	}

	public void setWeekOfYear(String weekOfYear) {
		this.weekOfYear = weekOfYear;
	}

	public String getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}
}
