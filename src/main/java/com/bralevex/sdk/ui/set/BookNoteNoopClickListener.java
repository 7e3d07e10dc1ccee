/*
 * Click listener for BookNoteActivity whose onClick does nothing, so a click on its view has no
 * effect.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class BookNoteNoopClickListener implements View.OnClickListener {
    final BookNoteActivity activity;

    BookNoteNoopClickListener(BookNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
