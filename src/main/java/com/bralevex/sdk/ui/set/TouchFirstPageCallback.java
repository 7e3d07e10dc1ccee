/*
 * Percent listener that PageTouchListener installs after a backward flip; it stores each reported
 * percent only in the reader's endSessionKey.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.TextPager;

class TouchFirstPageCallback implements TextPager.PercentListener {
  final PageTouchListener touchListener;

  TouchFirstPageCallback(PageTouchListener touchListener) {
    this.touchListener = touchListener;
  }

  @Override
  public void onPercentChanged(String percent) {
    touchListener.readBook.endSessionKey = percent;
  }
}
