/*
 * Handles a tap on a calendar day: it stores and highlights the day, then accepts it only from
 * today to six days ahead. An accepted day is returned formatted under the "date" extra, either
 * through finishWithResultAndUuid or as RESULT_OK.
 */
package com.bralevex.sdk.widget;

import android.app.Activity;

import com.bralevex.sdk.common.StringUtils;

import java.util.Calendar;
import java.util.Date;

class DaySelectListener implements CalendarDayView.OnDayClickListener {
    final MainDateActivity outer;

    DaySelectListener(MainDateActivity aThat) {
        outer = aThat;
    }

    @Override
    public void onDayClick(CalendarDayView view) {
        //选中日期
        outer.selectedDate.setTimeInMillis(view.getDate().getTimeInMillis());
        view.setSelected(true);
        //更新日历model,刷新控件
        outer.refreshCells();

        Date min = StringUtils.parseDate(outer.formatDate(outer.today));

        Date cur = outer.selectedDate.getTime();
        Calendar.getInstance();
        // Cloned so that adding six days leaves outer.today untouched. cur is midnight of the
        // tapped day, so with today the 10th, the 16th passes and the 17th is rejected.
        Calendar sixDay = (Calendar) outer.today.clone();
        sixDay.add(Calendar.DAY_OF_YEAR, 6);
        Date max = sixDay.getTime();

        if (cur.before(min)) {
            outer.showMessage("选择的日期不能早于当前日期,请重新选择!");
        } else if (cur.after(max)) {
            outer.showMessage("选择的日期不能超过当前日期6天以上,请重新选择!");
        } else {

            if (outer.fromOutside) {
                outer.intent.putExtra("date", outer.formatDate(outer.selectedDate));
                // requestCode defaults to 1 when the intent has none.
                int requestCode = outer.intent.getIntExtra("requestCode", 1);
                outer.finishWithResultAndUuid(requestCode, outer.intent, outer.recordUuid);
            } else {
                outer.intent.putExtra("date", outer.formatDate(outer.selectedDate));
                outer.setResult(Activity.RESULT_OK, outer.intent);
                outer.finish();
            }
        }
    }
}
