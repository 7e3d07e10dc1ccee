/*
 * Plays a voice clip from a chat row. The clicked view's tag is an ImageView, and that ImageView's
 * own tag is the clip's file name. The name is joined to the voice directory and sent to the
 * adapter's handler, then the image is shown for durationMillis.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.bralevex.sdk.common.SdkConfig;

class PlayAudioListener implements OnClickListener
{
	final TalkMessageAdapter handler;
	private final long durationMillis;

	PlayAudioListener(TalkMessageAdapter handler, long durationMillis)
	{
		this.handler = handler;
		this.durationMillis = durationMillis;
	}

	@Override
	public void onClick(View v)
	{
		ImageView image = (ImageView) v.getTag();
		String soundPath = image.getTag().toString();
		// Only names containing .spx or .caf after the first character pass. For example, a.spx
		// gives index 1 and plays, while a name starting with .spx gives 0 and is skipped.
		if (soundPath.indexOf(".spx") > 0 || soundPath.indexOf(".caf") > 0)
		{
			Message msg = new Message();
			// The path joins the external storage dir, the voice dir and the file name as given,
			// with no separator added here.
			msg.obj = SdkConfig.getInstance().externalStorageDir + SdkConfig.getInstance().voiceDir + soundPath;
			handler.handler.sendMessage(msg);
			image.setVisibility(View.VISIBLE);
			// The timer hides the image again after durationMillis, with ticks every 500 ms.
			HideIconTimer timer = new HideIconTimer(this, durationMillis, 500, image);
			timer.start();
		}
	}
}
