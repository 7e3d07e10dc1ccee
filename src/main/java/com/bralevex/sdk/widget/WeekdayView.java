/*
 * Draws one weekday header cell: a background filled in MainDateActivity's week colour, then the
 * weekday name for the stored value, centred with the same arithmetic as CalendarDayView.
 */
package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;

public class WeekdayView extends View {

	/**
	 * Meant to be a Calendar day-of-week constant (SUNDAY = 1 to SATURDAY = 7), since it indexes
	 * WeekUtils' name table.
	 */
	private int value = -1;

	private Paint paint = new Paint();
	private RectF rect = new RectF();

	public WeekdayView(Context context, int width, int height) {
		super(context);
		setLayoutParams(new LinearLayout.LayoutParams(width, height));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		rect.set(0, 0, getWidth(), getHeight());
		rect.inset(1, 1);
		drawText(canvas);
	}

	private void drawText(Canvas canvas) {
		paint.setColor(MainDateActivity.weekBgColor);
		canvas.drawRect(rect, paint);

		paint.setTypeface(null);
		paint.setTextSize(22);
		paint.setAntiAlias(true);
		paint.setFakeBoldText(true);
		paint.setColor(MainDateActivity.weekFontColor);

		String text = WeekUtils.getWeekName(value);

		int x_pos = (int) rect.left + ((int) rect.width() >> 1) - ((int) paint.measureText(text) >> 1);
		int y_pos = (int) (getHeight() - (getHeight() - getTextHeight()) / 2 - paint.getFontMetrics().bottom);
		canvas.drawText(text, x_pos, y_pos, paint);
	}


	private int getTextHeight() {
		return (int) (-paint.ascent() + paint.descent());
	}

	/**
	 * Does not invalidate, so a new value shows only on the next redraw.
	 */
	public void setData(int value) {
		this.value = value;
	}
}
