/*
 * Opens the news detail web screen for the first entry of a four-entry row, using the title and id
 * that NewsListAdapter copied in when it bound that slot.
 */
package com.bralevex.sdk.ui.news.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.news.NewsDetailWebActivity;

class FourNewsFirstClickListener implements View.OnClickListener {
    final NewsListAdapter adapter;
    private final String newsId;
    private final String title;

    FourNewsFirstClickListener(NewsListAdapter newsListAdapter,
                               String name, String id) {
        this.adapter = newsListAdapter;
        this.title = name;
        this.newsId = id;
    }

    /**
     * Reads the adapter's activity at click time and starts NewsDetailWebActivity with extras
     * title, id and type "news".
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
