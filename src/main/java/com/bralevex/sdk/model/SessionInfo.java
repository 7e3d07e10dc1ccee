package com.bralevex.sdk.model;

/**
 * An available update: token is the download URL, code the update log, name the version name
 * and level the version code.
 */
public class SessionInfo {
	private String token;
	private String code;
	private String name;
	private int level;

	public void setToken(String token) {
		this.token = token;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getToken() {
		return token;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public int getLevel() {
		return level;
	}
}
