// Stand-in for the Baidu map SDK 2.x bus line answer (the code requests none and reads no member).
package com.baidu.mapapi.search;

public class MKBusLineResult {
}
