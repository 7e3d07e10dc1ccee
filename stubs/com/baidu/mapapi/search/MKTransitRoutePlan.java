// Stand-in for the Baidu map SDK 2.x transit plan (no member of it is called).
package com.baidu.mapapi.search;

public class MKTransitRoutePlan {
}
