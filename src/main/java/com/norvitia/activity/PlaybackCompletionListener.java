/*
 * When playback finishes, shows roughly how much traffic was used, closes any progress dialog and
 * posts code 3 to the UI handler, which the activity's handlers treat as normal completion.
 */
package com.norvitia.activity;

import android.util.Log;
import android.widget.Toast;

import java.text.DecimalFormat;

import dorvaza.pem.sdk.PEMSDK;

/**
 * Video点视图：播放完成接听器
 *
 */
class PlaybackCompletionListener implements PEMSDK.OnCompletionListener {

	final VideoPointViewActivity activity;

	PlaybackCompletionListener(VideoPointViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(PEMSDK player) {
		Toast toast;
		Log.d(VideoPointViewActivity.getTag(activity), "=video onCompletion");
		// 播放完成后提示
		if (VideoPointViewActivity.getConsumedBytes(activity) > 0) {
			// The toast appears only when bytes were consumed; 10240 bytes, for example, shows as
			// "10.00k".
			toast = Toast.makeText(VideoPointViewActivity.getContext(activity), "", Toast.LENGTH_SHORT);
			toast.setText("本次播放消耗流量约："
					+ new DecimalFormat("#.00")
							.format(VideoPointViewActivity.getConsumedBytes(activity) / 1024.0) + "k\n仅供参考，以运营商数据为准");
			toast.show();
		}
		if (VideoPointViewActivity.getProgressDialog(activity) != null) {
			VideoPointViewActivity.getProgressDialog(activity)
					.dismiss();
		}
		VideoPointViewActivity.getUiHandler(activity).sendMessage(
				VideoPointViewActivity.getUiHandler(activity).obtainMessage(
						3, null));
	}
}
