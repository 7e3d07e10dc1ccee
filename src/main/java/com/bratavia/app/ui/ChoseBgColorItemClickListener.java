/*
 * Item-click handler for the background picker: it hides the check mark on each attached row,
 * shows it on the tapped row, and stores the tapped position in host.bgImage, which
 * ChoseBgColorSaveListener later writes to preferences.
 */
package com.bratavia.app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.bratavia.app.R;

class ChoseBgColorItemClickListener implements AdapterView.OnItemClickListener {
    final ChoseBgColorActivity host;

    ChoseBgColorItemClickListener(ChoseBgColorActivity activity) {
        host = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getChildAt returns null past the attached children, so rows that are off screen are
        // skipped by the null check.
        for (int i = 0; i < parent.getCount(); i++) {
            View vi = parent.getChildAt(i);
            if (vi != null) {
                View imageview = vi
                        .findViewById(R.id.image_check);
                imageview.setVisibility(View.GONE);
            }
        }
        View imageview = view.findViewById(R.id.image_check);
        imageview.setVisibility(View.VISIBLE);
        host.bgImage = position;
    }
}
