package com.bralevex.sdk.widget.sliding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu lying behind the content: the content slides aside (by a drag or by showMenu/toggle) to show
 * it, leaving behindOffset pixels of the content in view. Touch modes: 0 a drag starts only at the
 * edge (above) or on the visible margin (behind), 1 anywhere, 2 never. Views added as ignored keep
 * their drags to themselves.
 */
public class SlidingMenu extends FrameLayout {

    public interface OnMenuOpenedListener {
        void onMenuOpened();
    }

    private View above;
    private View behind;
    private int mode;
    private int behindOffset;
    private int shadowWidth;
    private Drawable shadow;
    private float fadeDegree;
    private int touchModeAbove;
    private int touchModeBehind;
    private boolean showing;
    private OnMenuOpenedListener openListener;
    private final List<View> ignoredViews = new ArrayList<View>();
    private final int touchSlop;
    private float downX;
    private float startOffset;
    private boolean dragging;
    private boolean blocked;

    public SlidingMenu(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public void setContent(View view) {
        removeView(above);
        above = view;
        addView(view);
    }

    public void setMenu(View view) {
        removeView(behind);
        behind = view;
        addView(view, 0);
        setOffset(showing ? openOffset() : 0);
    }

    /** 0: the menu is on the left, 1: on the right. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
    }

    public void setShadowWidth(int width) {
        shadowWidth = width;
    }

    public void setShadowDrawable(int resId) {
        shadow = getResources().getDrawable(resId);
    }

    public void setFadeDegree(float degree) {
        fadeDegree = degree;
    }

    public void setTouchModeAbove(int touchMode) {
        touchModeAbove = touchMode;
    }

    public void setTouchModeBehind(int touchMode) {
        touchModeBehind = touchMode;
    }

    public void setOnOpenListener(OnMenuOpenedListener listener) {
        openListener = listener;
    }

    public void addIgnoredView(View view) {
        if (!ignoredViews.contains(view)) {
            ignoredViews.add(view);
        }
    }

    public void clearIgnoredViews() {
        ignoredViews.clear();
    }

    public boolean isMenuShowing() {
        return showing;
    }

    public void showMenu() {
        showing = true;
        setOffset(openOffset());
        if (openListener != null) {
            openListener.onMenuOpened();
        }
    }

    public void showContent() {
        showing = false;
        setOffset(0);
    }

    public void toggle() {
        if (showing) {
            showContent();
        } else {
            showMenu();
        }
    }

    /** How far the content moves to show the whole menu (negative for a menu on the right). */
    private float openOffset() {
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        return (mode == 1 ? -1 : 1) * Math.max(0, width - behindOffset);
    }

    private void setOffset(float offset) {
        if (above != null) {
            above.setTranslationX(offset);
        }
        if (behind != null) {
            float open = offset == 0 ? 0 : offset / openOffset();
            behind.setVisibility(open > 0 ? VISIBLE : INVISIBLE);
            behind.setAlpha(1 - fadeDegree * (1 - open));
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setOffset(showing ? openOffset() : 0);
    }

    private boolean onIgnoredView(MotionEvent ev) {
        Rect rect = new Rect();
        for (View view : ignoredViews) {
            if (view.getGlobalVisibleRect(rect) && rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                return true;
            }
        }
        return false;
    }

    /** Whether x lies on the content's visible margin (menu showing) or at its edge (menu hidden). */
    private boolean onMargin(float x) {
        float contentLeft = above.getTranslationX();
        if (showing) {
            return mode == 1 ? x < getWidth() + contentLeft : x > contentLeft;
        }
        return mode == 1 ? x > getWidth() - touchSlop * 3 : x < touchSlop * 3;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (above == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startOffset = above.getTranslationX();
                dragging = false;
                int touchMode = showing ? touchModeBehind : touchModeAbove;
                blocked = onIgnoredView(ev) || touchMode == 2 || (touchMode == 0 && !onMargin(downX));
                // while the menu shows, a touch on the content's margin only closes it
                return showing && !blocked && onMargin(downX);
            case MotionEvent.ACTION_MOVE:
                if (!blocked && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (above == null || blocked) {
            return false;
        }
        float open = openOffset();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    float offset = startOffset + ev.getX() - downX;
                    setOffset(open > 0 ? Math.max(0, Math.min(open, offset)) : Math.min(0, Math.max(open, offset)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && Math.abs(above.getTranslationX()) > Math.abs(open) / 2) {
                    showMenu();
                } else {
                    showContent();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float offset = above == null ? 0 : above.getTranslationX();
        if (shadow != null && offset != 0) {
            int edge = (int) (offset > 0 ? offset : getWidth() + offset);
            if (offset > 0) {
                shadow.setBounds(edge - shadowWidth, 0, edge, getHeight());
            } else {
                shadow.setBounds(edge, 0, edge + shadowWidth, getHeight());
            }
            shadow.draw(canvas);
        }
    }
}
