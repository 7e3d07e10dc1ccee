/*
 * Lets the user drag and pinch-zoom one image by editing a Matrix that is applied to the ImageView
 * after every touch event. The touch listener keeps its state in the fields at the end of the
 * class. These fields hold the mode, the drag start point, the pinch midpoint and distance, the
 * matrix saved at each gesture start, and the width and height used to stop a pinch from leaving
 * the image smaller than its intrinsic size.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class LkJiantuActivity extends Activity {
	private ImageView lk_jiantu_Back;
	private ImageView Jiantu_img;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.lk_jiantu_activity);

		findView();
		InitData();
	}

	private void findView() {
		lk_jiantu_Back = (ImageView) findViewById(R.id.lk_jiantu_Back);
		Jiantu_img = (ImageView) findViewById(R.id.Jiantu_img);
		// setImageMatrix only affects drawing when the scale type is MATRIX.
		Jiantu_img.setScaleType(ImageView.ScaleType.MATRIX);
	}

	private void InitData() {
		lk_jiantu_Back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		Jiantu_img.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageView view = (ImageView) v;
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:
					// Each move is applied to a copy of savedMatrix, so offsets are measured from
					// the gesture start and do not add up from one event to the next.
					savedMatrix.set(matrix);
					start.set(event.getX(), event.getY());
					mode = DRAG;
					// The intrinsic size is read only on the first touch that finds a drawable,
					// because imageWidth starts at 0.
					if (imageWidth == 0 && view.getDrawable() != null) {
						imageWidth = view.getDrawable().getIntrinsicWidth();
						imageHeight = view.getDrawable().getIntrinsicHeight();
						tempWidth = imageWidth;
						tempHeight = imageHeight;
					}
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
					mode = NONE;
					// isFirst is true only after a zoom move. tempWidth takes only the last move's
					// scale, which is measured from the pinch start. For example, a 400x300 image
					// pinched to scale 0.5 gives 200x150. Then postScale(2, 2) around mid brings
					// it back to 400x300.
					if (isFirst) {
						tempWidth = tempWidth * scale;
						tempHeight = tempHeight * scale;
						// 变换之后的值依旧小于原始值，则对变换进行矫正
						if (tempWidth < imageWidth || tempHeight < imageHeight) {
							matrix.postScale(imageWidth / tempWidth,
									imageHeight / tempHeight, mid.x, mid.y);
							tempWidth = imageWidth;
							tempHeight = imageHeight;
						}
					}
					isFirst = false;
					break;

				case MotionEvent.ACTION_POINTER_DOWN:
					oldDist = spacing(event);
					// Pointers less than 10 pixels apart do not start a zoom, which keeps later
					// newDist / oldDist divisions from using a tiny divisor.
					if (oldDist > 10f) {
						savedMatrix.set(matrix);
						midPoint(mid, event);
						mode = ZOOM;
					}
					break;
				case MotionEvent.ACTION_MOVE:
					if (mode == DRAG) {
						matrix.set(savedMatrix);
						matrix.postTranslate(event.getX() - start.x, event.getY()
								- start.y);
					} else if (mode == ZOOM) {
						float newDist = spacing(event);
						if (newDist > 10f) {
							matrix.set(savedMatrix);
							// The scale is relative to the finger distance at pinch start, because
							// the matrix is reset to savedMatrix first.
							scale = newDist / oldDist; 
							matrix.postScale(scale, scale, mid.x, mid.y);
							isFirst = true;
						}
					}
					break;
				}

				
				view.setImageMatrix(matrix);

				// Returning true keeps the move and up events coming to this listener.
				return true;
			}

			// Uses the first two pointers only, so the event must hold at least two.
			private float spacing(MotionEvent event) {
				float x = event.getX(0) - event.getX(1);
				float y = event.getY(0) - event.getY(1);
				return FloatMath.sqrt(x * x + y * y);
			}

			// 取两指中心点
			private void midPoint(PointF point, MotionEvent event) {
				float x = event.getX(0) + event.getX(1);
				float y = event.getY(0) + event.getY(1);
				point.set(x / 2, y / 2);
			}
		});
	}

	Matrix savedMatrix = new Matrix();
	PointF start = new PointF();
	float scale;
	PointF mid = new PointF();
	/**
	 * NONE after any finger lifts, so a remaining finger does not drag until a new ACTION_DOWN
	 * sets DRAG.
	 */
	int mode = NONE;
	float oldDist;
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	Matrix matrix = new Matrix();
	float tempWidth;
	float tempHeight;
	float imageWidth;
	float imageHeight;
	boolean isFirst = false;

}
