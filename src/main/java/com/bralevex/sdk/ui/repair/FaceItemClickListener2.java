/*
 * Inserts the face picked from a grid into the activity's input box at the cursor. The inserted
 * text is the clicked view's tag string, shown as a 35×35 image whose drawable resource id is the
 * face adapter's item id at that position. The input box is then tagged "face".
 */
package com.bralevex.sdk.ui.repair;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class FaceItemClickListener2 implements AdapterView.OnItemClickListener{

    final NewAddMakeAnPointmentActivity activity;
    
    FaceItemClickListener2(NewAddMakeAnPointmentActivity activity){
	    this.activity = activity;
    }
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		SpannableString ss = new SpannableString(view.getTag().toString());
		// The adapter's long item id is narrowed to an int and used directly as the drawable
		// resource id.
		Drawable d = activity.getResources().getDrawable((int) activity.faceAdapter.getItemId(position));
		d.setBounds(0, 0, 35, 35);
		ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
		// The span covers the whole tag text, so the field keeps the tag string as its text while
		// drawing only the image.
		ss.setSpan(span, 0, view.getTag().toString().length(),
		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		activity.inputText.getText().insert(activity.inputText.getSelectionStart(),
		ss);
		activity.inputText.setTag("face");
	}

}
