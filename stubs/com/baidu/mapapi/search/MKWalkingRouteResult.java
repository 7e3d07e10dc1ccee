// Stand-in for the Baidu map SDK 2.x walking search answer (the code requests no walking
// routes, so the stand-in search never makes one): it holds what a driving answer holds.
package com.baidu.mapapi.search;

public class MKWalkingRouteResult extends MKDrivingRouteResult {
}
