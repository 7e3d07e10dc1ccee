/*
 * Fills the company or person intro views of LookCompanyIntroActivity2 from a CompanyInfo2 carried
 * in a message, choosing the branch by activity.dataType. Only what 0 is handled; the record comes
 * from the message bundle under memberBusiness and is copied field by field into activity state.
 * An id of 0 switches the screen to an empty state in which only the button layout is shown. Any
 * other id shows the record, labels each text view with an HTML-coloured prefix and then starts a
 * LoadDataTask. contactLayout is shared by both branches.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;

import com.bralevex.sdk.model.CompanyInfo2;

class IntroInfoHandler extends Handler {
    final LookCompanyIntroActivity2 activity;

    IntroInfoHandler(LookCompanyIntroActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 0:
                // A dataType other than COMPANY or PERSON leaves every view untouched.
                if ("COMPANY".equals(activity.dataType)) {
                    Bundle bundle = msg.getData();
                    // The bundle must hold a CompanyInfo2 under memberBusiness; a missing entry
                    // yields null, and getId() below then throws.
                    activity.companyInfo = (CompanyInfo2) bundle.getSerializable("memberBusiness");

                    // CommentListClickListener later sends statusCode as AD_ID and uuid, so it is
                    // set before any view changes.
                    activity.statusCode = activity.companyInfo.getId();
                    activity.statusText = String.valueOf(activity.statusCode);

                    // The comparison uses the string form, so only an id that prints as 0 selects
                    // the empty state; IntroLoadHandler applies the same reset.
                    if ("0".equals(activity.statusText)) {
                        // Only buttonLayout stays visible, and the texts are cleared as well as
                        // hidden, so old content is not kept in the hidden views.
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
                    } else {
                        // In the record view, the action buttons and contact layout start visible
                        // and may be narrowed by the platform check below.
                        activity.buttonLayout.setVisibility(View.GONE);
                        activity.refreshButton.setVisibility(View.VISIBLE);
                        activity.commentButton.setVisibility(View.VISIBLE);
                        activity.deleteButton.setVisibility(View.VISIBLE);
                        activity.contactLayout.setVisibility(View.VISIBLE);

                        // Each field is copied onto the activity before the views are filled;
                        // authStatus is kept as a string so that it can be compared with "2".
                        activity.companyName = activity.companyInfo.getCompanyName();
                        activity.companyHeadline = activity.companyInfo.getCnName();
                        activity.companyImages = activity.companyInfo.getPhotos();
                        activity.companyIntro = activity.companyInfo.getIntro();
                        activity.companyLocation = activity.companyInfo.getLocation();
                        activity.companyAddress = activity.companyInfo.getAddress();
                        activity.platformType = activity.companyInfo.getSource();
                        activity.authStatus = String.valueOf(activity.companyInfo.getAuthStatus());

                        if (null != activity.companyLocation && !"".equals(activity.companyLocation)) {
                            // location has the form "POINT(longitude latitude)"
                            String s;
                            // Example: "POINT(116.4 39.9)" becomes "(116.4 39.9)", then "116.4
                            // 39.9" once the parentheses go, and splits into longitude 116.4 and
                            // latitude 39.9.
                            s = activity.companyLocation.replace("POINT", "");
                            s = s.trim();
                            s = s.replace("(", "");
                            s = s.replace(")", "");
                            String[] temp = s.split(" ");
                            // Tokens past the second are ignored. A token that is not a number,
                            // such as the empty one a double space leaves, throws
                            // NumberFormatException out of handleMessage.
                            for (int idx = 0; idx < temp.length; ++idx) {
                                if (idx == 1) {
                                    activity.latitude = Double.parseDouble(temp[idx]);
                                } else if (idx == 0) {
                                    activity.longitude = Double.parseDouble(temp[idx]);
                                }
                            }
                            // A point at exactly 0,0 counts as no location and hides the map. When
                            // location is null or empty, the map and the coordinates keep their
                            // previous values.
                            if (0 == activity.latitude && 0 == activity.longitude) {
                                activity.mapImage.setVisibility(View.GONE);
                            } else {
                                activity.mapImage.setVisibility(View.VISIBLE);
                            }
                        }

                        // MOBILE records show the contact layout and delete button, and PC records
                        // hide them. Any other source keeps both visible as set above.
                        if ("MOBILE".equals(activity.platformType)) {
                            activity.contactLayout.setVisibility(View.VISIBLE);
                            activity.deleteButton.setVisibility(View.VISIBLE);
                        } else if ("PC".equals(activity.platformType)) {
                            activity.contactLayout.setVisibility(View.GONE);
                            activity.deleteButton.setVisibility(View.GONE);
                        }

                        // Auth status "2" shows the certified label; every other value shows the
                        // uncertified one.
                        if ("2".equals(activity.authStatus)) {
                            activity.authText.setText("该信息已获认证");
                        } else {
                            activity.authText.setText("该信息未认证");
                        }
                        activity.authText.setVisibility(View.VISIBLE);
                        activity.authLayout.setVisibility(View.VISIBLE);

                        // getPhotos is compared with the empty string, so the gallery shows only
                        // for a non-null, non-empty value.
                        if (null != activity.companyImages && !"".equals(activity.companyImages)) {
                            activity.gallery.setVisibility(View.VISIBLE);
                        } else {
                            activity.gallery.setVisibility(View.GONE);
                        }

                        // 添加 "单位："
                        activity.titleView.setText(Html.fromHtml("<font color=\"#385487\">单位：</font>"));
                        // append adds the plain company name after the coloured label; a null name
                        // leaves just the label.
                        activity.titleView.setVisibility(View.VISIBLE);
                        if (null != activity.companyName) {
                            activity.titleView.append(activity.companyName);
                        }

                        // 显示 “intro：”
                        activity.contentView.setText(Html.fromHtml("<font color=\"#385487\">简介：</font>"));
                        // The intro text follows the same pattern: label first, then the appended
                        // text when it is non-null.
                        activity.contentView.setVisibility(View.VISIBLE);
                        if (null != activity.companyIntro) {
                            activity.contentView.append(activity.companyIntro);
                        }

                        // 显示 “companyAddress：”
                        activity.addressView.setText(Html.fromHtml("<font color=\"#385487\">地址：</font>"));
                        activity.addressView.setVisibility(View.VISIBLE);
                        if (null != activity.companyAddress) {
                            activity.addressView.append(activity.companyAddress);
                        }

                        // The task starts only after every view is set; it gets 0 here and 1 in
                        // the person branch.
                        activity.new LoadDataTask(0).execute("");
                    }
                } else if ("PERSON".equals(activity.dataType)) {
                    Bundle bundle = msg.getData();
                    // Person data arrives as the same CompanyInfo2 type, under the same bundle
                    // key.
                    activity.personInfo = (CompanyInfo2) bundle.getSerializable("memberBusiness");

                    activity.personStatusCode = activity.personInfo.getId();
                    activity.personStatusText = String.valueOf(activity.personStatusCode);

                    // The person views follow the same empty-state rule as the company branch;
                    // there is no map view to hide here.
                    if ("0".equals(activity.personStatusText)) {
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
                    } else {
                        // For a person record, no location is parsed and no map is shown, and the
                        // text views are filled differently from the company branch.
                        activity.personButtonLayout.setVisibility(View.GONE);
                        activity.personRefreshButton.setVisibility(View.VISIBLE);
                        activity.personCommentButton.setVisibility(View.VISIBLE);
                        activity.personDeleteButton.setVisibility(View.VISIBLE);
                        activity.contactLayout.setVisibility(View.VISIBLE);

                        activity.personCompanyName = activity.personInfo.getCompanyName();
                        activity.personHeadline = activity.personInfo.getCnName();
                        activity.personImages = activity.personInfo.getPhotos();
                        activity.personIntro = activity.personInfo.getIntro();
                        activity.personLocation = activity.personInfo.getLocation();
                        activity.personDuty = activity.personInfo.getDuty();
                        activity.personPlatformType = activity.personInfo.getSource();
                        if ("MOBILE".equals(activity.personPlatformType)) {
                            activity.contactLayout.setVisibility(View.VISIBLE);
                            activity.personDeleteButton.setVisibility(View.VISIBLE);
                        } else if ("PC".equals(activity.personPlatformType)) {
                            activity.contactLayout.setVisibility(View.GONE);
                            activity.personDeleteButton.setVisibility(View.GONE);
                        }
                        activity.personAuthStatus = String.valueOf(activity.personInfo.getAuthStatus());
                        if ("2".equals(activity.personAuthStatus)) {
                            activity.personAuthText.setText("该信息已获认证");
                        } else {
                            activity.personAuthText.setText("该信息未认证");
                        }
                        activity.personAuthText.setVisibility(View.VISIBLE);
                        activity.personAuthLayout.setVisibility(View.VISIBLE);

                        // personAddressView is hidden here, then shown again below with the intro
                        // label and text. The duty goes into personContentView.
                        activity.personAddressView.setVisibility(View.GONE);
                        activity.personTitleView.setVisibility(View.VISIBLE);
                        activity.personTitleView.setText(Html.fromHtml("<font color=\"#385487\">单位：</font>"));
                        if (null != activity.personCompanyName) {
                            activity.personTitleView.append(activity.personCompanyName);
                        }

                        if (null != activity.personImages && !"".equals(activity.personImages)) {
                            activity.personGallery.setVisibility(View.VISIBLE);
                        } else {
                            activity.personGallery.setVisibility(View.GONE);
                        }

                        // 添加 "简介："
                        activity.personAddressView.setText(Html.fromHtml("<font color=\"#385487\">简介：</font>"));
                        activity.personAddressView.setVisibility(View.VISIBLE);
                        if (null != activity.personIntro) {
                            activity.personAddressView.append(activity.personIntro);
                        }

                        // 添加 "职务："
                        activity.personContentView.setText(Html.fromHtml("<font color=\"#385487\">职务：</font>"));
                        activity.personContentView.setVisibility(View.VISIBLE);
                        if (null != activity.personDuty) {
                            activity.personContentView.append(activity.personDuty);
                        }
                        // The task is started last, with argument 1.
                        activity.new LoadDataTask(1).execute("");
                    }
                }
                break;
            default:
                break;
        }

    }
}
