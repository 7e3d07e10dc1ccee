package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of comments and the number of pages.
 */
public class ChatListResult extends BaseBean {
	private List<Comment> comments = new ArrayList<Comment>();
	private int pageCount;

	public List<Comment> getComments() {
		return comments;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
}
