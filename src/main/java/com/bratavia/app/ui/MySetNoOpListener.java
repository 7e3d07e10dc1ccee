/*
 * Click listener for MySetActivity whose onClick body is empty, so a tap on its view does nothing.
 */
package com.bratavia.app.ui;

import android.view.View;

class MySetNoOpListener implements View.OnClickListener {
    final MySetActivity host;

    MySetNoOpListener(MySetActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
