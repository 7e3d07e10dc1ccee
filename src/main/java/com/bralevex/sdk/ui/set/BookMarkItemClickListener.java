package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.model.BookMark;

class BookMarkItemClickListener implements AdapterView.OnItemClickListener {
    final BookMarkActivity activity;

    BookMarkItemClickListener(BookMarkActivity bookmarkactivity) {
        activity = bookmarkactivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        System.out.println("aaaaaaaaaa");
        // Position i indexes bookmarks directly, so the list must not add header rows.
        BookMark bookmark = activity.bookmarks.get(i);
        activity.resultIntent.putExtra("begin", bookmark.getBegin());
        activity.resultIntent.putExtra("size", bookmark.getSize());
        // Returns the bookmark's begin and size under result code 1.
        activity.setResult(1, activity.resultIntent);
        activity.finish();
    }
}
