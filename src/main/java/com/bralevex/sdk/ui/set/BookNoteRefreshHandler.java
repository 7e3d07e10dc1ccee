/*
 * On message 0, reloads the notes for BookNoteActivity's current book, chapter and page from
 * noteDb, pushes them into the adapter and scrolls to the last one. Other messages are ignored.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

class BookNoteRefreshHandler extends Handler {
    final BookNoteActivity activity;

    BookNoteRefreshHandler(BookNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            default:
                break;

            case 0:
                activity.notes = activity.noteDb.getBookNotes(activity.bookId, activity.chapterId, activity.pageId);
                activity.noteAdapter.setComments(activity.notes);
                activity.noteAdapter.notifyDataSetChanged();
                // size() - 1 selects the last note; for example, 5 notes select index 4.
                activity.noteListView.setSelection(activity.notes.size() - 1);
                break;
        }
    }
}
