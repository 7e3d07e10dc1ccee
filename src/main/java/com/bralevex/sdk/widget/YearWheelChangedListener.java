package com.bralevex.sdk.widget;

class YearWheelChangedListener implements OnWheelChangedListener {
    final DateTimeDialog outer;

    YearWheelChangedListener(DateTimeDialog aThat) {
        outer = aThat;
    }

    /**
     * When scrolling stops on a falling index, calls rollYear(true). While scrolling on a rising
     * index, calls rollYear(false). Both refresh the year label.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue, boolean isStop) {

        if (isStop) {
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
