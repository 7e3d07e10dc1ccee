/*
 * Walks every cookie list held by the CookieManager under its lock and drops cookies whose expiry
 * time has passed, editing the lists in place.
 */
package com.norvitia.traffic.service.httphander.cookie;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 清除已过时的Cookie。
 */
class ExpiredCookieCleaner implements Runnable {
	final CookieManager cookieManager;

	ExpiredCookieCleaner(CookieManager cookieManager) {
		this.cookieManager=cookieManager;
	}

	@Override
	public void run() {
		synchronized (cookieManager) {
			// expiry is compared with this millisecond clock, so it is read as an absolute epoch
			// time in milliseconds.
			long now=System.currentTimeMillis();
			for (ArrayList<Cookie> list:CookieManager.getCookies(cookieManager).values()) {
				Iterator<Cookie> iterator=list.iterator();
				while(iterator.hasNext())
				{
					Cookie item=iterator.next();
					// A zero or negative expiry never counts as expired, so cookies marked -1 are
					// left for SessionCookieCleaner; lists that become empty stay in the map.
					if(item.expiry>0&&item.expiry<now)
					{
						iterator.remove();
					}
				}
			}
		}
	}

}
