package com.bralevex.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The chat screen's root: it tells its listener when it shrinks (the soft keyboard came up) or grows
 * again (the keyboard went away).
 */
public class SizeChangeLayout extends RelativeLayout {

    public interface OnSizeChangedListener {
        void onSizeChanged(boolean visible);
    }

    private OnSizeChangedListener listener;

    public SizeChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnSizeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null && oldh != 0 && h != oldh) {
            listener.onSizeChanged(h < oldh);
        }
    }
}
