package com.bralevex.sdk.common;

/**
 * A news item, a row of table_news. ManagerUtils maps rows and fields by name, so every field
 * is a String named exactly as its column, and the class declares no other field.
 */
public class NewsInformation extends BaseBean {
	private String news_id;
	private String news_content;
	private String app_id;
	private String news_images;
	private String news_name;
	private String news_time;
	private String group_id;
	private String readed;
	private String page_id;

	public String getNews_id() {
		return news_id;
	}

	public void setNews_id(String news_id) {
		this.news_id = news_id;
	}

	public void setNews_content(String news_content) {
		this.news_content = news_content;
	}

	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}

	public String getNews_images() {
		return news_images;
	}

	public void setNews_images(String news_images) {
		this.news_images = news_images;
	}

	public String getNews_name() {
		return news_name;
	}

	public void setNews_name(String news_name) {
		this.news_name = news_name;
	}

	public String getNews_time() {
		return news_time;
	}

	public void setNews_time(String news_time) {
		this.news_time = news_time;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public void setReaded(String readed) {
		this.readed = readed;
	}

	public void setPage_id(String page_id) {
		this.page_id = page_id;
	}
}
