package com.bralevex.sdk.model;

import android.widget.Button;
import android.widget.TextView;

/**
 * One book download: the list row it belongs to and its views.
 */
public class DownloadTask {
	public String url;
	public String fileName;
	private String extension;
	private int position;
	private Button downloadButton;
	private TextView progressView;

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public Button getDownloadButton() {
		return downloadButton;
	}

	public void setDownloadButton(Button downloadButton) {
		this.downloadButton = downloadButton;
	}

	public TextView getProgressView() {
		return progressView;
	}

	public void setProgressView(TextView progressView) {
		this.progressView = progressView;
	}
}
