/*
 * Closes SelectCompanyActivity on click by calling finish; no result is set here, so the caller
 * gets whatever result was set before.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class SelectCompanyCloseClickListener implements View.OnClickListener
{
    final SelectCompanyActivity activity;

    SelectCompanyCloseClickListener(SelectCompanyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
