/*
 * Returns the tapped bookmark to the caller. Its begin and size go into the activity's shared
 * resultIntent, the result code is 1, and the activity finishes.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.model.BookMark;

class BookMarkItemClickListener implements AdapterView.OnItemClickListener {
    final BookMarkActivity activity;

    BookMarkItemClickListener(BookMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        System.out.println("aaaaaaaaaa");
        // The position indexes bookmarks directly, so the list must not add header rows.
        BookMark bookmark = activity.bookmarks.get(position);
        activity.resultIntent.putExtra("begin", bookmark.getBegin());
        activity.resultIntent.putExtra("size", bookmark.getSize());
        // setResult must come before finish so the result is delivered with the closing activity.
        activity.setResult(1, activity.resultIntent);
        activity.finish();
    }
}
