/*
 * Draws a circular progress indicator with three parts: a grey full ring, a blue arc from the top
 * whose sweep is progress divided by maxProgress times 360 degrees, and the percentage as text in
 * the middle. All three use a square whose side is the smaller of the view's width and height,
 * anchored at the top-left corner. Setting progress triggers a redraw, either directly or by
 * posting one from another thread.
 */
package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bralevex.sdk.utils.ScreenInfo;

/**
 * 自定义圆形进度条
 */
public class CircleProgressBar extends View{
	
	private int maxProgress = 100;		//最大进度值
	private int progress = 0;			//当前进度值
	/**
	 * Given in dip and converted to pixels once in the constructor through ScreenInfo.dipToPx.
	 */
	private int strokeWidth = 4;		//画笔宽度
	private ScreenInfo displayUtils;    //尺寸工具类
	RectF  arcBounds;                   //用来绘制圆圈的矩形
	Paint paint;                        //画笔
	public CircleProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		displayUtils = ScreenInfo.getInstance(context);
		this.strokeWidth=displayUtils.dipToPx(strokeWidth);
		arcBounds = new RectF();
		paint = new Paint();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int useH;				//使用高度
		int useW;				//使用宽度
		int width = getWidth();
		int height = getHeight();
		//如果高度和宽度不相等，则进行矩形转换
		if(width!=height){
			int min = Math.min(width, height);
			useW =min;
			useH=min;
		}else{
			useW=width;
			useH=height;
		}
		
		
		paint.setAntiAlias(true);//设置画笔为抗锯齿
		paint.setColor(Color.GRAY);//设置画笔颜色
		canvas.drawColor(Color.TRANSPARENT);//透明背景
		paint.setStrokeWidth(strokeWidth);//线宽
		paint.setStyle(Paint.Style.STROKE);
		
		//设置绘制圆圈的矩形边框
		arcBounds.left = strokeWidth/2;    //左上角x
		arcBounds.top = strokeWidth / 2;   //左上角y
		arcBounds.right = useW-strokeWidth/2 ;  //右下角x
		arcBounds.bottom = useH-strokeWidth / 2;//右下角y
		
		//绘制圆圈，进度条背景
		canvas.drawArc(arcBounds, -90, 360, false, paint);
		paint.setColor(Color.BLUE);
		//绘制圆圈进度条
		canvas.drawArc(arcBounds, -90, ((float) progress / maxProgress) * 360, false, paint);
		//中间的进度百分比
		paint.setStrokeWidth(1);
		double temp = (double) progress*100 / maxProgress;
		// Rounds the percentage to two decimals: progress 1 of 3 gives 33.333..., round(3333.33) =
		// 3333, shown as "33.33%"; progress 50 of 100 shows "50.0%".
		double result = Math.round(temp*100)/(double)100;		//格式化小数
		String progressStr = result +"%";
		// Text size is a quarter of the square's side, and the baseline sits half a text height
		// below the centre so the digits appear roughly centred.
		int textHeight =useH/4;
		paint.setTextSize(textHeight);
		int textWidth = (int) paint.measureText(progressStr, 0, progressStr.length());
		paint.setStyle(Paint.Style.FILL);
		canvas.drawText(progressStr, useW/2-textWidth/2, useH/2+textHeight/2, paint);
	}
	
	//get set方法
	public int getMaxProgress() {
		return maxProgress;
	}

	/**
	 * Does not redraw; the new maximum shows on the next draw.
	 */
	public void setMaxProgress(int maxProgress) {
		this.maxProgress = maxProgress;
	}

	/**
	 * invalidate must run on the UI thread; from other threads use setProgressNotInUiThread, which
	 * posts the redraw instead.
	 */
	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}
    public void setProgressNotInUiThread(int progress){
        this.progress = progress;
        this.postInvalidate();
    }
}
