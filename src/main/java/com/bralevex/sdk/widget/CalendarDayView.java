/*
 * Draws one day cell of a month calendar and turns taps and centre/enter key presses into day
 * clicks. setDate fills in the date and flags, and onDraw then paints the background from the
 * selected and active states. A corner triangle is added for marked days, and the day number is
 * drawn centred. Pressing plays a short fade; releasing, or pressing centre or enter, calls the
 * listener set by setItemClick. Colours come from static fields of MainDateActivity, and one Paint
 * is shared by every drawing step.
 */
package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import java.util.Calendar;

public class CalendarDayView extends View {

    private OnDayClickListener listener = null;

    private Paint paint = new Paint();
    private RectF rect = new RectF();

    private String text = "";
    private int year = 0;
    private int month = 0;
    private int day = 0;

    private boolean selected = false;           //选中
    private boolean inCurrentMonth = false;     //是否是当前月份
    private boolean underlined = false;         //下划线

    private boolean pressed = false;
    private boolean highlighted = false;
    private boolean marked = false;

    /**
     * Fade length in milliseconds used by playAnimation; it is static and public, so changing it
     * affects every view that is animated.
     */
    public static int DURATION = 100;    //动画时间长度,毫秒

    public CalendarDayView(Context context, int width, int height) {
        super(context);
        setFocusable(true);
        setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }

    /**
     * clear() zeroes every field first, so the result is midnight of the stored day; month is the
     * zero-based Calendar month that setDate received.
     */
    public Calendar getDate() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        return cal;
    }

    public void setDate(int year, int month, int day, Boolean underlined, Boolean highlighted, int month_of_current_view, boolean marked) {
        this.year = year;
        this.month = month;
        this.day = day;
        text = Integer.toString(this.day);

        // A cell counts as in the shown month only when its month equals month_of_current_view,
        // and that decides its font colour in drawText.
        inCurrentMonth = this.month == month_of_current_view;
        this.underlined = underlined;
        this.highlighted = highlighted;

        this.marked = marked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.set(0, 0, getWidth(), getHeight());
        // Shrinking the rect by one pixel on each side leaves a gap of two pixels between
        // neighbouring cells.
        rect.inset(1, 1);
        //绘制背景
        drawBackground(canvas, isActive());
        //绘制文本
        drawText(canvas);
    }

    //获取焦点为激活状态
    public boolean isActive() {
        return isFocused() || pressed;
    }

    private void drawBackground(Canvas canvas, boolean active) {
        if (!selected && !active) {
            paint.setColor(pickColor(highlighted, underlined));
            canvas.drawRect(rect, paint);
        } else {

            // 按击背景渐变
            LinearGradient lg = null;
            // 按击状态
            if (active) {
                lg = new LinearGradient(rect.left, 0, rect.right, 0, 0xffaa5500, 0xffffddbb, Shader.TileMode.CLAMP);
            }
            //选中选种渐变
            if (selected) {
                // This is assigned after the pressed gradient, so a selected cell keeps the blue
                // gradient even while it is pressed or focused.
                lg = new LinearGradient(rect.left, 0, rect.right, 0, 0xff225599, 0xffbbddff, Shader.TileMode.CLAMP);
            }

            if (lg != null) {
                paint.setShader(lg);
                canvas.drawRect(rect, paint);
            }

            // Cleared so the shader does not carry over into the triangle or the text, which are
            // drawn next with the same Paint.
            paint.setShader(null);
        }

        if (marked) {
            drawTriangle(canvas, MainDateActivity.commonReminderColor);
        }

    }

    public void drawText(Canvas canvas) {

        // Every text property is reset here because the same Paint was just used for the
        // background and may still carry its colour or style.
        paint.setTypeface(null);
        paint.setAntiAlias(true);
        paint.setShader(null);
        paint.setFakeBoldText(true);
        paint.setTextSize(28);
        paint.setColor(MainDateActivity.presentMonthFontColor);

        paint.setUnderlineText(false);

        if (!inCurrentMonth) {
            paint.setColor(MainDateActivity.unpresentMonthFontColor);
        }

        if (underlined) {
            paint.setUnderlineText(true);
        }

        // Centres the text horizontally: a 60 px wide view gives rect.left 1 and width 58, so a 30
        // px wide string starts at 1 + 29 - 15 = 15.
        int x_pos = (int) rect.left + ((int) rect.width() >> 1) - ((int) paint.measureText(text) >> 1);
        // Places the baseline so that the box from ascent to descent sits vertically centred, then
        // lifts it by the font's bottom metric.
        int y_pos = (int) (getHeight() - (getHeight() - getTextHeight()) / 2 - paint.getFontMetrics().bottom);
        canvas.drawText(text, x_pos, y_pos, paint);
        paint.setUnderlineText(false);
    }

    private int getTextHeight() {
        return (int) (-paint.ascent() + paint.descent());
    }

    public static int pickColor(boolean highlighted, boolean underlined) {
        return underlined ?
                MainDateActivity.todayBgColor : MainDateActivity.dayBgColor;
    }

    @Override
    public void setSelected(boolean value) {
        if (selected != value) {
            selected = value;
            this.invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean value = false;
        // Down marks the cell pressed and fades it in from half opacity, and cancel clears the
        // press without a click. Up clears the press and fires the click wherever the finger is
        // lifted. Other actions, such as move, return false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressed = true;
            this.invalidate();
            playAnimation(this);
            value = true;
        }
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            pressed = false;
            this.invalidate();
            value = true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            pressed = false;
            this.invalidate();
            notifyClick();
            value = true;
        }
        return value;
    }

    public void setItemClick(OnDayClickListener listener) {
        this.listener = listener;
    }

    public void notifyClick() {
        if (listener != null) {
            listener.onDayClick(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean value = super.onKeyDown(keyCode, event);
        // Centre and enter act like a tap, in addition to whatever the default key handling
        // returned.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
                keyCode == KeyEvent.KEYCODE_ENTER) {
            notifyClick();
        }
        return value;
    }

    public static void playAnimation(View targetView) {
        AlphaAnimation animation = new AlphaAnimation(0.5f, 1.0f);  //透明渐变动画效果
        animation.setDuration(DURATION);
        animation.startNow();
        targetView.startAnimation(animation);
    }

    public interface OnDayClickListener {
        void onDayClick(CalendarDayView view);
    }

    /**
     * Fills a right triangle in the top-right corner whose two legs are a quarter of the cell
     * width, e.g. 20 px on an 80 px cell. The FILL_AND_STROKE style stays set on the shared Paint
     * afterwards.
     */
    public void drawTriangle(Canvas canvas, int color) {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(color);
        Path path = new Path();
        // 绘制此path
        path.moveTo(rect.right - rect.width() / 4, rect.top);// 此点为多边形的起点
        path.lineTo(rect.right, rect.top);
        path.lineTo(rect.right, rect.top + rect.width() / 4);
        path.lineTo(rect.right - rect.width() / 4, rect.top);
        path.close(); // 使这些点构成封闭的多边形
        canvas.drawPath(path, paint);
    }
}
