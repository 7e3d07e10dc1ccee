/*
 * Listener attached to the self-made group list that keeps a reference to its activity;
 * onItemClick has an empty body, so selecting a row starts nothing.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AdapterView;

class ChildSelfGroupItemClickListener implements AdapterView.OnItemClickListener {
	final ChildSelfGroupActivity activity;

	ChildSelfGroupItemClickListener(ChildSelfGroupActivity activity) {
		super();
		this.activity = activity;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int item, long l) 
	{
		// Item clicks are ignored here.
	}
}
