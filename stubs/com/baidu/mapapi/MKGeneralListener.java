// Stand-in for the Baidu map SDK 2.x engine state listener (the stand-in engine never reports).
package com.baidu.mapapi;

public interface MKGeneralListener {

	void onGetNetworkState(int error);

	void onGetPermissionState(int error);
}
