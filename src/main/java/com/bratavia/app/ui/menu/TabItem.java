/*
 * Holds a tab's title and the Intent it launches. The index is not set by the constructor and
 * stays 0 until setTabIndex is called.
 */
package com.bratavia.app.ui.menu;

import android.content.Intent;

import com.bralevex.sdk.common.BaseBean;

/**
 * 栏目对象
 * 
 */
public class TabItem extends BaseBean {

	private int tabIndex;// 索引
	private String title;
	private Intent intent;

	public TabItem(String title, Intent intent) {
		this.title = title;
		this.intent = intent;
	}

	public int getTabIndex() {
		return tabIndex;
	}

	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	public String getTitle() {
		return title;
	}

	public Intent getTargetIntent() {
		return intent;
	}


}
