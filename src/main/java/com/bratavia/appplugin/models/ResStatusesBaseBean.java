package com.bratavia.appplugin.models;

import java.util.List;
import java.util.Map;

/**
 * 微博用户时间线：statuses 中每条微博为字段名到值的映射（text、created_at 等）
 */
public class ResStatusesBaseBean {
	private List<Map<String, Object>> statuses;

	public List<Map<String, Object>> getStatuses() {
		return statuses;
	}

	public void setStatuses(List<Map<String, Object>> statuses) {
		this.statuses = statuses;
	}
}
