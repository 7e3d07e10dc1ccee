/*
 * Hands a tap on a file message to ChatMessageAdapter.playOrDownloadVideo, along with the progress
 * image and circular progress bar captured when the listener was built. The message itself comes
 * from the tapped view's tag, so the row must tag that view with its GroupMessage.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;
import com.bralevex.sdk.widget.CircleProgressBar;

class FileDownloadClickListener implements View.OnClickListener {
	final ChatMessageAdapter owner;
	private final ImageView progressView;
	private final CircleProgressBar progressBar;

	FileDownloadClickListener(ChatMessageAdapter adapter, ImageView progressView, CircleProgressBar progressBar){
		this.owner = adapter;
		this.progressView = progressView;
		this.progressBar = progressBar;
	}

	@Override
	public void onClick(View v) {
		// Any tag other than a GroupMessage makes this cast throw ClassCastException.
		final GroupMessage info = (GroupMessage) v.getTag();
		final ImageView fixprogressView = progressView;
		final CircleProgressBar fixprogressBar = progressBar;

		owner.playOrDownloadVideo(info, fixprogressView, fixprogressBar);
	}
}
