package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A 3x3 grid of points on which a pattern is drawn by touch. When the finger lifts, the points
 * passed through, in order, are handed to the listener as their indexes (0 to 8, row by row), for
 * example "0482".
 */
public class LocusPassWordView extends View {

    public interface OnCompleteListener {
        void onComplete(String password);
    }

    private final List<Integer> selected = new ArrayList<Integer>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCompleteListener listener;
    private boolean error;

    public LocusPassWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /** Shows the drawn pattern as wrong, and clears it a second later. */
    public void markError() {
        error = true;
        invalidate();
        final Timer timer = new Timer();
        final TimerTask refresh = new PasswordRefreshTask(this);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    refresh.run();
                } finally {
                    timer.cancel();
                }
            }
        }, 1000);
    }

    /** Clears the drawn pattern and the error mark. */
    synchronized void resetState() {
        selected.clear();
        error = false;
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int point) {
        return (getWidth() - 3 * cell()) / 2 + (point % 3 + 0.5f) * cell();
    }

    private float centerY(int point) {
        return (getHeight() - 3 * cell()) / 2 + (point / 3 + 0.5f) * cell();
    }

    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
        if (error) {
            return true;
        }
        float touchX = event.getX(), touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                // fall through: the first point may lie under the finger
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < 9; i++) {
                    float dx = touchX - centerX(i), dy = touchY - centerY(i);
                    if (!selected.contains(i) && dx * dx + dy * dy < cell() * cell() / 9) {
                        selected.add(i);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                StringBuilder password = new StringBuilder();
                for (int point : selected) {
                    password.append(point);
                }
                if (password.length() == 0) {
                    break;
                }
                if (listener != null) {
                    listener.onComplete(password.toString());
                }
                if (!error) {
                    selected.clear();
                }
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int mark = error ? Color.rgb(0xE0, 0x40, 0x40) : Color.rgb(0x3F, 0x9F, 0xE0);
        paint.setStrokeWidth(cell() / 20);
        paint.setColor(mark);
        for (int i = 1; i < selected.size(); i++) {
            canvas.drawLine(centerX(selected.get(i - 1)), centerY(selected.get(i - 1)),
                    centerX(selected.get(i)), centerY(selected.get(i)), paint);
        }
        for (int i = 0; i < 9; i++) {
            paint.setColor(selected.contains(i) ? mark : Color.LTGRAY);
            canvas.drawCircle(centerX(i), centerY(i), cell() / 6, paint);
        }
    }
}
