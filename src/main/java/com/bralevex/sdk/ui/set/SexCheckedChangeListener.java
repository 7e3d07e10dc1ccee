/*
 * Sets the activity's sex field from the checked button's label: 1 when the label is 男 (male), 0
 * for any other label, so the upload sends 0 or 1.
 */
package com.bralevex.sdk.ui.set;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class SexCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	final SelfInforSexActivity sexActivity;
	
	SexCheckedChangeListener(SelfInforSexActivity activity) {
		this.sexActivity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int radio = group.getCheckedRadioButtonId();
		RadioButton checkedbtn = (RadioButton) sexActivity.findViewById(radio);
		if (checkedbtn.getText().equals("男"))
			sexActivity.sex = 1;
		else
			sexActivity.sex = 0;
	}
}
