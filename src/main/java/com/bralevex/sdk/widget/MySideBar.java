/*
 * Draws a vertical index bar of 27 labels in equal-height slots and reports the label under the
 * finger while it is pressed or dragged. dispatchTouchEvent turns the touch y into a slot index,
 * stores it in selectedIndex and calls the registered listener. onDraw reads selectedIndex and
 * touchActive to colour that label blue and darken the background. Lifting the finger clears both.
 */
package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bralevex.sdk.utils.ScreenInfo;

public class MySideBar extends View {

    /**
     * Public and static, so all instances share one array; onDraw's slot height and
     * dispatchTouchEvent's index both divide by its length.
     */
    public static String[] letters = new String[]{"#", "A", "B", "C", "D",
            "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * -1 means no label is highlighted.
     */
    int selectedIndex = -1;
    Paint paint = new Paint();
    private boolean touchActive = false;
    OnTouchingLetterChangedListener listener;

    public MySideBar(Context context) {
        super(context);
    }

    public MySideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touchActive) {
            canvas.drawColor(Color.parseColor("#40000000"));
        }

        int height = getHeight();
        int width = getWidth();
        // Integer division: a height of 550 gives 20 px slots, leaving 10 px unused at the bottom.
        int singleHeight = height / letters.length;// 获取每一个字母的高度

        for (int i = 0; i < letters.length; i++) {
            paint.setColor(Color.BLACK);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);

            // The paint is reset after each letter, so colour, typeface, antialiasing and size are
            // set again on every pass.
            paint.setTextSize(ScreenInfo.getInstance(getContext()).dipToPx(14));
            // 选中的状态
            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#3399ff"));
                paint.setFakeBoldText(true);
            }
            // x坐标等于中间-字符串宽度的一半.
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // Puts the text baseline at the bottom edge of slot i.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            paint.reset();// 重置画笔
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = selectedIndex;
        final OnTouchingLetterChangedListener listener = MySideBar.this.listener;
        // Slot by proportion of the full height: height 540 and y 110 give (int) 5.5 = 5, which is
        // "E".
        final int c = (int) (y / getHeight() * letters.length);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchActive = true;

                if (oldChoose != c) {
                    if (listener != null) {
                        // Only indices 1 to letters.length - 1 are reported, and only with a
                        // listener set and a slot different from the last. Outside that range
                        // selectedIndex stays as it was.
                        if (c > 0 && c < letters.length) {
                            listener.onLetterChanged(letters[c]);
                            selectedIndex = c;
                            invalidate();
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (oldChoose != c) {
                    if (listener != null) {
                        if (c > 0 && c < letters.length) {
                            listener.onLetterChanged(letters[c]);
                            selectedIndex = c;
                            invalidate();
                        }
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                // Release clears both the highlight and the dark background.
                touchActive = false;
                selectedIndex = -1;
                invalidate();
                break;
        }
        // Returns true for every action, so this view keeps receiving the rest of each gesture.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener listener) {
        // Holds a single listener; a new call replaces it, and null stops notifications.
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        public void onLetterChanged(String s);
    }

}
