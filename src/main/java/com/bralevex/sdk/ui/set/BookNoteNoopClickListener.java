package com.bralevex.sdk.ui.set;

import android.view.View;

class BookNoteNoopClickListener implements View.OnClickListener {
    final BookNoteActivity activity;

    BookNoteNoopClickListener(BookNoteActivity booknoteactivity) {
        activity = booknoteactivity;
    }

    /**
     * Does nothing. Setting a click listener still makes the view clickable.
     */
    @Override
    public void onClick(View view) {
    }
}
