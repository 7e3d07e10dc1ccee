// Stand-in for the Baidu map SDK 2.x engine manager. The stand-in map has no engine to start
// and no key service to ask, so init reports success and the listener is never called.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		return true;
	}
}
