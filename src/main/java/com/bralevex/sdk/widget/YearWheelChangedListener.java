package com.bralevex.sdk.widget;

class YearWheelChangedListener implements OnWheelChangedListener {
    final DateTimeDialog outer;

    YearWheelChangedListener(DateTimeDialog aThat) {
        outer = aThat;
    }

    /**
     * Moving on to later days, a falling index means the wheel went round from the last day to the
     * first: rollYear(true). Moving back, a rising index means it went round from the first day to
     * the last: rollYear(false). Both refresh the year label.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue, boolean up) {

        if (up) {
            if (newValue - oldValue < 0) {
                outer.dayAdapter.rollYear(true);
                outer.curYearText.setText(new StringBuilder().append(outer.dayAdapter.getYear()).toString());
            }
        } else {
            if (newValue - oldValue > 0) {
                outer.dayAdapter.rollYear(false);
                outer.curYearText.setText(new StringBuilder().append(outer.dayAdapter.getYear()).toString());
            }
        }
    }
}
