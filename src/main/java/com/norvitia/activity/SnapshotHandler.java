/*
 * Turns snapshot image bytes delivered with ConnectionTask.MSG_BYTES into the activity's preview
 * image and ignores every other message code. After decoding, it closes the progress dialog and
 * offers the play button only when a camera id is set.
 */
package com.norvitia.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bratavia.app.R;
import com.norvitia.traffic.service.httphander.ConnectionTask;
import com.norvitia.traffic.util.Util;

/**
 * Video点视图：截图操作句柄
 *
 */
class SnapshotHandler extends Handler {

	final VideoPointViewActivity activity;

	SnapshotHandler(VideoPointViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Bitmap bmp = null;
		BitmapDrawable bd = null;
		super.handleMessage(msg);
		int what = msg.what;
		Object objMsg = msg.obj;
		switch (what) {
		case ConnectionTask.MSG_BYTES:
			byte[] data = (byte[]) objMsg;
			bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
			// decodeByteArray returns null for data it cannot read as an image, so the placeholder
			// drawable is shown instead and nothing is saved.
			if (bmp != null) {
				bd = new BitmapDrawable(bmp);
				com.norvitia.traffic.util.BitmapUtil.saveMyBitmap("videosnapshot",
						bmp);
				activity.snapshotView.setBackgroundDrawable(bd);
			} else {
				activity.snapshotView.setImageResource(R.drawable.load_img);
			}
			if (VideoPointViewActivity
					.getProgressDialog(activity) != null) {
				VideoPointViewActivity.getProgressDialog(
						activity).dismiss();
			}
			if (!Util
					.isStringEmpty(VideoPointViewActivity.getCameraId(activity))) {
				activity.playButton.setVisibility(View.VISIBLE);
			}
			break;
		}
	}
}
