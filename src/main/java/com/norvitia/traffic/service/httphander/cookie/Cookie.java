package com.norvitia.traffic.service.httphander.cookie;

/**
 * 服务器设置的一个Cookie
 */
public class Cookie {
	String domain;
	String path;
	String name;
	String value;
	String comment;
	/** 过期时刻(毫秒)；-1为只在本次会话有效 */
	long expiry;

	Cookie(String domain, String path, String name, String value, String comment, long expiry) {
		this.domain = domain;
		this.path = path;
		this.name = name;
		this.value = value;
		this.comment = comment;
		this.expiry = expiry;
	}
}
