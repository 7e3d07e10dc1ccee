/*
 * Closes the work plan persons screen when the view it is attached to is clicked.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WorkPlanPersonsFinishClickListener implements View.OnClickListener {

	final WorkPlanPersons persons;

	WorkPlanPersonsFinishClickListener(WorkPlanPersons wpp){
		persons = wpp;
	}

	@Override
	public void onClick(View v) {
		persons.finish();
	}
}
