package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

/**
 * The reader's page: shows the front page bitmap and turns it over the back one. A touch on the
 * right half turns forward (the fold comes in from the right edge), one on the left half turns back
 * (the back page comes in from the left). The fold follows the finger; when the finger lifts, the
 * turn runs to its end and the back page stays shown until the next touch.
 */
public class ReadView extends View {
    private int width;
    private int height;
    private Bitmap frontPage;
    private Bitmap backPage;
    /** Where the current touch started and where the finger is now. */
    private float startX;
    private float touchX;
    private boolean prevTouch;
    private boolean dragging;
    private boolean turned;
    private final Scroller scroller;
    private final Paint foldPaint = new Paint();

    public ReadView(Context context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;
        scroller = new Scroller(context);
        foldPaint.setColor(Color.argb(96, 0, 0, 0));
        foldPaint.setStrokeWidth(4);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** front is the page shown now, back the one the turn brings. */
    public void setPages(Bitmap front, Bitmap back) {
        frontPage = front;
        backPage = back;
    }

    /** Ends a turn still running, so that a new touch starts from a page at rest. */
    public void readPage() {
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        turned = false;
    }

    /** Shows the front page again, with no turn begun. */
    public void resetPage() {
        readPage();
        dragging = false;
        postInvalidate();
    }

    /** Records where a touch began; it decides the way the page turns. */
    public void setTouchPosition(float x, float y) {
        startX = x;
        touchX = x;
        prevTouch = x < width / 2;
    }

    /** Whether the current touch turns back to the previous page. */
    public boolean isPrevTouch() {
        return prevTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                touchX = event.getX();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Every lifted touch completes the turn: the pages were already moved on down.
                dragging = false;
                turned = true;
                int fold = (int) foldX();
                int end = prevTouch ? width : 0;
                scroller.startScroll(fold, 0, end - fold, 0, 300);
                invalidate();
                break;
        }
        return true;
    }

    /** The fold's x: forward turns move it left from the right edge, back turns right from 0. */
    private float foldX() {
        if (!scroller.isFinished() || turned && !dragging) {
            return scroller.isFinished() ? (prevTouch ? width : 0) : scroller.getCurrX();
        }
        if (!dragging) {
            return prevTouch ? 0 : width;
        }
        float moved = touchX - startX;
        float x = prevTouch ? moved : width + moved;
        return Math.max(0, Math.min(width, x));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frontPage == null) {
            return;
        }
        float fold = foldX();
        // Forward: front left of the fold, back right of it. Back: the back page left of the fold.
        Bitmap left = prevTouch ? backPage : frontPage;
        Bitmap right = prevTouch ? frontPage : backPage;
        canvas.save();
        canvas.clipRect(0, 0, fold, height);
        canvas.drawBitmap(left, 0, 0, null);
        canvas.restore();
        canvas.save();
        canvas.clipRect(fold, 0, width, height);
        canvas.drawBitmap(right, 0, 0, null);
        canvas.restore();
        if (fold > 0 && fold < width) {
            canvas.drawLine(fold, 0, fold, height, foldPaint);
        }
    }
}
