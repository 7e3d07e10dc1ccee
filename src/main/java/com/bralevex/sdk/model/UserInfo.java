package com.bralevex.sdk.model;

/**
 * A recommended app row: userName names its icon, photo its title, email its text, phone its
 * size and level its download count.
 */
public class UserInfo {
	private String userName;
	private String email;
	private String photo;
	private String phone;
	private String level;

	public String getUserName() {
		return userName;
	}

	public String getEmail() {
		return email;
	}

	public String getPhoto() {
		return photo;
	}

	public String getPhone() {
		return phone;
	}

	public String getLevel() {
		return level;
	}
}
