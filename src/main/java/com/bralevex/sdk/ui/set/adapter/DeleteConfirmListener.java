package com.bralevex.sdk.ui.set.adapter;

import android.app.Dialog;
import android.view.View;

/**
 * Deletes the bookmark and its notes from storage, then from the list, then refreshes the activity
 * and the view.
 */
class DeleteConfirmListener implements View.OnClickListener {
    final BookMarkAdapter holder;
    private final Dialog dialog;
    private final int position;

    DeleteConfirmListener(BookMarkAdapter defaultConstructor, Dialog dialog, int i) {
        this.holder = defaultConstructor;
        this.dialog = dialog;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Both deletes read the entry at position, so they must run before it is removed from the
        // list.
        holder.bookMarkManager.deleteBookMark(holder.bookMarks.get(position).getBookId(),  holder.bookMarks.get(position).getBegin(), holder.bookMarks.get(position).getSize());
        holder.noteManager.deleteBookNote(holder.bookMarks.get(position).getBookId(),  holder.bookMarks.get(position).getBegin(), holder.bookMarks.get(position).getSize());
        // Removing shifts later indices, and notifyDataSetChanged rebinds rows so their listeners
        // get the new positions.
        holder.bookMarks.remove(position);
        holder.activity.updateBookMarks(holder.bookMarks);
        holder.notifyDataSetChanged();
    }
}
