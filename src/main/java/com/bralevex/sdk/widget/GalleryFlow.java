/*
 * A Gallery that draws its children as a cover flow. Each child turns about its vertical axis in
 * proportion to its centre's distance from the gallery's centre, and children near the centre are
 * brought closer. Each fling moves exactly one item. When a ViewPager is registered through
 * setmPager, touches ask it not to intercept, so horizontal swipes stay in the gallery. Children
 * must be RelativeLayouts, since getChildStaticTransformation casts each one.
 */
package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;
import android.widget.RelativeLayout;

public class GalleryFlow extends Gallery implements GestureDetector.OnGestureListener {

  private Camera camera = new Camera();
  private int maxRotationAngle = 60;
  private int maxZoom = -120;
  private int centerX;
  private ViewPager viewPager;

  /**
   * Replaces momentum scrolling with a single d-pad key press: a fling to the right moves to the
   * previous item (DPAD_LEFT), and any other fling moves to the next.
   */
  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    int keyCode;
    if (isFlingRight(e1, e2)) {
      keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
    } else {
      keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
    }
    onKeyDown(keyCode, null);
    return true;
  }

  private boolean isFlingRight(MotionEvent e1, MotionEvent e2) {
    return e2.getX() > e1.getX();
  }


  public GalleryFlow(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Enabling static transformations makes Gallery call getChildStaticTransformation for each
    // child, which is why every constructor does it.
    setStaticTransformationsEnabled(true);
  }
  public GalleryFlow(Context context, AttributeSet attrs) {
    super(context, attrs);
    setStaticTransformationsEnabled(true);
  }
  public GalleryFlow(Context context) {
    super(context);
    setStaticTransformationsEnabled(true);
  }

  public int getMaxRotationAngle() {
    return maxRotationAngle;
  }
  public void setMaxRotationAngle(int maxRotationAngle) {
    this.maxRotationAngle = maxRotationAngle;
  }
  public int getMaxZoom() {
    return maxZoom;
  }
  public void setMaxZoom(int maxZoom) {
    this.maxZoom = maxZoom;
  }

  private int getCenterOfCoverflow() {
    return (getWidth() - getPaddingLeft() - getPaddingRight()) / 2	+ getPaddingLeft();
  }
  private static int getViewCenterX(View view) {
    return view.getLeft() + view.getWidth() / 2;
  }

  /**
   * Get the view center x, get the image's rotate angle
   */
  @Override
  protected boolean getChildStaticTransformation(View view, Transformation transformation) {
    int viewCenterX = getViewCenterX(view);
    final int viewWidth = view.getWidth();
    transformation.clear();
    transformation.setTransformationType(Transformation.TYPE_MATRIX);
    if (viewCenterX == centerX) {
      applyTransformation((RelativeLayout)view, transformation, 0);
    } else {
      int rotationAngle = 0;
      // The angle is the centre offset measured in child widths times maxRotationAngle. With a 200
      // px child and the default 60, a child 100 px left of centre gets 30 degrees and one 100 px
      // right gets -30. Anything a full width or more away is clamped to ±60.
      rotationAngle = (int) (((float) (centerX - viewCenterX)/viewWidth) * maxRotationAngle);
      if (Math.abs(rotationAngle) > maxRotationAngle) {
        rotationAngle = rotationAngle < 0 ? -maxRotationAngle: maxRotationAngle;
      }
      applyTransformation((RelativeLayout)view, transformation, rotationAngle);
    }
    return true;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // centerX stays 0 until the first size change and is recomputed inside the padding on every
    // resize.
    this.centerX = getCenterOfCoverflow();
    super.onSizeChanged(w, h, oldw, oldh);
  }

  private void applyTransformation(RelativeLayout relativeLayout, Transformation t, int rotationAngle) {
    camera.save();
    Matrix imageMatrix = t.getMatrix();
    // The pivot is computed from the layout params' width and height rather than from the measured
    // size.
    int imageHeight = relativeLayout.getLayoutParams().height;			//RelativeLayout's height
    int imageWidth = relativeLayout.getLayoutParams().width;			//RelativeLayout's width
    int rotation = Math.abs(rotationAngle);
    // Every child is first pushed 100 units away. Children turned less than the maximum then get
    // maxZoom + 1.5 × angle added. At 0 degrees that adds -120, for a net -20, nearer than the
    // edge children; at 40 degrees it adds -60, for a net 40.
    camera.translate(0.0f, 0.0f, 100.0f);
    if (rotation < maxRotationAngle) {
      //Zoom in the picture
      float zoomAmount = (float) (maxZoom + (rotation * 1.5));
      camera.translate(0.0f, 0.0f, zoomAmount);
    }
    camera.rotateY(rotationAngle);
    camera.getMatrix(imageMatrix);
    // Shifting by half the size before and after the camera matrix makes the turn and depth change
    // pivot about the child's centre instead of its top-left corner.
    imageMatrix.preTranslate(-imageWidth/2, -imageHeight/2);
    imageMatrix.postTranslate(imageWidth/2, imageHeight/2);
    // save and restore return the shared Camera to its untransformed state for the next child.
    camera.restore();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Asked on every dispatched touch, so the pager is told before it can claim a horizontal drag.
    if(viewPager!=null)
      viewPager.requestDisallowInterceptTouchEvent(true);
    return super.dispatchTouchEvent(ev);
  }
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if(viewPager!=null)
      viewPager.requestDisallowInterceptTouchEvent(true);
    return super.onInterceptTouchEvent(ev);
  }
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if(viewPager!=null)
      viewPager.requestDisallowInterceptTouchEvent(true);
    return super.onTouchEvent(event);
  }

  public void setmPager(ViewPager mPager) {
    this.viewPager = mPager;
  }
}
