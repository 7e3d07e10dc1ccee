/*
 * Replaces the CookieManager's cookie map with a new, empty one while holding the manager's lock,
 * the same lock the cleaner tasks take before they walk the map.
 */
package com.norvitia.traffic.service.httphander.cookie;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 重置Cookie缓存为一个按访问顺序排列的空映射
 */
class CacheResetTask implements Runnable {
	final CookieManager cookieManager;

	CacheResetTask(CookieManager cookieManager) {
		this.cookieManager=cookieManager;
	}

	@Override
	public void run() {
		synchronized (cookieManager) {
			// The true argument orders entries by access instead of insertion; 200 is only the
			// starting capacity.
			CookieManager.setCookies(cookieManager,new LinkedHashMap<String,ArrayList<Cookie>>(200,0.75F,true));
		}
	}

}
