package com.bralevex.sdk.common;

import com.bralevex.sdk.model.CategoryItem;
import java.util.ArrayList;
import java.util.List;

/**
 * A car of the user (GetCarList: its name/value pairs in subItems, Guid as description, State
 * as author, the model name as date), or a field of the add-car form (status is its row index,
 * imageUrl its kind "IMAGE"/"TEXT", linkUrl "server" or "self", subtitle its hint).
 */
public class ContentItem extends BaseBean {
	private int status;
	private String imageUrl;
	private String title;
	private String subtitle;
	private String linkUrl;
	private String description;
	private String author;
	private String date;
	private List<CategoryItem> subItems = new ArrayList<CategoryItem>();

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public List<CategoryItem> getSubItems() {
		return subItems;
	}
}
