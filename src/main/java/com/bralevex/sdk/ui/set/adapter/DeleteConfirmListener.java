/*
 * Confirms a bookmark deletion. After dismissing the dialog it deletes the bookmark and its notes
 * through the DAOs by book id, begin and size, removes the list entry, passes the list to the
 * activity, and refreshes the adapter. Both DAO deletes read the entry before remove drops it from
 * the list.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.app.Dialog;
import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {
    final BookMarkAdapter adapter;
    private final Dialog dialog;
    private final int position;

    DeleteConfirmListener(BookMarkAdapter adapter, Dialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        adapter.bookMarkManager.deleteBookMark(adapter.bookMarks.get(position).getBookId(),  adapter.bookMarks.get(position).getBegin(), adapter.bookMarks.get(position).getSize());
        adapter.noteManager.deleteBookNote(adapter.bookMarks.get(position).getBookId(),  adapter.bookMarks.get(position).getBegin(), adapter.bookMarks.get(position).getSize());
        adapter.bookMarks.remove(position);
        adapter.activity.updateBookMarks(adapter.bookMarks);
        adapter.notifyDataSetChanged();
    }
}
