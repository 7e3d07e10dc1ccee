/*
 * Reports shake-to-share events for ShareActivity as short toasts: a finished share, a completed
 * shake action, and the cancel button. onStart does nothing.
 */
package com.bralevex.sdk.ui;

import android.hardware.SensorEvent;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.sensor.UMSensor;

class ShakeShareListener implements UMSensor.OnSensorListener {
	
	final ShareActivity activity;
	ShakeShareListener(ShareActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int eCode,
			SocializeEntity entity) {
		Toast.makeText(activity, "分享完成", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onActionComplete(SensorEvent event) {
		Toast.makeText(activity, "游戏暂停", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onButtonClick(UMSensor.WhitchButton btn) {
		// Only the cancel button shows a toast; other buttons are ignored.
		if (btn == UMSensor.WhitchButton.BUTTON_CANCEL) {
			Toast.makeText(activity, "取消分享,游戏重新开始", Toast.LENGTH_SHORT).show();
		}
	}
}
