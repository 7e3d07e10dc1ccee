package com.bralevex.sdk.ui.talk.GroupContainer;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class FaceItemClickListener implements android.widget.AdapterView.OnItemClickListener
{

	final ChatActivity activity;

	FaceItemClickListener(ChatActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Inserts the tapped face at the cursor, as its text with an image drawn over it.
	 */
	public void onItemClick(AdapterView parent, View view, int i, long l)
	{
		SpannableString faceText = new SpannableString(view.getTag()
				.toString());
		// The adapter's item id is used as the drawable resource id.
		Drawable drawable = activity.getResources().getDrawable(
				(int) activity.facesAdapter.getItemId(i));
		// An ImageSpan draws nothing useful without bounds.
		drawable.setBounds(0, 0, 45, 45);
		ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
		// With SPAN_EXCLUSIVE_EXCLUSIVE, text typed next to the face does not join the span.
		faceText.setSpan(span, 0, view.getTag().toString().length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		activity.inputEdit.getText().insert(
				activity.inputEdit.getSelectionStart(), faceText);
		activity.inputEdit.setTag("face");
	}
}
