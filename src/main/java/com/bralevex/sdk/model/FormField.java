package com.bralevex.sdk.model;

/**
 * One day of a city's weather forecast (a row of table_weather_city_forecasts): type is the
 * city id, typeValue the weekday, value the temperature, maxLength/minLength the day and night
 * icon drawables, tip/helpText the day and night titles, options the wind, remark the wind force.
 */
public class FormField {
	private String name;
	private String code;
	private String type;
	private String placeholder;
	private String typeValue;
	private String value;
	private String defaultValue;
	private String format;
	private String unit;
	private int maxLength;
	private String regex;
	private int minLength;
	private String tip;
	private String helpText;
	private String options;
	private String remark;
	private String label;

	public FormField() {
	}

	public FormField(String name, String code, String type, String placeholder, String typeValue, String value, String defaultValue, String format, String unit, int maxLength, String regex, int minLength, String tip, String helpText, String options, String remark) {
		this.name = name;
		this.code = code;
		this.type = type;
		this.placeholder = placeholder;
		this.typeValue = typeValue;
		this.value = value;
		this.defaultValue = defaultValue;
		this.format = format;
		this.unit = unit;
		this.maxLength = maxLength;
		this.regex = regex;
		this.minLength = minLength;
		this.tip = tip;
		this.helpText = helpText;
		this.options = options;
		this.remark = remark;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPlaceholder() {
		return placeholder;
	}

	public void setPlaceholder(String placeholder) {
		this.placeholder = placeholder;
	}

	public String getTypeValue() {
		return typeValue;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public String getRegex() {
		return regex;
	}

	public void setRegex(String regex) {
		this.regex = regex;
	}

	public int getMinLength() {
		return minLength;
	}

	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public String getHelpText() {
		return helpText;
	}

	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}

	public String getOptions() {
		return options;
	}

	public void setOptions(String options) {
		this.options = options;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
