package com.bralevex.sdk.ui.guestpwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.manager.GuestPwdDao;
import com.bralevex.sdk.widget.LocusPassWordView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GusetLoginActivityTest {

    @Before
    public void settings() {
        new SdkConfig(SdkApplication.getInstance().dataCache);
    }

    @Test
    public void aPatternIsSetByDrawingItTwiceThenOnlyItUnlocks() {
        GusetLoginActivity set = open();
        draw(set, 0, 1, 2, 5);
        assertFalse(set.isFinishing());
        draw(set, 0, 1, 2, 4);
        assertFalse("a second drawing that differs saves nothing", set.isFinishing());
        assertEquals("", new GuestPwdDao(set).getGuestPwd());
        cleared();
        draw(set, 0, 1, 2, 5);
        draw(set, 0, 1, 2, 5);
        assertTrue(set.isFinishing());
        assertEquals("0125", new GuestPwdDao(set).getGuestPwd());

        GusetLoginActivity lock = open();
        draw(lock, 6, 7, 8);
        assertFalse(lock.isFinishing());
        assertEquals("密码错误，请重新绘制", ((TextView) lock.findViewById(ResourceIds.Id.text_hint)).getText().toString());
        cleared();
        draw(lock, 0, 1, 2, 5);
        assertTrue(lock.isFinishing());
    }

    /** Waits for the pad to clear its wrong pattern (a second later, on its timer). */
    private void cleared() {
        try {
            Thread.sleep(1300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen as the shell starts it. */
    private GusetLoginActivity open() {
        return Robolectric.buildActivity(GusetLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GusetLoginActivity.class)).setup().get();
    }

    /** Drags a finger through the given points (0 to 8, row by row) of a 300 x 300 pad. */
    private void draw(GusetLoginActivity activity, int... points) {
        View pad = activity.findViewById(ResourceIds.Id.mLocusPassWordView);
        assertTrue(pad instanceof LocusPassWordView);
        pad.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 300, 300);
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            float x = 50 + 100 * (points[i] % 3), y = 50 + 100 * (points[i] / 3);
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        int last = points[points.length - 1];
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 50 + 100 * (last % 3), 50 + 100 * (last / 3), 0));
    }
}
