package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;

/**
 * A participant of an event: tagId is the photo name, tagColor the user id, tagName the name,
 * tagValue the state.
 */
public class TagInfo extends BaseBean {
	private String tagId;
	private String tagColor;
	private String tagName;
	private String tagValue;

	public String getTagId() {
		return tagId;
	}

	public void setTagId(String tagId) {
		this.tagId = tagId;
	}

	public String getTagColor() {
		return tagColor;
	}

	public void setTagColor(String tagColor) {
		this.tagColor = tagColor;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public String getTagValue() {
		return tagValue;
	}

	public void setTagValue(String tagValue) {
		this.tagValue = tagValue;
	}
}
