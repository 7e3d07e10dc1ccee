package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.StringUtils;

class WorkPlanScrollListener2 implements AbsListView.OnScrollListener {
    final WorkPlanActivity activity;

    WorkPlanScrollListener2(WorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Forwarded first so the pull-to-refresh list keeps its own scroll handling.
        activity.groupListView.onScrollStateChanged(view, scrollState);

        //如果全局变量中有数据
        if (!activity.groupItems.isEmpty()) {
            //判断是否滚动到底部
            boolean scrollEnd = false;
            // getPositionForView can throw when the footer is not in the list. That counts as not
            // at the end.
            try {
                if (view.getPositionForView(activity.groupFooter) == view.getLastVisiblePosition())
                    scrollEnd = true;
            } catch (Exception e) {
                scrollEnd = false;
            }

            int what = StringUtils.toInt(activity.groupListView.getTag());
            // Tag 1 means more may follow. Setting it to 2 at once stops further scroll events
            // from requesting the same page again.
            if (scrollEnd && what == 1) {
                activity.groupListView.setTag(2);
                activity.groupFooterMore.setText(StringRes.load_ing);
                activity.groupFooterProgress.setVisibility(View.VISIBLE);
                //当前pageIndex
                int pageIndex = activity.groupOffset / 7;
                // Integer division: offset 14 gives 14/7 = 2, so page 3 is requested. Offset 10
                // also gives 2.
                activity.loadGroupList(pageIndex + 1, activity.groupHandler, 3, "0", false, "");
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.groupListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
