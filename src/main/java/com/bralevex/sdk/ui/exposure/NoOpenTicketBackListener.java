/*
 * Click listener that sends its NoOpenTicketActivity back to the previous sub-activity with an
 * empty string, just as the back key does.
 */
package com.bralevex.sdk.ui.exposure;

import android.view.View;

class NoOpenTicketBackListener implements View.OnClickListener{
      
	final NoOpenTicketActivity activity;
	
	NoOpenTicketBackListener(NoOpenTicketActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		

		activity.backToSubActivity("");
		
	}
	

}
