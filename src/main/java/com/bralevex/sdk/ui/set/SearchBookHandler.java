package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.BookInfo;
import com.bralevex.sdk.model.BookListResult;

import java.util.List;

/**
 * Applies a page of search results to SearchBookActivity's list: action 3 (a scrolled page) is
 * appended, the others replace the list. pageCount counts the books shown, and the list's tag
 * takes the load state (1 more, 3 full, 4 empty) from how full the page of 10 was.
 */
class SearchBookHandler extends Handler {
    final SearchBookActivity activity;

    SearchBookHandler(SearchBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.footerProgress.setVisibility(View.GONE);
        activity.resultList.onRefreshComplete();
        if (msg.what != 0) {
            activity.resultList.setTag(4);
            activity.footerMoreText.setText(ResourceIds.StringRes.load_empty);
            return;
        }
        List<BookInfo> page = ((BookListResult) msg.obj).getBookList();
        if (msg.arg1 != 3) {
            activity.books.clear();
            activity.pageCount = 0;
        }
        activity.books.addAll(page);
        activity.pageCount += page.size();
        activity.adapter.notifyDataSetChanged();
        if (activity.books.isEmpty()) {
            activity.resultList.setTag(4);
            activity.footerMoreText.setText(ResourceIds.StringRes.load_empty);
        } else if (page.size() < 10) {
            activity.resultList.setTag(3);
            activity.footerMoreText.setText(ResourceIds.StringRes.load_full);
        } else {
            activity.resultList.setTag(1);
            activity.footerMoreText.setText(ResourceIds.StringRes.load_more);
        }
    }
}
