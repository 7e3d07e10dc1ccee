/*
 * Click listener that holds a reference to its MakeHistoryAdapter; its onClick body leaves all
 * state unchanged.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.view.View;

class MakeHistoryClickListener implements View.OnClickListener {
	final MakeHistoryAdapter adapter;

	MakeHistoryClickListener(MakeHistoryAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View v) {		
	}
}
