package com.bratavia.app.ui;

import android.view.View;

class AboutZjinClickListener implements View.OnClickListener {
    final AboutZjinActivity host;

    AboutZjinClickListener(AboutZjinActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        host.backToSubActivity(null);
    }
}
