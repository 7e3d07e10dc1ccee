package com.bratavia.appplugin.models;

/**
 * 下拉框的一项：提交用的值和显示的文字
 */
public class SpinnerItem {
	private String value;
	private String text;

	public SpinnerItem(String value, String text) {
		this.value = value;
		this.text = text;
	}

	public String GetValue() {
		return value;
	}

	@Override
	public String toString() {
		return text;
	}
}
