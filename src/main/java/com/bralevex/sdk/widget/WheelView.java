package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items turned by dragging or flinging; it settles with an item in its middle, the
 * current item. A cyclic wheel goes round from its last item to its first. The changing listeners are
 * told of every change of the current item, with whether the wheel was moving on to later items.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private static final int SCROLL_DURATION = 400;
    /** Message of animationHandler: a fling runs (then the wheel is justified). */
    private static final int MESSAGE_SCROLL = 0;
    /** Message of animationHandler: the justifying scroll runs (then scrolling finishes). */
    private static final int MESSAGE_JUSTIFY = 1;

    /** Space (pixels) left and right of the items. */
    public int wheelPadding;
    /** Least width (pixels) of the items. */
    public int wheelWidth;

    Scroller scroller;
    int lastScrollY;
    Handler animationHandler = new WheelScrollHandler(this);

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    /** How far (pixels) the items are moved off the current item's place, less than an item. */
    private int scrollingOffset;
    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final GestureDetector gestureDetector;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        itemPaint.setTextSize(18 * density);
        itemPaint.setColor(Color.GRAY);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(20 * density);
        valuePaint.setColor(Color.BLACK);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                animationHandler.removeMessages(MESSAGE_SCROLL);
                animationHandler.removeMessages(MESSAGE_JUSTIFY);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = currentItem * itemHeight() + scrollingOffset;
                int max = cyclic ? 0x7FFFFFFF : adapter.getItemCount() * itemHeight();
                scroller.fling(0, lastScrollY, 0, (int) -velocityY / 2, 0, 0, cyclic ? -max : 0, max);
                animationHandler.sendEmptyMessage(MESSAGE_SCROLL);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scrollingOffset = 0;
        describeCurrentItem();
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, index > currentItem);
    }

    private void setCurrentItem(int index, boolean up) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            return;
        }
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index, up);
            }
            invalidate();
        }
        describeCurrentItem();
    }

    /**
     * The current item's text is the wheel's description (what accessibility reads out). Asking for
     * it last also leaves an adapter that keeps the item last asked for (DateWheelAdapter) on the
     * current item.
     */
    private void describeCurrentItem() {
        if (adapter != null && adapter.getItemCount() > 0) {
            setContentDescription(adapter.getItem(currentItem));
        }
    }

    /** Puts the current item back in the middle. */
    public void resetItemOffset() {
        scrollingOffset = 0;
        invalidate();
    }

    private int itemHeight() {
        return (int) (itemPaint.getTextSize() * 2);
    }

    /** Moves the items by delta pixels (negative: on to later items). */
    void doScroll(int delta) {
        scrollingOffset += delta;
        int items = scrollingOffset / itemHeight();
        int count = adapter.getItemCount();
        int target = currentItem - items;
        if (!cyclic && (target < 0 || target >= count)) {
            target = Math.max(0, Math.min(count - 1, target));
            items = currentItem - target;
            scrollingOffset = Math.max(-itemHeight() / 2, Math.min(itemHeight() / 2, scrollingOffset - items * itemHeight()));
        } else {
            scrollingOffset -= items * itemHeight();
        }
        setCurrentItem(target, delta < 0);
        invalidate();
    }

    /** Scrolls the nearest item into the middle. */
    void justify() {
        lastScrollY = 0;
        int offset = scrollingOffset;
        if (offset > itemHeight() / 2) {
            offset -= itemHeight();
        } else if (offset < -itemHeight() / 2) {
            offset += itemHeight();
        }
        if (Math.abs(offset) > 1) {
            scroller.startScroll(0, 0, 0, offset, SCROLL_DURATION);
            animationHandler.sendEmptyMessage(MESSAGE_JUSTIFY);
        } else {
            finishScrolling();
        }
    }

    void finishScrolling() {
        scrollingOffset = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return true;
        }
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int chars = adapter == null ? 0 : adapter.getItemWidth();
        int width = Math.max(wheelWidth, (int) Math.ceil(chars * itemPaint.measureText("0"))) + 2 * wheelPadding;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(itemHeight() * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float baseline = -(itemPaint.ascent() + itemPaint.descent()) / 2;
        int count = adapter.getItemCount();
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            }
            String text = i == 0 ? null : adapter.getItem(index);
            if (text != null) {
                canvas.drawText(text, centerX, centerY + i * itemHeight + scrollingOffset + baseline, itemPaint);
            }
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, itemPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, itemPaint);
        // the current item comes last, so an adapter that keeps the item last asked for holds it
        String value = adapter.getItem(currentItem);
        if (value != null) {
            canvas.drawText(value, centerX, centerY + scrollingOffset - (valuePaint.ascent() + valuePaint.descent()) / 2, valuePaint);
        }
    }
}
