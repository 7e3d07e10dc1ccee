package com.norvitia.traffic.service.httphander.cookie;

import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * 交通接口请求的Cookie：按域名保存应答中的Set-Cookie，请求时带上匹配域名和路径、未过期的Cookie
 */
public class CookieManager {
	private static CookieManager instance;
	private LinkedHashMap<String, ArrayList<Cookie>> cookies;

	private CookieManager() {
		new CacheResetTask(this).run();
	}

	public static synchronized CookieManager getInstance() {
		if (instance == null) {
			instance = new CookieManager();
		}
		return instance;
	}

	static LinkedHashMap<String, ArrayList<Cookie>> getCookies(CookieManager manager) {
		return manager.cookies;
	}

	static void setCookies(CookieManager manager, LinkedHashMap<String, ArrayList<Cookie>> cookies) {
		manager.cookies = cookies;
	}

	/** 保存url的应答带来的Set-Cookie头；同域名同路径同名的旧Cookie被替换 */
	public synchronized void setCookie(String url, List<String> headers) {
		if (headers == null) {
			return;
		}
		String host = URI.create(url).getHost();
		for (String header : headers) {
			for (HttpCookie parsed : HttpCookie.parse(header)) {
				String domain = parsed.getDomain() == null ? host : parsed.getDomain().replaceFirst("^\\.", "");
				if (parsed.getDomain() != null && !domain.equalsIgnoreCase(host)
						&& (host == null || !host.toLowerCase(Locale.ROOT).endsWith("." + domain.toLowerCase(Locale.ROOT)))) {
					continue;
				}
				Cookie cookie = new Cookie(domain, parsed.getPath() == null ? "/" : parsed.getPath(), parsed.getName(),
						parsed.getValue(), parsed.getComment(),
						parsed.getMaxAge() < 0 ? -1 : System.currentTimeMillis() + parsed.getMaxAge() * 1000);
				ArrayList<Cookie> list = cookies.get(domain);
				if (list == null) {
					list = new ArrayList<Cookie>();
					cookies.put(domain, list);
				}
				for (Iterator<Cookie> it = list.iterator(); it.hasNext();) {
					Cookie old = it.next();
					if (old.name.equals(cookie.name) && old.path.equals(cookie.path)) {
						it.remove();
					}
				}
				list.add(cookie);
			}
		}
	}

	/** 请求url时的Cookie头，没有可带的Cookie时为null */
	public synchronized String getCookie(String url) {
		new ExpiredCookieCleaner(this).run();
		URI uri = URI.create(url);
		String host = uri.getHost();
		String path = uri.getPath() == null || uri.getPath().length() == 0 ? "/" : uri.getPath();
		ArrayList<Cookie> matched = new ArrayList<Cookie>();
		for (ArrayList<Cookie> list : cookies.values()) {
			for (Cookie cookie : list) {
				if ((host.equals(cookie.domain) || host.endsWith("." + cookie.domain)) && path.startsWith(cookie.path)) {
					matched.add(cookie);
				}
			}
		}
		if (matched.isEmpty()) {
			return null;
		}
		Collections.sort(matched, new CookieComparator(null));
		StringBuilder header = new StringBuilder();
		for (Cookie cookie : matched) {
			header.append(header.length() == 0 ? "" : "; ").append(cookie.name).append('=').append(cookie.value);
		}
		return header.toString();
	}
}
