package com.bralevex.sdk.widget;

import android.os.Handler;
import android.os.Message;

class WheelScrollHandler extends Handler {
	final WheelView wheel;

	WheelScrollHandler(WheelView wheel){
		this.wheel = wheel;
	}

	public void handleMessage(Message msg) {
		// The scroller reports an absolute Y, so only the change since the previous message is
		// passed to doScroll.
		this.wheel.scroller.computeScrollOffset();
		int currY = this.wheel.scroller.getCurrY();
		int delta = this.wheel.lastScrollY - currY;
		this.wheel.lastScrollY = currY;
		if (delta != 0) {
			this.wheel.doScroll(delta);
		}
		// Being within one pixel of the final Y counts as done; forcing the finish ends the resend
		// loop below.
		if (Math.abs(currY - this.wheel.scroller.getFinalY()) < 1) {
			currY = this.wheel.scroller.getFinalY();
			this.wheel.scroller.forceFinished(true);
		}
		// Keep animating until the scroller finishes, then settle according to the message type
		if (!this.wheel.scroller.isFinished()) {
			// Resending the same what keeps the mode, so the end of the scroll still picks justify
			// or finishScrolling. The next step comes a frame later; an immediate resend would keep
			// the looper busy, and a looper whose clock stands still would never get out.
			this.wheel.animationHandler.sendEmptyMessageDelayed(msg.what, 16);
		} else if (msg.what == 0) {
			this.wheel.justify();
		} else {
			this.wheel.finishScrolling();
		}
	}
}
