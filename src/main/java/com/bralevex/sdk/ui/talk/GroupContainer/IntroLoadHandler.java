/*
 * Handles the result of an intro operation for LookCompanyIntroActivity2, dismissing the progress
 * dialog first for every message. On what 0, it removes the stored intro file for the current user
 * and resets the company or person views to the same empty state IntroInfoHandler uses for id 0.
 * It then creates the page handler if needed and requests the list again. What values 1 and 2 show
 * a network error.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.SdkApplication;

class IntroLoadHandler extends Handler {
    final LookCompanyIntroActivity2 activity;

    IntroLoadHandler(LookCompanyIntroActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissProgress();

        switch (msg.what) {
            case 0:
                if ("COMPANY".equals(activity.dataType)) {
                    // Example: user id 42 gives the key company_intro_42_false; the person branch
                    // builds the same shape with the person_intro_ prefix.
                    String companyKeyString = "company_intro_" + SdkApplication.getUserId() + "_false";

                    SdkApplication.getInstance().deleteStoredFile(companyKeyString);

                    // This is the same reset as the empty-state block in IntroInfoHandler: only
                    // buttonLayout stays visible, and all texts are cleared and hidden.
                    activity.buttonLayout.setVisibility(View.VISIBLE);
                    activity.refreshButton.setVisibility(View.GONE);
                    activity.commentButton.setVisibility(View.GONE);
                    activity.deleteButton.setVisibility(View.GONE);
                    activity.contactLayout.setVisibility(View.GONE);

                    activity.gallery.setVisibility(View.GONE);

                    activity.authText.setText("");
                    activity.authText.setVisibility(View.GONE);
                    activity.authLayout.setVisibility(View.GONE);

                    activity.titleView.setText("");
                    activity.titleView.setVisibility(View.GONE);
                    activity.contentView.setText("");
                    activity.contentView.setVisibility(View.GONE);
                    activity.addressView.setText("");
                    activity.addressView.setVisibility(View.GONE);
                    activity.mapImage.setVisibility(View.GONE);

                    // The handler is created once, with a page size of 10, and is reused by later
                    // messages.
                    if (activity.companyHandler == null) {
                        activity.companyHandler = activity.createHandler(activity.companyListView,
                                activity.companyAdapterView,
                                activity.footerMore,
                                activity.footerProgress, 10);
                    }

                    // The request reuses activity.pageNo unchanged, and its reply goes to
                    // companyHandler.
                    activity.requestPage(
                            activity.pageNo,
                            1,
                            activity.companyHandler,
                            2, "", false);
                } else if ("PERSON".equals(activity.dataType)) {
                    String personKeyString = "person_intro_" + SdkApplication.getUserId() + "_false";

                    SdkApplication.getInstance().deleteStoredFile(personKeyString);

                    activity.personButtonLayout.setVisibility(View.VISIBLE);

                    activity.personRefreshButton.setVisibility(View.GONE);
                    activity.personCommentButton.setVisibility(View.GONE);
                    activity.personDeleteButton.setVisibility(View.GONE);
                    activity.contactLayout.setVisibility(View.GONE);

                    activity.personGallery.setVisibility(View.GONE);

                    activity.personAuthText.setText("");
                    activity.personAuthText.setVisibility(View.GONE);
                    activity.personAuthLayout.setVisibility(View.GONE);

                    activity.personTitleView.setText("");
                    activity.personTitleView.setVisibility(View.GONE);

                    activity.personContentView.setText("");
                    activity.personContentView.setVisibility(View.GONE);

                    activity.personAddressView.setText("");
                    activity.personAddressView.setVisibility(View.GONE);
                    // The person views get the same reset and their own lazily created handler,
                    // which shares footerMore and footerProgress with the company list.
                    if (activity.personHandler == null) {
                        activity.personHandler = activity.createHandler(activity.personListView,
                                activity.personAdapterView,
                                activity.footerMore,
                                activity.footerProgress, 10);
                    }
                    activity.requestPage(
                            activity.pageNo,
                            1,
                            activity.personHandler,
                            2, "", false);
                }
                break;
            // Both failure codes show the same network-problem message and leave the views as they
            // were.
            case 1:
                activity.showMessage("网络状况不好，请稍后再试!");
                break;
            case 2:
                activity.showMessage("网络状况不好，请稍后再试!");
                break;
            default:
                break;
        }
    }
}
