/*
 * Starts voice playback for a chat row. It follows the tag chain set by TalkMessageAdapter (text
 * view → animation ImageView → file name) and sends the full voice path to the adapter's handler.
 * It then shows the animation image and starts a HideImageTimer with this listener, the message
 * time, 500 and the image.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bralevex.sdk.common.SdkConfig;

class VoicePlayClickListener implements View.OnClickListener
{
    private final long messageTime;
	final TalkMessageAdapter adapter;

	VoicePlayClickListener(TalkMessageAdapter adapter, long time)
	{
		this.adapter = adapter;
        this.messageTime = time;
	}

	@Override
	public void onClick(View view)
	{
		ImageView image = (ImageView) view.getTag();
		String voiceFileName = image.getTag().toString();
		// indexOf(...) <= 0 requires ".spx" or ".caf" to appear after position 0. For example,
		// "a.spx" passes, while ".spx" or "a.mp3" returns without playing.
		if ((voiceFileName.indexOf(".spx") <= 0) && (voiceFileName.indexOf(".caf") <= 0))
		{
			return;
		}
		else
		{
			Message message = new Message();
			message.obj = (new StringBuilder(String.valueOf(SdkConfig.getInstance().externalStorageDir))).append(SdkConfig.getInstance().voiceDir)
					.append(voiceFileName).toString();
			// The handler receives the path as Message.obj; what is left at 0.
			this.adapter.handler.sendMessage(message);
			image.setVisibility(View.VISIBLE);
			HideImageTimer timer = new HideImageTimer(this, this.messageTime, 500, image);
			timer.start();
			return;
		}
	}
}
