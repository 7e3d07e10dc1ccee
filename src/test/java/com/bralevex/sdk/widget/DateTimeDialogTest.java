package com.bralevex.sdk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DateTimeDialogTest {

    @Test
    public void confirmReturnsTheDayAndTimeInFiveMinuteSteps() {
        Await.steadyHour();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DateTimeDialog picker = new DateTimeDialog(host);
        final String[] picked = new String[1];
        picker.setOnDateSelectedListener(new DateTimeDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String dateStr) {
                picked[0] = dateStr;
            }
        });
        picker.show();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();

        ((WheelView) dialog.findViewById(ResourceIds.Id.hour)).setCurrentItem(9);
        WheelView minutes = (WheelView) dialog.findViewById(ResourceIds.Id.mins);
        drag(minutes, -3 * minutes.getHeight() / 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(ResourceIds.Id.btn_datetime_sure).performClick();

        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 09:15", picked[0]);
        assertFalse(dialog.isShowing());
    }

    /** A finger drawn slowly from the middle of the view by dy pixels, held, then lifted (no fling). */
    private static void drag(WheelView view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 300, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 4000, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 4500, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
