/*
 * Watches the city search box and turns the activity's side bar off while the box holds non-blank
 * text. The bar is turned back on once the text is blank.
 */
package com.bralevex.sdk.ui.weather;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final WeatherSelectCity owner;

    SearchTextWatcher(WeatherSelectCity city) {
         this.owner = city;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Because of the trim, input made only of spaces counts as empty, so typing spaces leaves
        // the side bar enabled.
        if (!"".equals(s.toString().trim())) {
            owner.sideBar.setEnabled(false);
        } else {
            owner.sideBar.setEnabled(true);
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }
    @Override
    public void afterTextChanged(Editable s) {
    }
}
