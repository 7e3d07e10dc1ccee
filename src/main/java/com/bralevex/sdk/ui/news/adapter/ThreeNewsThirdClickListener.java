/*
 * Handles taps on the third slot of a three-entry news row, opening the detail web screen for the
 * entry bound there.
 */
package com.bralevex.sdk.ui.news.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.news.NewsDetailWebActivity;

class ThreeNewsThirdClickListener implements View.OnClickListener {
    final NewsListAdapter adapter;
    private final String newsId;
    private final String title;

    ThreeNewsThirdClickListener(NewsListAdapter newsListAdapter,
                                String name, String id) {
        this.adapter = newsListAdapter;
        this.title = name;
        this.newsId = id;
    }

    /**
     * Starts NewsDetailWebActivity from the adapter's activity, carrying this entry's title and id
     * plus type "news".
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.activity,
                NewsDetailWebActivity.class);
        intent.putExtra("title", this.title);
        intent.putExtra("id", this.newsId);
        intent.putExtra("type", "news");
        this.adapter.activity.startActivity(intent);
    }
}
