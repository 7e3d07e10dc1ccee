/*
 * On a player error, resets playback, shows the snapshot and play button again and closes any
 * progress dialog, so the user can try again.
 */
package com.norvitia.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import dorvaza.pem.sdk.PEMSDK;

/**
 * Video点视图：错误监听器
 *
 */
class VideoErrorListener implements PEMSDK.OnErrorListener {

	final VideoPointViewActivity activity;

	VideoErrorListener(VideoPointViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(PEMSDK player, int what, Exception ex) {
		VideoPointViewActivity.resetPlayback(activity);
		activity.snapshotView.setVisibility(View.VISIBLE);
		activity.playButton.setVisibility(View.VISIBLE);
		Log.d(VideoPointViewActivity.getTag(activity), "=video onError code=" + what);
		if (VideoPointViewActivity.getProgressDialog(activity) != null) {
			VideoPointViewActivity.getProgressDialog(activity).dismiss();
		}
		// Only these four codes produce the network-failure toast; any other code restores the
		// screen silently.
		if (what == 0 || what == 2 || what == -601 || what == -618) {
			Toast toast = Toast.makeText(VideoPointViewActivity.getContext(activity), "", Toast.LENGTH_SHORT);
			toast.setText("网络连接失败！");
			toast.show();
		}
	}
}
