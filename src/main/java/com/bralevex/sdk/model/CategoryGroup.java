package com.bralevex.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the left menu with its entries.
 */
public class CategoryGroup {
	private String id;
	private String name;
	private List<CategoryItem> items = new ArrayList<CategoryItem>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<CategoryItem> getItems() {
		return items;
	}
}
