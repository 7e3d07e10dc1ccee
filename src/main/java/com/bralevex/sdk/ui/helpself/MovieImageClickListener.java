package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.notification.ShowPhoto;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片点击监听。
 *
 */
class MovieImageClickListener implements AdapterView.OnItemClickListener {

    final MovieDetailActivity activity;

    MovieImageClickListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        List<String> listurl = new ArrayList<String>();
        // Acts only when the tapped slot holds a path. The position must line up with imagePaths.
        if (activity.imagePaths.size() > 0 && !StringUtils.isEmpty(activity.imagePaths.get(position))) {
            String[] strings;
            // Local file URIs pass through unchanged, and every other path gets the "thumb_"
            // prefix. listurl keeps the order of imagePaths, so position still picks the tapped
            // image.
            for (int j = 0; j < activity.imagePaths.size(); j++) {
                if (activity.imagePaths.get(j).contains("file:///")) {
                    listurl.add(activity.imagePaths.get(j));
                } else {
                    listurl.add("thumb_" + activity.imagePaths.get(j));
                }
            }

            Intent intent = new Intent();
            intent.putExtra("imageUrl", listurl.get(position));
            // The viewer gets the tapped URL, its index and the whole list, so it can page through
            // the images.
            intent.putExtra("index", position);
            strings = listurl.toArray(new String[listurl.size()]);
            intent.putExtra("imageUrlArray", strings);
            intent.setClass(activity, ShowPhoto.class);
            activity.startActivity(intent);
        }
    }
}
