package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of books and the number of pages.
 */
public class BookListResult extends BaseBean {
	private List<BookInfo> bookList = new ArrayList<BookInfo>();
	private int pageCount;

	public List<BookInfo> getBookList() {
		return bookList;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
}
