/*
 * Saves an image note once BookNoteImageLoadThread posts a loaded bitmap with what 1. The note
 * takes the book, chapter and page ids from the activity, the current user's name and face, and
 * the thumbnail path that the thread stored in thumbPath. The input is then cleared, the note is
 * saved to noteDb, and refreshHandler is told to reload.
 */
package com.bralevex.sdk.ui.set;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.model.BookNote;

class BookNoteImageHandler extends Handler {
    final BookNoteActivity activity;

    BookNoteImageHandler(BookNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1 && message.obj != null) {
            Bitmap bitmap = (Bitmap) message.obj;
            BookNote booknote = new BookNote();
            booknote.setBookId(activity.bookId);
            booknote.setBegin(activity.chapterId);
            booknote.setBegin(activity.chapterId);
            booknote.setTextSize(activity.pageId);
            booknote.setCreateTime(activity.getCurrentTime());
            booknote.setUserName(SdkApplication.getInstance().getUserName());
            booknote.setUserFaceUrl(SdkApplication.getInstance().photoName);
            booknote.setImagePath(activity.thumbPath);
            booknote.setMsgType(1);
            activity.inputEdit.setText("");
            activity.noteDb.saveBookNote(booknote);
            activity.refreshHandler.sendEmptyMessage(0);
        }
    }
}
