package com.bralevex.sdk.model;

/**
 * A home-grid app, a row of table_app_list. A lockState of 1 marks a system app that cannot be
 * hidden. The setColumnN setters fill the columns nothing reads back.
 */
public class AppInfo {
	private String id;
	private int column1;
	private int column2;
	private String name;
	private String iconName;
	private String packageName;
	private int column6;
	private int lockState;
	private String className;
	private String column9;
	private String column10;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setColumn1(int column1) {
		this.column1 = column1;
	}

	public void setColumn2(int column2) {
		this.column2 = column2;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setColumn6(int column6) {
		this.column6 = column6;
	}

	public int getLockState() {
		return lockState;
	}

	public void setLockState(int lockState) {
		this.lockState = lockState;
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

	public void setColumn10(String column10) {
		this.column10 = column10;
	}
}
