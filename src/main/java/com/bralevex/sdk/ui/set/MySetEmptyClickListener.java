/*
 * A click listener whose onClick does nothing, so clicks on the views it is attached to have no
 * effect.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class MySetEmptyClickListener implements View.OnClickListener {
  final MySetActivity activity;
  MySetEmptyClickListener(MySetActivity activity){this.activity=activity;}
  
	@Override
	public void onClick(View v) {
		
	}
}
