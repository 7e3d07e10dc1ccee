package com.bralevex.sdk.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small count shown over a corner of another view (the target). show() puts the badge over the
 * target, wrapping the target in a frame in its place.
 */
public class BadgeView extends TextView {
    /** Gravity by position: 1 top left, 2 top right, 3 bottom left, 4 bottom right, 5 centre. */
    private static final int[] GRAVITIES = {Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.LEFT,
            Gravity.TOP | Gravity.RIGHT, Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.RIGHT, Gravity.CENTER};

    private final View target;
    private int badgePosition = 2;

    public BadgeView(Context context, View target) {
        super(context);
        this.target = target;
    }

    public void setBadgePosition(int position) {
        badgePosition = position;
    }

    public void show() {
        if (getParent() == null) {
            ViewGroup parent = (ViewGroup) target.getParent();
            FrameLayout frame = new FrameLayout(getContext());
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            frame.addView(target, new FrameLayout.LayoutParams(params.width, params.height));
            frame.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    GRAVITIES[badgePosition >= 1 && badgePosition <= 5 ? badgePosition : 2]));
            parent.addView(frame, index, params);
        }
        setVisibility(View.VISIBLE);
    }
}
