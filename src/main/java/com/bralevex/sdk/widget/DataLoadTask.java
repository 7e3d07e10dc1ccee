package com.bralevex.sdk.widget;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds the reminder marks of the 42 days the date picker shows (startDate to endDate). The app keeps
 * no reminders for these days, so no day is marked. The cells are then redrawn on the main thread.
 */
class DataLoadTask extends Thread {
    final MainDateActivity outer;

    DataLoadTask(MainDateActivity outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        final Boolean[] flags = new Boolean[42];
        Arrays.fill(flags, Boolean.FALSE);
        outer.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                outer.reminderTexts = new ArrayList<String>();
                outer.reminderIndexes.clear();
                outer.reminderFlags = flags;
                outer.refreshCells();
            }
        });
    }
}
