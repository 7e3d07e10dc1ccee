/*
 * Shifts every child of a Gallery sideways by one shared offset, and moves touch events by the
 * same amount so taps land on the shifted children. The offset is based on the first child's width
 * and the view's left padding rather than the view's middle. onSizeChanged must run first: it
 * doubles the view's width and arms a one-time read of the first child's size.
 * getChildStaticTransformation then uses that size for every child.
 */
package com.bralevex.sdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

public class MyGallery extends Gallery {
    private Camera camera = new Camera();
    /**
     * Static, so the measured child width and padding are shared by all instances and hold
     * whatever the last gallery to measure stored.
     */
    private static int childWidth;
    private static int childPaddingLeft;
    private int viewWidth;
    private boolean sizeInitialized;
    private int paddingLeft;
    private int centerOffset;

    // =====================================================
    // constructors
    // =====================================================

    public MyGallery(Context context) {
        // Built without attributes, so paddingLeft stays 0 in the offset.
        super(context);
        setStaticTransformationsEnabled(true);
    }

    public MyGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    public MyGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    // =====================================================
    // internal
    // =====================================================

    private void readAttributes(Context context, AttributeSet attrs) {
        // Reads android:paddingLeft from the XML attributes in pixels, 0 when absent, then
        // recycles the TypedArray.
        int[] attrsArray = new int[]{
                android.R.attr.paddingLeft,
        };
        TypedArray ta = context.obtainStyledAttributes(attrs, attrsArray);
        paddingLeft = ta.getDimensionPixelSize(0, 0);
        ta.recycle();
    }

    // =====================================================
    // implementation
    // =====================================================

    @Override
    protected boolean getChildStaticTransformation(View child,
                                                   Transformation transformation) {
        transformation.clear();
        transformation.setTransformationType(Transformation.TYPE_MATRIX);

        // Save the camera
        camera.save();

        Matrix imageMatrix = transformation.getMatrix();

        // Armed by onSizeChanged, so the first child's size is read once, on the first
        // transformation after the width was doubled.
        if (sizeInitialized) {
            childWidth = getChildAt(0).getWidth(); // width in pixels
            childPaddingLeft = getChildAt(0).getPaddingLeft();
            sizeInitialized = false;
        }

        // Example: w 300 gives viewWidth 600; with childWidth 100, childPaddingLeft 0 and
        // paddingLeft 10, the offset is 50 + 0 + 10 - 300 = -240, moving each child 240 px left.
        centerOffset = (childWidth / 2) + childPaddingLeft + paddingLeft
                - (viewWidth / 2);

        // Only x moves; the save before and restore after make each child start from the camera's
        // default state.
        camera.translate(centerOffset, 0, 0);

        // Apply the transformation
        camera.getMatrix(imageMatrix);

        // Restore camera to default state
        camera.restore();

        // Returning true makes Gallery apply this matrix to the child.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Undoes the drawing shift so hit-testing matches where children appear: with an offset of
        // -240, a touch at x 10 reaches Gallery as x 250.
        event.offsetLocation(-centerOffset, 0);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The viewWidth == 0 guard limits the doubling to the first size change; later changes,
        // including the one caused by the wider layout width, leave it alone.
        if (viewWidth == 0) {
            viewWidth = 2 * w;
            getLayoutParams().width = viewWidth;
            sizeInitialized = true;
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
