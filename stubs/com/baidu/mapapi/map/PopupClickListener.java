// Stand-in for the Baidu map SDK 2.x popup click callback.
package com.baidu.mapapi.map;

public interface PopupClickListener {

	void onClickedPopup(int index);
}
