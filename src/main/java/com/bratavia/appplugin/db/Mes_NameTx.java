package com.bratavia.appplugin.db;

import java.io.Serializable;

/**
 * One stored message row: id, user, title, time, detail and read state.
 */
public class Mes_NameTx implements Serializable {

	private static final long serialVersionUID = 1L;

	private String message_id = "";
	private String userid = "";
	private String message_title = "";
	private String message_time = "";
	private String message_detail = "";
	private String message_state = "";

	public Mes_NameTx(String message_id, String userid, String message_title, String message_time,
			String message_detail, String message_state) {
		this.message_id = message_id;
		this.userid = userid;
		this.message_title = message_title;
		this.message_time = message_time;
		this.message_detail = message_detail;
		this.message_state = message_state;
	}

	public Mes_NameTx() {
	}

	public String getMessage_id() {
		return message_id;
	}

	public String getUserid() {
		return userid;
	}

	public String getMessage_title() {
		return message_title;
	}

	public String getMessage_time() {
		return message_time;
	}

	public String getMessage_detail() {
		return message_detail;
	}

	public String getMessage_state() {
		return message_state;
	}
}
