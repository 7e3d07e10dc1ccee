/*
 * An ImageView that cuts its four corners to quarter-ellipse curves and opens a photo page when
 * tapped. draw renders the normal image into an offscreen bitmap, erases the area outside each
 * corner arc with a DST_OUT paint, and copies the result to the real canvas. The corner radii come
 * from layout attributes when present, otherwise from 15 scaled by screen density. The click
 * handler takes the image address from the view's tag.
 */
package com.bralevex.sdk.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.notification.ShowPhoto;

/**
 * 圆角图片，点击时打开图片查看页面
 */
public class ConnerImageView extends ImageView implements View.OnClickListener {

	private int cornerRadiusX = 15;
	private int cornerRadiusY = 15;
	private Context context;

	private Paint cornerPaint;
	private Paint bitmapPaint;
	private BigImagePopup roundImageHelper;

	public ConnerImageView(Context context) {
		super(context);
		this.context = context;
		init(context, null);
	}

	public ConnerImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context, attrs);
	}

	public ConnerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		roundImageHelper = new BigImagePopup(context);
		//重点:如果有自定义属性
		if (null != attrs) {
			TypedArray typeArray = context.obtainStyledAttributes(attrs, ResourceIds.StyleableRes.RoundAngleImageView);
			// Attribute values are read as pixel sizes, with 15 raw pixels as the default when an
			// attribute is missing; the code-only path below scales 15 by density instead.
			cornerRadiusX = typeArray.getDimensionPixelSize(0, cornerRadiusX);
			cornerRadiusY = typeArray.getDimensionPixelSize(1, cornerRadiusY);
			typeArray.recycle();
		} else {//如果是在代码里面设置圆角大小
			float density = context.getResources().getDisplayMetrics().density;
			// For example, at density 3 both radii become 45 px.
			cornerRadiusX = (int) (cornerRadiusX * density);
			cornerRadiusY = (int) (cornerRadiusY * density);
		}


		cornerPaint = new Paint();
		cornerPaint.setColor(Color.BLACK);
		cornerPaint.setAntiAlias(true);
		// DST_OUT removes destination pixels wherever this opaque paint draws, so filling the
		// corner paths leaves transparent corners in the offscreen bitmap.
		cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

		bitmapPaint = new Paint();
		bitmapPaint.setXfermode(null);

		setOnClickListener(this);
	}




	@Override
  public void draw(Canvas canvas) {
		// Drawing into a private bitmap first lets DST_OUT erase only the view's own pixels and
		// not what the parent has already drawn beneath it.
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);//创建画布（创建一个bitmap）
		Canvas bitmapCanvas = new Canvas(bitmap);
		super.draw(bitmapCanvas);

    drawTopLeftCorner(bitmapCanvas);
    drawTopRightCorner(bitmapCanvas);
    drawBottomLeftCorner(bitmapCanvas);
    drawBottomRightCorner(bitmapCanvas);
    // The bitmap is recycled right after it is copied, so a new full-size bitmap is created on
    // every draw.
    canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    bitmap.recycle();
	}


    /**
     * The path runs from the left edge at the vertical radius up to the corner and along the top
     * to the horizontal radius. It then follows the ellipse arc from its top point anticlockwise
     * to its left point, enclosing only the area outside the curve.
     */
    private void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, cornerRadiusY);
        path.lineTo(0, 0);
        path.lineTo(cornerRadiusX, 0);
        path.arcTo(new RectF(0, 0, cornerRadiusX * 2, cornerRadiusY * 2), -90, -90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    /**
     * Mirrors the top-left shape: the arc starts at 90 degrees, the ellipse's bottom point, and
     * sweeps to 180 degrees, its left point.
     */
    private void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight() - cornerRadiusY);
        path.lineTo(0, getHeight());
        path.lineTo(cornerRadiusX, getHeight());
        path.arcTo(new RectF(0, getHeight() - cornerRadiusY * 2, 0 + cornerRadiusX * 2, getHeight()), 90, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);

    }

    /**
     * The arc starts at 0 degrees, the ellipse's right point, and sweeps to 90 degrees, its bottom
     * point.
     */
    private void drawBottomRightCorner(Canvas canvas) {

        Path path = new Path();
        path.moveTo(getWidth() - cornerRadiusX, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - cornerRadiusY);
        path.arcTo(new RectF(getWidth() - cornerRadiusX * 2, getHeight() - cornerRadiusY * 2, getWidth(), getHeight()), 0, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);

    }

    /**
     * The arc starts at -90 degrees, the ellipse's top point, and sweeps to 0 degrees, its right
     * point.
     */
    private void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), cornerRadiusY);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - cornerRadiusX, 0);
        path.arcTo(new RectF(getWidth() - cornerRadiusX * 2, 0, getWidth(), 0 + cornerRadiusY * 2), -90, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    @Override
    public void onClick(View v) {
        // Without a tag the empty string is sent, so the photo page gets a one-element array
        // holding "".
        String url="";
        if(getTag()!=null){
            url=getTag().toString();
        }
        Intent intent = new Intent();
        intent.putExtra("imageUrl", url);
        intent.putExtra("index",0);
        intent.putExtra("imageUrlArray", new String[]{url});
        intent.putExtra("local", true);
        // Opens ShowPhoto with the address as the only image, at index 0, with the local flag set.
        intent.setClass(context, ShowPhoto.class);
        context.startActivity(intent);
    }

    @Override
    public void setImageResource(int resId){
        // Clearing the tag stops a click from opening an address left over from an earlier image.
        setTag(null);
        super.setImageResource(resId);
        setOnClickListener(this);
    }


}
