/*
 * Subclass of SubActivityBase that adds only a static instance field, not assigned here; onCreate
 * just calls the parent.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Bundle;

public class BusinessActivity2 extends SubActivityBase {

	public static BusinessActivity2 instance = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}


}
