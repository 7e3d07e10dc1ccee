/*
 * Removes, under the CookieManager's lock, every cookie whose expiry is exactly -1 from the
 * manager's cookie lists, leaving the lists and map keys in place.
 */
package com.norvitia.traffic.service.httphander.cookie;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 清除单次会话缓存
 */
class SessionCookieCleaner implements Runnable {
	final CookieManager cookieManager;

    SessionCookieCleaner(CookieManager cookieManager)
    {
    	this.cookieManager=cookieManager;
    }

	@Override
	public void run() {
		synchronized (cookieManager) {
			for (ArrayList<Cookie> list:CookieManager.getCookies(cookieManager).values()) {
				Iterator<Cookie> iterator=list.iterator();
				while(iterator.hasNext())
				{
					Cookie item=iterator.next();
					// Only -1 matches; 0, other negative values and real timestamps are kept, and
					// past timestamps are handled by ExpiredCookieCleaner.
					if(item.expiry==-1)
					{
						iterator.remove();
					}
				}
			}
		}
	}

}
