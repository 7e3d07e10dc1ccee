/*
 * Handles a tap on a voice bubble. It hides the image view shown for the previous voice message,
 * posts this message's full file path to the adapter's messageHandler, and shows this message's
 * image view. It then records that view as owner.imageView and starts a VoiceHideTimer for it. The
 * tapped view's tag must be that ImageView, whose own tag is the GroupMessage.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import com.bralevex.sdk.intro.VoiceHideTimer;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

class VoiceBubbleClickListener implements View.OnClickListener {

	final ChatMessageAdapter owner;
	VoiceBubbleClickListener(ChatMessageAdapter adapter, long id){
		this.owner = adapter;
		this.messageId = id;
	}

	private final long messageId;

	@Override
	public void onClick(View v) {
		// owner.imageView holds the last image view shown, so only one is visible at a time.
		if (owner.imageView != null
				&& owner.imageView.getVisibility() == View.VISIBLE) {
			owner.imageView.setVisibility(View.GONE);
		}

		ImageView ptr = (ImageView) v.getTag();

		String file = ((GroupMessage) ptr.getTag()).getExtra();

		// A name is acted on only if ".spx" or ".caf" appears after its first character, so
		// "a.spx" matches while ".spx" gives index 0 and is ignored.
		if (file.indexOf(".spx") > 0 || file.indexOf(".caf") > 0) {
			Message msg = new Message();
			// The path joins externalStorageDir, voiceDir and the file name without adding any
			// separator.
			msg.obj = SdkConfig.getInstance().externalStorageDir
					+ SdkConfig.getInstance().voiceDir + file;
			owner.messageHandler.sendMessage(msg);

			ptr.setVisibility(View.VISIBLE);

			// This is recorded so that the next tap on any voice listener can hide this view
			// first.
			owner.imageView = ptr;

			VoiceHideTimer thread = new VoiceHideTimer(this,
					this.messageId, 500L, ptr);
			thread.start();
		}
	}

}
