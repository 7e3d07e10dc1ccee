package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of an order's questions and answers, and the number of pages (totalCount).
 */
public class MessageList extends BaseBean {
	private List<ChatMessage> messages = new ArrayList<ChatMessage>();
	private int totalCount;

	public List<ChatMessage> getMessages() {
		return messages;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
