/*
 * Handles taps on the attachment grid. It parses the position tag that AppGridAdapter set on the
 * icon: 0 opens the face panel, 1 opens the image chooser, and any other position does nothing.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.view.View;

class AppGridClickListener implements View.OnClickListener
{
	final AppGridAdapter adapter;

	AppGridClickListener(AppGridAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		int position = Integer.parseInt(v.getTag().toString());
		if(position==0) {
			
			adapter.activity.showFacePanel();
		}
		else if(position==1) {
			adapter.activity.showImageChooser();
		}
	}
}
