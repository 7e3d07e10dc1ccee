/*
 * Inserts a tapped face into BookNoteActivity's input at the cursor, as the face code text covered
 * by an image of the face.
 */
package com.bralevex.sdk.ui.set;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class BookNoteFaceItemClickListener implements AdapterView.OnItemClickListener {
    final BookNoteActivity activity;

    BookNoteFaceItemClickListener(BookNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // the item's tag is the face code, replaced in the input by its image
        SpannableString spannable = new SpannableString(view.getTag().toString());
        // The adapter's item id for the position is used as the drawable resource id, and the
        // bounds fix the shown size at 35 by 35 pixels.
        Drawable drawable = activity.getResources().getDrawable((int) activity.faceAdapter.getItemId(position));
        drawable.setBounds(0, 0, 35, 35);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the whole code, so the image
        // stands in for all of it.
        spannable.setSpan(new ImageSpan(drawable, 0), 0, view.getTag().toString().length(), 33);
        activity.inputEdit.getText().insert(activity.inputEdit.getSelectionStart(), spannable);
        activity.inputEdit.setTag("face");
    }
}
