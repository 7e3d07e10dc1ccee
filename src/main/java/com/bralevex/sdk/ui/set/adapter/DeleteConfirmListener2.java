/*
 * Confirms deletion of one book. After closing the dialog it deletes the book file from external
 * storage, removes its database record and its two preference entries, drops it from the adapter's
 * list, redraws and sends message 0 to the adapter's uiHandler. The position is fixed when the
 * listener is built, so it must still match the list when the click arrives.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;

import com.bralevex.sdk.SdkApplication;

import java.io.File;

class DeleteConfirmListener2 implements View.OnClickListener {

    private final int position;

    private final Dialog dialog;

    final BookListAdapter owner;

    DeleteConfirmListener2(BookListAdapter owner, Dialog dialog, int position) {
        super();
        this.owner = owner;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog closes even when storage is not mounted or the file is
        // missing, in which case nothing else changes.
        dialog.dismiss();

        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {

            String root = Environment.getExternalStorageDirectory()
                    .getAbsolutePath();

            root += SdkApplication.getInstance().dataCache.getBookDir();

            // Storage root, book directory and file name are joined with no separator added, so
            // separators have to come from the book directory value.
            File f = new File(root + owner.books.get(position).getFileName());
            if (f.exists()) {
                f.delete();

                owner.bookInfoDao.deleteBook(owner.books
                        .get(position).getFileName());

                SharedPreferences sp = owner.activity
                        .getSharedPreferences("config",
                                Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // Keys are the file name plus a suffix; for "a.txt" they are "a.txtbegin" and
                // "a.txtsize".
                editor.remove(owner.books.get(position)
                        .getFileName() + "begin");
                editor.remove(owner.books.get(position)
                        .getFileName() + "size");
                editor.commit();

                // Removes by element rather than index, so the first entry equal to the book at
                // position is the one dropped.
                owner.books.remove(owner.books.get(position));

                owner.notifyDataSetChanged();

                if (owner.uiHandler != null) {
                    owner.uiHandler.sendEmptyMessage(0);
                }

            }
        }
    }
}
