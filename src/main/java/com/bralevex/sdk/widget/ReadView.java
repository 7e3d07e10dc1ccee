package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

/**
 * The reader's page: it shows the current page, and a touch turns it. A touch on the left half turns
 * back (the other page slides in over the current one from the left), elsewhere forward (the current
 * page slides off to the left over the other one). The page follows the finger and, let go, finishes
 * the turn.
 */
public class ReadView extends View {
    private static final int TURN_DURATION = 300;
    private int pageWidth;
    private int pageHeight;
    private Bitmap currentPage;
    private Bitmap otherPage;
    private float startX;
    /** How far (pixels) the moving page has travelled; 0 before a turn, pageWidth after it. */
    private float travelled;
    private boolean turning;
    private final Scroller scroller;

    public ReadView(Context context, int width, int height) {
        super(context);
        scroller = new Scroller(context);
        setSize(width, height);
    }

    public void setSize(int width, int height) {
        pageWidth = width;
        pageHeight = height;
    }

    /** The page shown now and the page a turn brings. */
    public void setPages(Bitmap current, Bitmap other) {
        currentPage = current;
        otherPage = other;
    }

    /** Finishes a turn still under way, so the next one starts from a still page. */
    public void readPage() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
    }

    /** Where the finger came down: it starts a turn. */
    public void setTouchPosition(float x, float y) {
        startX = x;
        travelled = 0;
        turning = true;
    }

    public boolean isPrevTouch() {
        return startX < pageWidth / 2f;
    }

    /** Shows the current page still, with no turn under way. */
    public void resetPage() {
        scroller.forceFinished(true);
        turning = false;
        travelled = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!turning) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float moved = isPrevTouch() ? event.getX() - startX : startX - event.getX();
                travelled = Math.max(0, Math.min(pageWidth, moved));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scroller.startScroll((int) travelled, 0, pageWidth - (int) travelled, 0, TURN_DURATION);
                invalidate();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            travelled = scroller.getCurrX();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(pageWidth, widthMeasureSpec), resolveSize(pageHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (currentPage == null) {
            return;
        }
        if (!turning || otherPage == null) {
            canvas.drawBitmap(currentPage, 0, 0, null);
        } else if (isPrevTouch()) {
            canvas.drawBitmap(currentPage, 0, 0, null);
            canvas.drawBitmap(otherPage, travelled - pageWidth, 0, null);
        } else {
            canvas.drawBitmap(otherPage, 0, 0, null);
            canvas.drawBitmap(currentPage, -travelled, 0, null);
        }
    }
}
