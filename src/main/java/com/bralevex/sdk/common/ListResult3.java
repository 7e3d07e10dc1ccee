package com.bralevex.sdk.common;

import com.bralevex.sdk.model.ChatMessage;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of a work plan's comments and the number of pages.
 */
public class ListResult3 extends BaseBean {
	private List<ChatMessage> items = new ArrayList<ChatMessage>();
	private int pageCount;

	public List<ChatMessage> getItems() {
		return items;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
}
