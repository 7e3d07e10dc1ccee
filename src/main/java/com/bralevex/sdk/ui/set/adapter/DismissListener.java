/*
 * Closes the given dialog on click and does nothing else; the owner reference is stored but not
 * read here.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.app.Dialog;
import android.view.View;

class DismissListener implements View.OnClickListener {

    private final Dialog dialog;
    final BookListAdapter owner;

    DismissListener(BookListAdapter owner, Dialog dialog) {

        super();
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
