/*
 * Inserts a picture into the activity's input box when a grid item is clicked. The item's tag text
 * is wrapped in an ImageSpan whose drawable comes from the adapter's item id, so the Editable
 * keeps the text while the image is shown in its place.
 */
package com.bralevex.sdk.ui.repair;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class FaceItemClickListener implements AdapterView.OnItemClickListener {

    final MakeAnPointmentQuestionsActivity activity;

    FaceItemClickListener(MakeAnPointmentQuestionsActivity makeAnPointmentQuestionsActivity) {
        this.activity = makeAnPointmentQuestionsActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked view must carry a tag; its toString is the text the image stands for.
        SpannableString ss = new SpannableString(view.getTag().toString());
        // The adapter's item id is used directly as a drawable resource id, so getItemId must
        // return resource ids.
        Drawable d = activity.getResources().getDrawable((int) activity.faceAdapter.getItemId(position));
        d.setBounds(0, 0, 35, 35);//设置表情图片的显示大小
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
        // The span covers the whole tag text, so all of it is drawn as the one image.
        ss.setSpan(span, 0, view.getTag().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //编辑框设置数据
         activity.inputEdit.getText().insert(activity.inputEdit.getSelectionStart(), ss);
        activity.inputEdit.setTag("face");
    }
}
