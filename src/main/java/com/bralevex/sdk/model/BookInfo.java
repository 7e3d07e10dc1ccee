package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;

/**
 * A book of the staff library, from the server list or table_book_info. fileName is the
 * book id, which is also the name of its downloaded file.
 */
public class BookInfo extends BaseBean {
	private String fileName;
	private String title;
	private String author;
	private String type;
	private String source;
	private String bookImageUrl;
	private String size;
	private String bookTimestamp;
	private String bookNote;
	private String bookReadState;
	private String progress;
	private String bookUrl;
	private int star;
	private int isStar;
	private String downloadState;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getBookImageUrl() {
		return bookImageUrl;
	}

	public void setBookImageUrl(String bookImageUrl) {
		this.bookImageUrl = bookImageUrl;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getBookTimestamp() {
		return bookTimestamp;
	}

	public void setBookTimestamp(String bookTimestamp) {
		this.bookTimestamp = bookTimestamp;
	}

	public String getBookNote() {
		return bookNote;
	}

	public void setBookNote(String bookNote) {
		this.bookNote = bookNote;
	}

	public void setBookReadState(String bookReadState) {
		this.bookReadState = bookReadState;
	}

	public String getProgress() {
		return progress;
	}

	public void setProgress(String progress) {
		this.progress = progress;
	}

	public String getBookUrl() {
		return bookUrl;
	}

	public void setBookUrl(String bookUrl) {
		this.bookUrl = bookUrl;
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public int getIsStar() {
		return isStar;
	}

	public void setIsStar(int isStar) {
		this.isStar = isStar;
	}

	public String getDownloadState() {
		return downloadState;
	}

	public void setDownloadState(String downloadState) {
		this.downloadState = downloadState;
	}
}
