package com.bratavia.appplugin.models;

/**
 * 一条违章的标题与说明
 */
public class WzItem {
	String title;
	String detail;

	public WzItem(String title, String detail) {
		this.title = title;
		this.detail = detail;
	}
}
