package com.bralevex.sdk.ui.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.manager.BookMarkDao;
import com.bralevex.sdk.model.BookMark;
import com.bralevex.sdk.ui.set.adapter.BookMarkAdapter;

import java.util.List;

/**
 * The bookmarks of the book in the "bookId" extra (ReadBook, request 1). A tapped bookmark returns
 * its begin and size under result code 1; each row can be deleted or open the notes of its page.
 */
public class BookMarkActivity extends Activity {
    List<BookMark> bookmarks;
    Intent resultIntent = new Intent();
    private BookMarkAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.activity_book_mark);
        ((TextView) findViewById(ResourceIds.Id.title)).setText("我的书签");
        findViewById(ResourceIds.Id.top_left).setOnClickListener(new BookMarkCloseClickListener(this));
        bookmarks = new BookMarkDao(this).getBookMarks(getIntent().getStringExtra("bookId"));
        adapter = new BookMarkAdapter(this, bookmarks);
        ListView list = (ListView) findViewById(ResourceIds.Id.list_bookmark);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new BookMarkItemClickListener(this));
    }

    /** Takes the list left after a bookmark was deleted. */
    public void updateBookMarks(List<BookMark> bookmarks) {
        this.bookmarks = bookmarks;
    }

    /** Back from a page's notes (request 2): the note counts may have changed. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        adapter.notifyDataSetChanged();
    }
}
