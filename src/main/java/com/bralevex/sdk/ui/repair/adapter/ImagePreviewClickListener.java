/*
 * Opens ShowPhoto for a tapped chat image. The image's tag is passed both as imageUrl and as a
 * one-element imageUrlArray at index 0, with local set to true.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.notification.ShowPhoto;

class ImagePreviewClickListener implements View.OnClickListener
{
	final TalkMessageAdapter adapter;

	ImagePreviewClickListener(TalkMessageAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v)
	{

		// The tag is the URL or file path set in TalkMessageAdapter.getView. Views whose tag was
		// cleared there also have this listener removed.
		String imgUrl = v.getTag().toString();
		Intent intent = new Intent();
		intent.putExtra("imageUrl", imgUrl);
		intent.putExtra("local", true);
		intent.putExtra("index", 0);
		intent.putExtra("imageUrlArray", new String[] { imgUrl });
		intent.setClass(this.adapter.context, ShowPhoto.class);
		this.adapter.context.startActivity(intent);

	}
}
