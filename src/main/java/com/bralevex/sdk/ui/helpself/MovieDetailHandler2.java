/*
 * Draws the detail screen from one of two sources chosen by msg.what. On 0 the DetailInfo comes
 * from the launching intent's "news" extra and bindDetail draws it; on 1 it comes from the
 * "activitydetail" entry MovieFetchHandler sends, and this handler draws labels, join button and
 * image strip itself. Both paths first set isComeNotice, detail, uuid (the summary) and level,
 * which other listeners and handlers read.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.model.DetailInfo;
import com.bralevex.sdk.ui.helpself.adapter.NoticeImageAdapter;

import java.util.ArrayList;
import java.util.Vector;

/**
 * 详情显示。
 *
 */
class MovieDetailHandler2 extends Handler {

    final MovieDetailActivity activity;

    MovieDetailHandler2(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        activity.hideProgress();
        switch (msg.what) {
            case 0:
                activity.isComeNotice = activity.getIntent().getBooleanExtra("isComeNotice",
                        false);
                // The intent must carry a DetailInfo under "news", since its summary is read right
                // away.
                activity.detail = (DetailInfo) activity.getIntent().getSerializableExtra("news");
                activity.uuid = activity.detail.getSummary();

                activity.level = activity.detail.getLevel() + "";
                activity.bindDetail();

                break;
            case 1:
                activity.isComeNotice = activity.getIntent().getBooleanExtra("isComeNotice",
                        false);
                activity.detail = (DetailInfo) msg.getData().get("activitydetail");
                activity.uuid = activity.detail.getSummary();
                activity.level = activity.detail.getLevel() + "";

                // The header reads 参与人员(photo/status), e.g. 参与人员(4/20) when getPhoto gives 4 and
                // getStatus gives 20.
                activity.participantsText.setText("参与人员(" + activity.detail.getPhoto() + "/" + activity.detail.getStatus() + ")");
                activity.participantsText.setVisibility(View.VISIBLE);

                activity.setTitleText("活动详情");

                activity.initImages();

                // New containers drop images from an earlier load; the adapter below is given this
                // same imagePaths vector.
                activity.imageList = new ArrayList<>();
                activity.imagePaths = new Vector<String>();
                DetailInfo notice = activity.detail;
                if (notice != null) {
                    // Null or empty content hides the description label; otherwise only its
                    // caption is set, not the content.
                    if (notice.getContent() == null || "".equals(notice.getContent())) {
                        activity.descLabel.setVisibility(View.GONE);
                    } else {
                        activity.descLabel.setText(Html.fromHtml("<font color=\"#385487\">图片描述：</font>"));
                        activity.descLabel.setVisibility(View.VISIBLE);
                    }
                    // Each label gets a blue HTML caption followed by a getter's plain text: theme
                    // from getOwner, start time from getAddress, end time from getPhone, details
                    // from getCode, place from getLabel.
                    activity.themeText.setText(Html.fromHtml("<font color=\"#385487\">主题：</font>"));
                    activity.themeText.append(notice.getOwner());

                    activity.startTimeText.setText(Html.fromHtml("<font color=\"#385487\">开始时间：</font>"));
                    activity.startTimeText.append(notice.getAddress());

                    activity.endTimeText.setText(Html.fromHtml("<font color=\"#385487\">结束时间：</font>"));
                    activity.endTimeText.append(notice.getPhone());

                    activity.contentText.setText(Html.fromHtml("<font color=\"#385487\">详情：</font>"));
                    activity.contentText.append(notice.getCode());
                    activity.placeText.setText(Html.fromHtml("<font color=\"#385487\">地点：</font>"));
                    activity.placeText.append(notice.getLabel());

                    // joined is true only for the url "JOIN", the marker MovieJoinHandler writes
                    // after joining; the button then offers a review instead.
                    if ("JOIN".equals(notice.getUrl())) {
                        activity.joined = true;
                    } else {
                        activity.joined = false;
                    }
                    if (!activity.joined) {
                        activity.actionButton.setText("我要参加");
                    } else {
                        activity.actionButton.setText("评价");
                    }
                }

                if (!StringUtils.isEmpty(activity.detail.getContent())) {
                    if (activity.detail.getContent().length() > 0) {

                        // The adapter sits in a static field of MovieDetailActivity, so it is
                        // shared across instances.
                        MovieDetailActivity.imageAdapter = new NoticeImageAdapter(activity);
                        MovieDetailActivity.imageAdapter.setImageUrls(activity.imagePaths);
                        activity.imageListView.setFadingEdgeLength(1);
                        // Spacing of -80 makes neighbouring images overlap.
                        activity.imageListView.setSpacing(-80);
                        activity.imageListView.setAdapter(MovieDetailActivity.imageAdapter);
                        activity.new ImageLoadTask().execute("");

                        activity.imageListView.setVisibility(View.VISIBLE);
                    } else {
                        activity.imageListView.setVisibility(View.GONE);
                    }
                } else {
                    activity.imageListView.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
