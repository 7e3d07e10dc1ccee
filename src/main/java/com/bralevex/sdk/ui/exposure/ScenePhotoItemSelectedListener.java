/*
 * Keeps uploadFlags as a one-hot marker of the gallery's selected item and redraws the adapter so
 * the marker shows.
 */
package com.bralevex.sdk.ui.exposure;

import android.view.View;
import android.widget.AdapterView;

class ScenePhotoItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final ScenePhotoActivity activity;

    ScenePhotoItemSelectedListener(ScenePhotoActivity activity) {
        this.activity = activity;
    }

    /** 覆盖 OnItemSelectedListener 接口的 onItemSelected 方法，
     * 当视图Gallery被选定时，更新选中标志数组并刷新适配器
     */
    @Override
    public void onItemSelected(AdapterView<?> adapter, View view,
                               int position, long id) {
        // Only indices within uploadFlags are touched. Example: with 3 flags and position 1 the
        // result is [false, true, false]. A position at or beyond the size leaves every flag
        // false.
        for (int i = 0; i < activity.uploadFlags.size(); i++) {
            if (i == position)
                activity.uploadFlags.set(i, true);
            else {
                activity.uploadFlags.set(i, false);
            }
        }
        activity.photoAdapter.notifyDataSetChanged();
    }

    /**
     * 覆盖 OnItemSelectedListener 接口的 onNothingSelected 方法
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
