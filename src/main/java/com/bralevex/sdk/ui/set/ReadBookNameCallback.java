/*
 * Pager percent listener that updates only endSessionKey and leaves sessionKey at its earlier
 * value.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.TextPager;

class ReadBookNameCallback implements TextPager.PercentListener {
	final ReadBook readBook;
	
	ReadBookNameCallback(ReadBook readBook) {
		this.readBook = readBook;
	}
	
	@Override
	public void onPercentChanged(String percent) {
		readBook.endSessionKey = percent;
	}
}
