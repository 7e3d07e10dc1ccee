package com.bralevex.sdk.model;

import com.bralevex.sdk.common.BaseBean;

/**
 * A left-menu entry (a row of table_left_menu; type 1 marks a group header) or a name/value
 * pair of a device. key is the menu entry's description key, or the pair's name.
 */
public class CategoryItem extends BaseBean {
	private String id;
	private int type;
	private String parentId;
	private int column3;
	private String name;
	private String column6;
	private String column7;
	private String className;
	private String column9;
	private String key;
	private String value;
	private Class activityClass;
	private int iconRes;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setColumn3(int column3) {
		this.column3 = column3;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setColumn6(String column6) {
		this.column6 = column6;
	}

	public void setColumn7(String column7) {
		this.column7 = column7;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setColumn9(String column9) {
		this.column9 = column9;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Class getActivityClass() {
		return activityClass;
	}

	public void setActivityClass(Class activityClass) {
		this.activityClass = activityClass;
	}

	public int getIconRes() {
		return iconRes;
	}
}
