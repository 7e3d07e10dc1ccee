package com.bralevex.sdk.model;

/**
 * A note on a bookmarked page (table_book_note). msgType 0 is text, 1 an image, 2 a voice note.
 */
public class BookNote {
	private String bookId;
	private int begin;
	private String createTime;
	private int textSize;
	private String content;
	private int msgType;
	private String userName;
	private String userFaceUrl;
	private String voicePath;
	private String voiceTimespan;
	private String imagePath;
	private long timeSpanLong;
	private boolean containsFace;

	public String getBookId() {
		return bookId;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

	public int getBegin() {
		return begin;
	}

	public void setBegin(int begin) {
		this.begin = begin;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getTextSize() {
		return textSize;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserFaceUrl() {
		return userFaceUrl;
	}

	public void setUserFaceUrl(String userFaceUrl) {
		this.userFaceUrl = userFaceUrl;
	}

	public String getVoicePath() {
		return voicePath;
	}

	public void setVoicePath(String voicePath) {
		this.voicePath = voicePath;
	}

	public String getVoiceTimespan() {
		return voiceTimespan;
	}

	public void setVoiceTimespan(String voiceTimespan) {
		this.voiceTimespan = voiceTimespan;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public long getTimeSpanLong() {
		return timeSpanLong;
	}

	public void setTimeSpanLong(long timeSpanLong) {
		this.timeSpanLong = timeSpanLong;
	}

	public boolean containsFace() {
		return containsFace;
	}
}
