package com.bralevex.sdk.widget;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshListViewTest {

    @Test
    public void pullingPastTheHeaderRefreshesOpensNoRowAndCompletingHidesItAgain() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final PullToRefreshListView list = new PullToRefreshListView(host, null);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < 20; i++) {
            rows.add("row " + i);
        }
        list.setAdapter(new ArrayAdapter<String>(host, android.R.layout.simple_list_item_1, rows));
        final int[] refreshes = new int[1], opened = new int[1];
        list.setOnItemClickListener((parent, row, position, id) -> opened[0]++);
        list.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshes[0]++;
            }
        });
        host.setContentView(list);
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        TextView tips = (TextView) list.findViewById(ResourceIds.Id.head_tipsTextView);

        drag(list, 30);
        assertEquals(0, refreshes[0]);
        drag(list, 600);
        assertEquals(1, refreshes[0]);
        assertEquals(0, opened[0]);
        assertEquals(host.getString(ResourceIds.StringRes.pull_to_refresh_refreshing_label), tips.getText().toString());

        list.onRefreshComplete("最近更新：今天");
        View header = (View) tips.getParent().getParent();
        assertTrue(header.getPaddingTop() < 0);
        assertEquals("最近更新：今天", ((TextView) list.findViewById(ResourceIds.Id.head_lastUpdatedTextView)).getText().toString());
    }

    /** A finger drawn down from the top of the list by dy pixels, then lifted; the list's timers run. */
    private static void drag(PullToRefreshListView list, int dy) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100, 10 + dy * i / 10f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 10 + dy, 0));
        Await.idleFor(1000);
    }
}
