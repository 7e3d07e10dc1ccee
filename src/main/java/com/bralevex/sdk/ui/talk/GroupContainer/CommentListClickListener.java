/*
 * Opens the comment list for the company shown in LookCompanyIntroActivity2. It passes the
 * company's id and star flag to ConmentListActivity as string extras.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.notification.ConmentListActivity;

class CommentListClickListener implements View.OnClickListener {
    final LookCompanyIntroActivity2 activity;

    CommentListClickListener(LookCompanyIntroActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // companyInfo must already be set, which IntroInfoHandler does for COMPANY data; before
        // that, getIsStar() fails with a NullPointerException.
        String isStar = String.valueOf(activity.companyInfo.getIsStar());
        Intent intent = new Intent(activity, ConmentListActivity.class);
        Bundle bundle = new Bundle();
        // AD_ID and uuid both carry the same id, statusCode, as a string, and ENTITY_TYPE is
        // always the fixed value MOB_YEL_PAGES.
        bundle.putString("AD_ID", String.valueOf(activity.statusCode));
        bundle.putString("uuid", String.valueOf(activity.statusCode));
        bundle.putString("ENTITY_TYPE", "MOB_YEL_PAGES");
        bundle.putString("ISSTAR", isStar);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
