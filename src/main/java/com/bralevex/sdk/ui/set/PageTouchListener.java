/*
 * Turns touches on the reading view into page flips. A press draws the current page, moves the
 * pager back or forward, draws the new page onto a second bitmap and gives both bitmaps to the
 * view. Each touch that is handled also saves the reading position.
 */
package com.bralevex.sdk.ui.set;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

class PageTouchListener implements View.OnTouchListener {
	final ReadBook readBook;

	PageTouchListener(ReadBook readBook) {
		this.readBook = readBook;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean ret = false;
		if (v == readBook.readView) {
			// While the menu is shown, a touch only hides it and is reported as not consumed.
			if (readBook.menuShowing) {
				readBook.hideMenu();
			} else {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// keepPage records whether the press landed in the lower half of the screen.
					if (event.getY() > readBook.screenHeight / 2) {
						readBook.keepPage = true;
					} else {
						readBook.keepPage = false;
					}
					readBook.readView.readPage();
					readBook.readView.setTouchPosition(event.getX(), event.getY());
					readBook.pageView.draw(readBook.pageCanvas);
					// The view's touch position picks the direction. At the first or last page a
					// toast is shown and the method returns early, so no flip starts and no
					// position is saved.
					if (readBook.readView.isPrevTouch()) {
						try {
							readBook.pageView.prevPage();
							readBook.beginPosition = readBook.pageView.getBackPosition();
							readBook.beginOffset = readBook.pageView.getForwardPosition();
							ReadBook.selectedWord = readBook.pageView.getFirstWord();
						} catch (IOException e) {
							e.printStackTrace();
						}
						if (readBook.pageView.isFirstPage()) {
							Toast.makeText(readBook, "当前是第一页", Toast.LENGTH_SHORT).show();
							return ret;
						}
						readBook.pageView.setListener(new TouchFirstPageCallback(this));
						readBook.pageView.draw(readBook.backCanvas);
					} else {
						try {
							readBook.pageView.nextPage();
							readBook.beginPosition = readBook.pageView.getBackPosition();
							readBook.beginOffset = readBook.pageView.getForwardPosition();
							ReadBook.selectedWord = readBook.pageView.getFirstWord();
						} catch (IOException e) {
							e.printStackTrace();
						}
						if (readBook.pageView.isLastPage()) {
							Toast.makeText(readBook, "已经是最后一页了", Toast.LENGTH_SHORT).show();
							return ret;
						}
						readBook.pageView.setListener(new TouchLastPageCallback(this));
						readBook.pageView.draw(readBook.backCanvas);
					}
					readBook.readView.setPages(readBook.pageBitmap, readBook.backBitmap);
				}
				// A position at the very end is pulled back to 99.95% of the file size. For
				// example, a size of 20000 gives (int)1999000.0 / 100 = 19990.
				if (readBook.beginPosition == readBook.pageView.getFileSize()) {
					readBook.beginPosition = (int) (readBook.pageView.getFileSize() * 99.95) / 100;
				}
				readBook.saveBeginPosition(readBook.beginPosition);
				ret = readBook.readView.onTouchEvent(event);
			}
		}
		return ret;
	}
}
