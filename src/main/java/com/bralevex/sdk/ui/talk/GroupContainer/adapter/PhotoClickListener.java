/*
 * Opens ShowPhoto for a tapped picture message. It passes the picture's path, its index among all
 * picture paths collected from the adapter's messages, and that full path array.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.notification.ShowPhoto;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

import java.util.List;

class PhotoClickListener implements View.OnClickListener {
	final ChatMessageAdapter owner;

	PhotoClickListener(ChatMessageAdapter adapter){
		this.owner = adapter;
	}

	@Override
	public void onClick(View v) {
		// The tapped view's tag must be the GroupMessage, whose getExtraInfo value is both the
		// image passed to ShowPhoto and the key looked up in urls.
		String key = ((GroupMessage) v.getTag()).getExtraInfo();
		List<String> urls = owner.collectPicPaths(owner.messages);
		int index = owner.indexOfPath(key, urls);

		Intent viewImageIntent = new Intent();
		viewImageIntent.putExtra("imageUrl", key);
		viewImageIntent.putExtra("local", true);
		viewImageIntent.putExtra("index", index);
		viewImageIntent.putExtra("imageUrlArray",
				urls.toArray(new String[urls.size()]));
		viewImageIntent.setClass(owner.activity, ShowPhoto.class);
		owner.activity.startActivity(viewImageIntent);
	}

}
