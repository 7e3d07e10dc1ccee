package com.bralevex.sdk;

import android.view.View;

class FindPwdCloseListener implements View.OnClickListener {

	final FindPwd findPwd;

	FindPwdCloseListener(FindPwd owner) {
		findPwd = owner;
	}

	@Override
	public void onClick(View view) {
		findPwd.finish();
	}

}
