/*
 * Inserts a tapped face grid item into the detail screen's input box as an image span laid over
 * the item's tag text, then marks the box as holding a face.
 */
package com.bralevex.sdk.ui.set;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class WorkPlanDetailFaceItemClickListener implements AdapterView.OnItemClickListener {

	final WorkPlanDetailActivity activity;

	WorkPlanDetailFaceItemClickListener(WorkPlanDetailActivity at){
		activity = at;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SpannableString spanString = new SpannableString(view.getTag().toString());
		// The grid's item id for this position is used directly as the drawable resource id.
		Drawable drawable = activity.getResources().getDrawable((int) activity.faceGrid.getItemId(position));
		// Without bounds the drawable would draw at zero size; here it is fixed at 35 by 35
		// pixels.
		drawable.setBounds(0, 0, 35, 35);
		ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
		// The span covers the whole tag text, so the image replaces it on screen while the text
		// stays in the editable.
		spanString.setSpan(span, 0, view.getTag().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		activity.inputEdit.getText().insert(activity.inputEdit.getSelectionStart(), spanString);
		activity.inputEdit.setTag("face");
	}

}
