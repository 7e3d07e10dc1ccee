/*
 * Runs on the Timer's thread, so the redraw goes through postInvalidate, which queues it on the UI
 * thread after resetState.
 */
package com.bralevex.sdk.widget;

import java.util.TimerTask;

/**
 * 重置状态并重绘界面的任务
 *
 */
class PasswordRefreshTask extends TimerTask {
    final LocusPassWordView outer;

    PasswordRefreshTask(LocusPassWordView aThat) {
        outer = aThat;
    }

    @Override
    public void run() {
        outer.resetState();
        //重绘
        outer.postInvalidate();
    }
}
