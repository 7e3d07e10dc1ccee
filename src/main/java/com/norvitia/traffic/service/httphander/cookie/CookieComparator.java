/*
 * Orders cookies most specific first: longer domain, then longer path, then a cookie with a
 * comment before one without, then name in ascending string order.
 */
package com.norvitia.traffic.service.httphander.cookie;

import java.util.Comparator;

/**
 * 用于给多个Cookie排序。优先级依次为：域名长度、路径长度、Cookie是否有注释，以及名称。
 */
final class CookieComparator implements Comparator<Cookie> {
    private CookieComparator() {
    }

    CookieComparator(CookieComparator unused) {
        this();
    }

    @Override
    public int compare(Cookie cookie1, Cookie cookie2) {
        int x;
        // Subtracting cookie1's length from cookie2's puts the longer value first; for domain
        // lengths 13 and 11 the result is 11 - 13 = -2, so cookie1 sorts earlier.
        if ((x = cookie2.domain.length() - cookie1.domain.length()) == 0) {
            if ((x = cookie2.path.length() - cookie1.path.length()) == 0) {
                // A comment decides the order only when exactly one of the two is null; two null
                // or two non-null comments fall through to the name comparison.
                if (cookie2.comment == null) {
                    if (cookie1.comment != null) {
                        return -1;
                    }
                } else if (cookie1.comment == null) {
                    return 1;
                }
                x = cookie1.name.compareTo(cookie2.name);
            }
        }
        return x;
    }
}
