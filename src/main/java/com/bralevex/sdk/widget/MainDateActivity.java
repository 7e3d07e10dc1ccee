package com.bralevex.sdk.widget;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

/**
 * Month-view date picker. It shows a 6 x 7 grid of day cells that starts on the week start on or
 * before the 1st of the displayed month, plus a title with the displayed year and month.
 */
public class MainDateActivity extends AbsSubActivity {

    /**
     * Static, so every instance shares it. After alignToWeekStart it holds the date of the first
     * grid cell, not the 1st of the month, so use the month and year fields for the displayed
     * month.
     */
    public static Calendar displayCalendar = Calendar.getInstance(); // current calendar that is shown to the user
    public static int weekBgColor = 0;
    public static int dayBgColor = 0;
    public static int holidayBgColor = 0;
    public static int unpresentMonthFontColor = 0;
    public static int presentMonthFontColor = 0;
    public static int todayBgColor = 0;
    public static int specialReminderColor = 0;
    public static int commonReminderColor = 0;
    public static int weekFontColor = 0;
    Intent intent;
    private LinearLayout gridLayout = null;
    // Grid of day cells. All cells are processed together.
    private ArrayList<CalendarDayView> dayCells = new ArrayList<CalendarDayView>();
    // today's date
    Calendar today = Calendar.getInstance();

    private Calendar cellCalendar = Calendar.getInstance(); // used in
    // refreshCells()
    // Selected date
    Calendar selectedDate = Calendar.getInstance();
    // represents current month and year that is being displayed
    private int month = 0;
    private int year = 0;
    // first day of the week for the calendar, default is Monday
    private int firstDayOfWeek = Calendar.MONDAY;
    private int screenWidth = 0;
    private int cellWidth = 0;
    /** controls */
    TextView titleView = null; // main title (current month and year)
    ImageButton prevButton = null; // "go to previous month" button
    ImageButton nextButton = null; // "go to next month" button
    LinearLayout rootLayout = null;
    LinearLayout contentLayout = null;
    ArrayList<String> reminderTexts = null;
    //	Creating hash tables for reminders
    Hashtable<Integer, Integer> reminderIndexes = new Hashtable<Integer, Integer>();
    Boolean[] reminderFlags = null;
    Calendar startDate = null;
    Calendar endDate = null;
    int selectedIndex = -1;
    String keyword = "";
    boolean fromOutside = false;
    String recordUuid = "";
    private CalendarDayView.OnDayClickListener itemClickListener = new DaySelectListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        // Rounds up so seven cells cover the width. For example 720 / 7 = 102, plus 1 gives 103,
        // and 7 x 103 = 721 pixels.
        cellWidth = screenWidth / 7 + 1;
        rootLayout = (LinearLayout) getLayoutInflater().inflate(
                ResourceIds.Layout.calendar_main, null);
        setContentView(rootLayout);
        titleView = (TextView) findViewById(ResourceIds.Id.Top_Date);
        prevButton = (ImageButton) findViewById(ResourceIds.Id.btn_pre_month);
        nextButton = (ImageButton) findViewById(ResourceIds.Id.btn_next_month);
        prevButton.setOnClickListener(new PrevMonthClickListener());
        nextButton.setOnClickListener(new NextMonthClickListener());
        // titleView must be looked up before this call because alignToWeekStart writes the title.
        displayCalendar = prepareDisplayDate();
        rootLayout.addView(buildCalendarGrid());
        // Must follow buildCalendarGrid: refreshCells walks dayCells and invalidates gridLayout,
        // and both are filled there.
        CalendarDayView selectedCell = refreshCells();
        titleText = (TextView) findViewById(ResourceIds.Id.title);
        leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
        rightButton = (Button) findViewById(ResourceIds.Id.top_right);
        setTitleText("日期选择");
        intent = getIntent();
        fromOutside = intent.getBooleanExtra("outside", false);
        recordUuid = getIntent().getExtras().getString("uuid");
        setLeftButton("返回", new BackClickListener(this));
        if (selectedCell != null) {
            selectedCell.requestFocus();
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        ScrollView scroller = new ScrollView(this);
        contentLayout = newRow(LinearLayout.VERTICAL);
        contentLayout.setPadding(5, 2, 0, 0);
        rootLayout.setBackgroundColor(Color.WHITE);
        startDate = computeFirstCellDate();
        today = createToday();
        // The range is always 42 cells: endDate is startDate plus 41 days.
        endDate = computeLastDate(startDate);
        scroller.addView(contentLayout, params);
        rootLayout.addView(scroller);
        new DataLoadTask(this).start();

        //获得颜色
        weekBgColor = getResources().getColor(
                ResourceIds.ColorIds.Calendar_WeekBgColor);
        dayBgColor = getResources().getColor(
                ResourceIds.ColorIds.Calendar_DayBgColor);
        holidayBgColor = getResources().getColor(
                ResourceIds.ColorIds.isHoliday_BgColor);
        unpresentMonthFontColor = getResources().getColor(
                ResourceIds.ColorIds.unPresentMonth_FontColor);
        presentMonthFontColor = getResources().getColor(
                ResourceIds.ColorIds.isPresentMonth_FontColor);
        todayBgColor = getResources().getColor(
                ResourceIds.ColorIds.isToday_BgColor);
        specialReminderColor = getResources().getColor(
                ResourceIds.ColorIds.specialReminder);
        commonReminderColor = getResources().getColor(
                ResourceIds.ColorIds.commonReminder);
        weekFontColor = getResources().getColor(
                ResourceIds.ColorIds.Calendar_WeekFontColor);
    }

    /**
     * Returns end minus start in whole days, positive when end is later. Both arguments are cloned,
     * so the callers' calendars keep their times.
     */
    private int daysBetween(Calendar end, Calendar start) {
        Calendar date1 = (Calendar) end.clone();
        Calendar date2 = (Calendar) start.clone();
        clearTime(date1);
        clearTime(date2);
        long diff = date1.getTimeInMillis() - date2.getTimeInMillis();
        return toDays(diff);
    }

    /**
     * For example, a 23-hour day gives 82,800,000 / 86,400,000 = 0.958, which rounds to 1.
     */
    private int toDays(long diff) {
        // rounds so that days shortened or lengthened by a clock shift still count as whole days
        return Math.round(diff / (float) (1000 * 60 * 60 * 24));
    }

    private void clearTime(Calendar date) {
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
    }

    private LinearLayout newRow(int orientation) {
        LinearLayout row = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(params);
        row.setOrientation(orientation);
        return row;
    }

    private View createWeekHeader() {
        LinearLayout row = newRow(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            WeekdayView weekday = new WeekdayView(this, cellWidth, 35);
            weekday.setData(WeekUtils.shiftWeekday(i, firstDayOfWeek));
            row.addView(weekday);
        }
        return row;
    }

    private View buildCalendarGrid() {
        // outer layout - vertical linear layout that will hold the
        // week days view and 6 week day rows
        gridLayout = newRow(LinearLayout.VERTICAL);
        gridLayout
                .setBackgroundColor(Color.argb(255, 105, 105, 103));

        gridLayout.addView(createWeekHeader());

        // Cleared so cell indexes run 0..41 in display order. refreshCells and reminderFlags both
        // use these indexes.
        dayCells.clear();
        // Six rows are needed because a month can span six weeks. A 31-day month whose 1st is a
        // Sunday, with a Monday week start, needs 6 + 31 = 37 cells, more than 35.
        for (int i = 0; i < 6; i++) {
            gridLayout.addView(createWeekRow());
        }
        return gridLayout;
    }

    /**
     * Creates one week (seven day cell) row
     */
    private View createWeekRow() {
        LinearLayout row = newRow(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            CalendarDayView dayCell = new CalendarDayView(this, cellWidth, cellWidth);
            dayCell.setItemClick(itemClickListener);
            dayCells.add(dayCell);
            row.addView(dayCell);
        }
        return row;
    }

    /**
     * Prepare the Calendar to display. This method will calculate the current
     * month and year to display and also the first day cell. In most cases, the
     * first day cell will be in the month before the current month.
     */
    private Calendar prepareDisplayDate() {

        today.setTimeInMillis(System.currentTimeMillis());
        today.setFirstDayOfWeek(firstDayOfWeek);

        // A time of 0 marks "no date selected". The month navigation listeners set it.
        if (selectedDate.getTimeInMillis() == 0) {
            displayCalendar.setTimeInMillis(System.currentTimeMillis());
            displayCalendar.setFirstDayOfWeek(firstDayOfWeek);
        } else {
            displayCalendar.setTimeInMillis(selectedDate.getTimeInMillis());
            displayCalendar.setFirstDayOfWeek(firstDayOfWeek);
        }
        alignToWeekStart();
        return displayCalendar;
    }

    /**
     * Align calendar to week start. Calendar supports setting first day of a
     * week. This function, properly sets the Day and Month and also performs
     * calculation of first day of week
     */
    private void alignToWeekStart() {
        month = displayCalendar.get(Calendar.MONTH);
        year = displayCalendar.get(Calendar.YEAR);

        displayCalendar.set(Calendar.DAY_OF_MONTH, 1); // set day of month
        displayCalendar.set(Calendar.HOUR_OF_DAY, 0); // reset Hours
        displayCalendar.set(Calendar.MINUTE, 0); // reset minutes
        displayCalendar.set(Calendar.SECOND, 0); // reset seconds

        // update Month and Year label
        updateTitle();

        // number of days between the week start and the first of the month
        int dayOfWeek = 0;
        // DAY_OF_WEEK counts Sunday as 1. With a Monday start, a Wednesday 1st (4) gives 2 leading
        // cells, and a Sunday 1st gives -1, which becomes 6. Any week start other than Monday or
        // Sunday leaves the offset at 0.
        if (firstDayOfWeek == Calendar.MONDAY) {
            dayOfWeek = displayCalendar.get(Calendar.DAY_OF_WEEK) - 2;
            if (dayOfWeek < 0) {
                dayOfWeek = 6;
            }
        }
        if (firstDayOfWeek == Calendar.SUNDAY) {
            dayOfWeek = displayCalendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (dayOfWeek < 0) {
                dayOfWeek = 6;
            }
        }

        // Offset that day from the starting week
        if (dayOfWeek != 0) {
            // Adding to DAY_OF_WEEK moves by whole days and can cross into the previous month and
            // year.
            displayCalendar.add(Calendar.DAY_OF_WEEK, -dayOfWeek);
        }

    }

    /**
     * Refresh cells. Rebuild the underlying calendar model. Loop over the array
     * of day cell views and set the properties for each view (by day, month,
     * today, holiday or selected)
     */
    final CalendarDayView refreshCells() {
        boolean selectedDateSet = (selectedDate.getTimeInMillis() != 0);

        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        CalendarDayView result = null;
        cellCalendar.setTimeInMillis(displayCalendar.getTimeInMillis());

        for (int i = 0; i < dayCells.size(); i++) {
            int displayYear = cellCalendar.get(Calendar.YEAR);
            int displayMonth = cellCalendar.get(Calendar.MONTH);
            int displayDay = cellCalendar.get(Calendar.DAY_OF_MONTH);
            int displayDayOfWeek = cellCalendar.get(Calendar.DAY_OF_WEEK);
            CalendarDayView dayCell = dayCells.get(i);

            // check whether the cell is today or a holiday
            boolean isToday = (today.get(Calendar.YEAR) == displayYear)
                    && (today.get(Calendar.MONTH) == displayMonth)
                    && (today.get(Calendar.DAY_OF_MONTH) == displayDay);
            boolean isHoliday = (displayDayOfWeek == Calendar.SATURDAY)
                    || (displayDayOfWeek == Calendar.SUNDAY);

            // January 1st is treated as a holiday
            if ((displayMonth == Calendar.JANUARY) && (displayDay == 1)) {
                isHoliday = true;
            }

            boolean isSelectedDay = false;
            if (selectedDateSet && (day == displayDay) && (month == displayMonth)
                    && (year == displayYear)) {
                isSelectedDay = true;
            }

            dayCell.setSelected(isSelectedDay);
            boolean hasReminders = false;

            // reminderFlags and reminderIndexes are keyed by cell index, so reminderFlags must
            // hold at least 42 entries. reminderIndexes maps a cell to its entry in reminderTexts.
            // The null checks come first so the short-circuit protects the lookups after them.
            if ((reminderFlags != null)
                    && reminderFlags[i]
                    && (reminderIndexes != null)
                    && reminderIndexes.containsKey(i)
                    && (reminderTexts.get(reminderIndexes
                    .get(i)).contains(keyword))) {
                hasReminders = true;
            }
            if (isSelectedDay) {
                result = dayCell;
            }
            // this.month is the displayed month. The cell compares it with displayMonth to tell
            // days of the current month from days of neighbouring months.
            dayCell.setDate(displayYear, displayMonth, displayDay, isToday,
                    isHoliday, this.month, hasReminders);
            // Adding to DAY_OF_MONTH rolls over month and year ends.
            cellCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        gridLayout.invalidate();
        return result;
    }

    private void updateTitle() {
        // MONTH is zero-based, hence the + 1.
        String sb = displayCalendar.get(Calendar.YEAR) + "年"
                + (displayCalendar.get(Calendar.MONTH) + 1) + "月";
        titleView.setText(sb);
    }

    class PrevMonthClickListener implements View.OnClickListener {
        /**
         * Click handler for the "previous month" navigation button
         */
        @Override
        public void onClick(View v) {
            // Leaving the month clears the selection, so no cell is highlighted and refreshCells
            // returns null.
            selectedDate.setTimeInMillis(0);
            month--;
            if (month == -1) {
                month = 11;
                year--;
            }
            // Day 1 is set before MONTH so a day such as 31 cannot spill the result into the
            // following month. displayCalendar still holds the first cell date, which is why month
            // and year are overwritten from the fields.
            displayCalendar.set(Calendar.DAY_OF_MONTH, 1);
            displayCalendar.set(Calendar.MONTH, month);
            displayCalendar.set(Calendar.YEAR, year);
            displayCalendar.set(Calendar.HOUR_OF_DAY, 0);
            displayCalendar.set(Calendar.MINUTE, 0);
            displayCalendar.set(Calendar.SECOND, 0);
            displayCalendar.set(Calendar.MILLISECOND, 0);
            alignToWeekStart();
            // Cloned because displayCalendar keeps changing on later navigation.
            startDate = (Calendar) displayCalendar.clone();
            endDate = computeLastDate(startDate);
            new DataLoadTask(MainDateActivity.this).start();
            refreshCells();
        }
    }

    class NextMonthClickListener implements View.OnClickListener {
        /**
         * Click handler for the "next month" navigation button
         */
        @Override
        public void onClick(View v) {
            // Mirrors the previous-month handler. The hour and minute fields are reset inside
            // alignToWeekStart.
            selectedDate.setTimeInMillis(0);
            month++;
            if (month == 12) {
                month = 0;
                year++;
            }
            displayCalendar.set(Calendar.DAY_OF_MONTH, 1);
            displayCalendar.set(Calendar.MONTH, month);
            displayCalendar.set(Calendar.YEAR, year);
            alignToWeekStart();
            startDate = (Calendar) displayCalendar.clone();
            endDate = computeLastDate(startDate);
            new DataLoadTask(MainDateActivity.this).start();
            refreshCells();
        }
    }

    /// Date manipulation utility methods.

    /**
     * Formats the date as yyyy-MM-dd
     */
    public String formatDate(Calendar c) {
        // Zero-pads month and day to two digits. Month index 2 and day 5 give "-03-05".
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        String sMonth = (month + 1) + "";
        String sDay = day + "";
        if ((month + 1) < 10) {
            sMonth = "0" + (month + 1);
        }
        if (day < 10) {
            sDay = "0" + day;
        }
        return year + "-" + sMonth + "-" + sDay;
    }

    /**
     * Creates Today's date object reset to day start (time 00:00:00)
     */
    public Calendar createToday() {
        Calendar result = Calendar.getInstance();
        result.set(Calendar.HOUR_OF_DAY, 0);
        result.set(Calendar.MINUTE, 0);
        result.set(Calendar.SECOND, 0);
        result.setFirstDayOfWeek(Calendar.MONDAY);
        return result;
    }

    /**
     * Computes the date of the very first day cell
     */
    public Calendar computeFirstCellDate() {
        // Always based on the current month with a Monday week start, whatever selectedDate or
        // firstDayOfWeek hold. The offset rule is the same as in alignToWeekStart.
        Calendar result = Calendar.getInstance();
        result.set(Calendar.DATE, 1);
        result.set(Calendar.HOUR_OF_DAY, 0);
        result.set(Calendar.MINUTE, 0);
        result.set(Calendar.SECOND, 0);
        result.setFirstDayOfWeek(Calendar.MONDAY);

        int dayOfWeek = 0;
        dayOfWeek = result.get(Calendar.DAY_OF_WEEK) - 2;
        if (dayOfWeek < 0) {
            dayOfWeek = 6;
        }
        if (dayOfWeek != 0) {
            result.add(Calendar.DATE, -dayOfWeek);
        }
        return result;
    }

    /**
     * Computes the date of the very last day cell
     *
     * @param fromDate date of the first day cell
     * @return date of the last day cell
     */
    public Calendar computeLastDate(Calendar fromDate) {
        Calendar today = Calendar.getInstance();
        // Cloned so fromDate is left unchanged.
        Calendar result = (Calendar) fromDate.clone();
        int cells = 6 * 7 - 1; // 6 week by 7 days minus 1 cell as we count
        // from 0
        result.add(Calendar.DATE, cells);
        return result;
    }

}
