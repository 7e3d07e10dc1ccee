package com.bralevex.sdk.common;

/**
 * A repair order row: note is the car, status the shop, token the time, name the state,
 * version the order number, address/port the contact and phone, description/tag the position,
 * label the distance.
 */
public class DeviceInfo extends BaseBean {
	private String title;
	private String note;
	private String status;
	private String token;
	private String name;
	private String version;
	private String address;
	private String port;
	private String description;
	private String tag;
	private String label;

	public void setTitle(String title) {
		this.title = title;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
