/*
 * Opens ShowOutsPhoto for a tapped chat image, passing the view's tag as the imageUrl extra with
 * local set to true. The tag must be non-null, since toString is called on it; getView sets it to
 * the local file path before attaching this listener.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.talk.GroupContainer.ShowOutsPhoto;

class ShowPhotoClickListener implements View.OnClickListener {
    final CommentAdapter adapter;

    ShowPhotoClickListener(CommentAdapter commentAdapter) {
        adapter = commentAdapter;
    }

    @Override
    public void onClick(View v) {
        String url = v.getTag().toString();
        Intent intent = new Intent();
        intent.putExtra("imageUrl", url);
        intent.putExtra("local", true);

        intent.setClass(adapter.context, ShowOutsPhoto.class);
        adapter.context.startActivity(intent);
    }
}
