/*
 * Copies every percent string reported by the pager into the reader's sessionKey and
 * endSessionKey, keeping the two equal.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.TextPager;

class ReadBookProgressCallback implements TextPager.PercentListener {
	final ReadBook readBook;
	
	ReadBookProgressCallback(ReadBook readBook) {
		this.readBook = readBook;
	}
	
	@Override
	public void onPercentChanged(String percent) {
		readBook.sessionKey = percent;
		readBook.endSessionKey = percent;
	}
}
