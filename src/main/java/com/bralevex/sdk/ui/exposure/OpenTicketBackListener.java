/*
 * Click listener that returns its OpenTicketActivity to the previous sub-activity with an empty
 * string.
 */
package com.bralevex.sdk.ui.exposure;

import android.view.View;

class OpenTicketBackListener implements View.OnClickListener{
final OpenTicketActivity activity;
	
	OpenTicketBackListener(OpenTicketActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {

		activity.backToSubActivity("");
		
	}
	

}
