package com.bralevex.sdk.widget;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)

public class MainDateActivityTest {

    public static class Home extends AbsSubActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new TextView(this));
        }
    }

    /** Opens the picker as the appointment screen does (DatePickClickListener). */
    public static class Booking extends AbsSubActivity {
        String date;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new TextView(this));
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == 1 && resultCode == 1) {
                date = data.getStringExtra("date");
            }
        }
    }

    @Test
    public void todayToSixDaysAheadComeBackAsTextOtherDaysAreRefused() {
        Await.steadyHour();
        TestShell.firstTab = Home.class;
        TestShell.declare(Home.class, Booking.class);
        TestShell shell = Robolectric.buildActivity(TestShell.class).setup().get();
        Home home = (Home) shell.getCurrentActivity();
        home.startActivity(new Intent(home, Booking.class).putExtra("uuid", "booking-1"));
        Booking booking = (Booking) shell.getCurrentActivity();
        booking.startActivityForResult(new Intent(booking, MainDateActivity.class)
                .putExtra("date", "").putExtra("uuid", "booking-1").putExtra("outside", true), 1);
        MainDateActivity picker = (MainDateActivity) shell.getCurrentActivity();

        assertRefused(picker, -1, "选择的日期不能早于当前日期,请重新选择!");
        assertRefused(picker, 7, "选择的日期不能超过当前日期6天以上,请重新选择!");
        assertSame(picker, shell.getCurrentActivity());

        Calendar day = tapDay(picker, 6);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(booking, shell.getCurrentActivity());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), booking.date);
    }

    private static void assertRefused(MainDateActivity picker, int daysFromToday, String message) {
        tapDay(picker, daysFromToday);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("\t\t" + message, ((TextView) dialog.findViewById(ResourceIds.Id.message)).getText().toString());
        dialog.findViewById(ResourceIds.Id.button1).performClick();
    }

    /** Turns the months until the day's cell shows, and taps it. */
    public static Calendar tapDay(MainDateActivity picker, int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, daysFromToday);
        View root = picker.getWindow().getDecorView();
        for (int turns = 0; find(root, day) == null && turns < 6; turns++) {
            picker.findViewById(turns < 2 ? ResourceIds.Id.btn_next_month : ResourceIds.Id.btn_pre_month).performClick();
        }
        View cell = find(root, day);
        long t = SystemClock.uptimeMillis();
        cell.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        cell.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        return day;
    }

    private static View find(View view, Calendar day) {
        if (view instanceof CalendarDayView) {
            Calendar date = ((CalendarDayView) view).getDate();
            boolean same = date.get(Calendar.YEAR) == day.get(Calendar.YEAR) && date.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
            return same ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
