/*
 * Opens ShowOutsPhoto for the image that ImageLoadHandler displayed, reaching the activity through
 * that handler.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.bralevex.sdk.ui.talk.GroupContainer.ShowOutsPhoto;

class PhotoClickListener implements OnClickListener
{
	final ImageLoadHandler handler;

	PhotoClickListener(ImageLoadHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		// imageUrl carries the same brandName path that was loaded into photoView, and local is
		// passed as true alongside it.
		intent.putExtra("imageUrl", handler.activity.brandName);
		intent.putExtra("local", true);
		intent.setClass(handler.activity, ShowOutsPhoto.class);
		handler.activity.startActivity(intent);
	}
}
