/*
 * Inserts the tapped emoticon into the comment input at the cursor. The text in the grid cell's
 * tag is wrapped in an image span drawn from the adapter's item id. The input therefore shows the
 * picture while its text keeps the tag string.
 */
package com.bralevex.sdk.ui.notification;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class FaceClickListener implements AdapterView.OnItemClickListener {
	
	final ConmentListActivity activity;
	
	FaceClickListener(final ConmentListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SpannableString str = new SpannableString(view.getTag().toString());
        // The adapter's item id is used as a drawable resource id, narrowed to int.
        Drawable drawable = activity.getResources().getDrawable((int) activity.faceAdapter.getItemId(position));
        // An ImageSpan draws its drawable within its bounds, which start at zero size, so fixed
        // 35x35-pixel bounds are set first.
        drawable.setBounds(0, 0, 35, 35);
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        // The span covers the whole tag string, from 0 to its length, so all of it is shown as one
        // image.
        str.setSpan(span, 0, view.getTag().toString().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.inputEdit.getText().insert(activity.inputEdit.getSelectionStart(), str);

        // 设置tag
        activity.inputEdit.setTag("face");
	}
}
