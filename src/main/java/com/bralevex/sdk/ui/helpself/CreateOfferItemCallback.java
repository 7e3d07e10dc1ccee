/*
 * Receives the image editor popup's result for a grid item tapped through
 * CreateOfferItemClickListener, and copies the edited image lists back into the activity reached
 * through that listener.
 */
package com.bralevex.sdk.ui.helpself;

import android.graphics.Bitmap;

import com.bralevex.sdk.widget.ImageEditPopup;

import java.util.List;
import java.util.Vector;

class CreateOfferItemCallback implements ImageEditPopup.ImageEditListener {
    final CreateOfferItemClickListener parent;

    CreateOfferItemCallback(CreateOfferItemClickListener parent){
        this.parent = parent;
    }

    @Override
    public void onResult(boolean isChanged, List<Bitmap> bitmaps, Vector<String> imagePaths, Vector<String> thumbPaths, Vector<Boolean> checkedList, int action, Vector<String> descriptions) {
        // The action is recorded even when nothing changed, so later code such as the load handler
        // sees the latest action.
        parent.activity.imageAction = action;
        // On a change, the activity's five parallel lists are replaced by the popup's lists, one
        // more pending edit is counted as done, and the grid redraws.
        if(isChanged){
            parent.activity.bitmaps = bitmaps;
            parent.activity.imagePaths = imagePaths;
            parent.activity.checkedList = checkedList;
            parent.activity.thumbPaths = thumbPaths;
            parent.activity.descriptions = descriptions;
            parent.activity.pendingCount --;
            parent.activity.adapter.notifyDataSetChanged();
        }
    }
}
