/*
 * Inserts the tapped emoticon at the cursor of the message input, as the row's tag text overlaid
 * with the adapter's drawable, then tags the input "face".
 */
package com.bralevex.sdk.ui.set;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class ShowPlanDetailFaceListener implements AdapterView.OnItemClickListener {

	final ShowPlanDetailActivity activity;

	ShowPlanDetailFaceListener(ShowPlanDetailActivity a) {
		this.activity = a;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// 获取表情文本
		SpannableString ss = new SpannableString(view.getTag().toString());

		// The adapter's item id for this position doubles as the drawable resource id.
		Drawable drawable = activity.getResources().getDrawable(
				(int) activity.faceAdapter.getItemId(position));
		// ImageSpan draws the drawable at its bounds, so this call fixes every emoticon at 35 by
		// 35 pixels.
		drawable.setBounds(0, 0, 35, 35);
		ImageSpan span = new ImageSpan(drawable,
				ImageSpan.ALIGN_BOTTOM);
		// The span covers the whole tag text, so the image replaces all of its characters on
		// screen.
		ss.setSpan(span, 0, view.getTag().toString().length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		activity.messageInput.getText().insert(
				activity.messageInput.getSelectionStart(), ss);

		/**
		 * 若为表情按钮操作，设置状态为face
		 */
		activity.messageInput.setTag("face");

	}

}
