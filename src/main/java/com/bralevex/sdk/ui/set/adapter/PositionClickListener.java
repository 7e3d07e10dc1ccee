package com.bralevex.sdk.ui.set.adapter;

import android.view.View;

/**
 * Click handler bound to one row when created; on click it asks the owning adapter to confirm
 * removing that row.
 */
class PositionClickListener implements View.OnClickListener {

    private final int position;
    final BookListAdapter owner;

    PositionClickListener(BookListAdapter owner, int position) {
        super();
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.showDeleteDialog(position);
    }
}
