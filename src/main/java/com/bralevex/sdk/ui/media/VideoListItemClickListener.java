package com.bralevex.sdk.ui.media;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class VideoListItemClickListener implements AdapterView.OnItemClickListener {
	final VideoListActivity activity;

	VideoListItemClickListener(VideoListActivity videoListActivity) {
		activity = videoListActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent intent = new Intent(activity,
				VideoListDetailActivity.class);
		// The position indexes straight into buckets, so the list shown must follow that list's
		// order.
		intent.putExtra("bucket_id",
				activity.buckets.get(position).mimeType);
		activity.startActivity(intent);
	}
}
