/*
 * Draws the scan overlay: dark bands above and below a framing rectangle taken from CameraManager,
 * a nine-patch frame image, a blinking horizontal laser line and dots for candidate points. Points
 * arrive from the decode thread through addPossibleResultPoint, and onDraw swaps them out under
 * the same lock. Each draw schedules another redraw of the frame area after 100 ms, which keeps
 * the laser blinking and the dots updating.
 */
package com.bralevex.sdk.utils.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.utils.scan.camera.CameraManager;

import java.util.Collection;
import java.util.HashSet;

/**
 * 扫描线容器视图
 */
public final class ViewfinderView extends View {

  private static final long ANIMATION_DELAY = 100L;
  /**
   * Eight alpha steps, one per draw, so at 100 ms per frame the laser fades in and out about every
   * 800 ms.
   */
  private static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192, 128, 64};//线条透明度
  private final int maskColor;
  private final int resultPointColor;
  private final int laserColor;
  private final Paint maskPaint;
  private int scannerAlphaIndex;
  /**
   * Filled by addPossibleResultPoint and replaced with a fresh set on each draw that finds it
   * non-empty.
   */
  private Collection<ResultPoint> resultPoints;//扫描的结果点
  /**
   * Points drawn in the previous frame, shown again smaller and at half alpha for one more frame.
   */
  private Collection<ResultPoint> previousResultPoints;
  private Bitmap resultBitmap;
  int scanOffset = 0;

  private NinePatch frameNinePatch;
  private Context context;

  private boolean paused = true;

  public ViewfinderView(Context context, AttributeSet attr) {
    super(context, attr);
    this.context = context;
    maskPaint = new Paint();

    Resources resources = getResources();
    //遮罩层以及线条的颜色设置
    maskColor = resources.getColor(ResourceIds.ColorIds.viewfinder_mask);
    laserColor = resources.getColor(ResourceIds.ColorIds.viewfinder_laser);
    resultPointColor = resources.getColor(ResourceIds.ColorIds.possible_result_points);

    scannerAlphaIndex = 0;
    resultPoints = new HashSet<ResultPoint>(5);
  }

  /**
   * 画视图
   */
  @Override
  public void onDraw(Canvas canvas) {


    //微调扫描框的位置
    Rect frame = CameraManager.get().getFramingRect();
    // Nothing is drawn until CameraManager can supply a framing rectangle.
    if (frame == null) {
      return; // not ready yet, early draw before done configuring
    }
    // Keeps the frame's sides but moves its top up by the space_50 dimension and its bottom up by
    // the space_60 dimension.
    Rect dFrame = new Rect(frame.left, frame.top - getResources().getDimensionPixelSize(ResourceIds.DimenIds.space_50), frame.right, frame.bottom - getResources().getDimensionPixelSize(ResourceIds.DimenIds.space_60));
    frame  = dFrame;

    if (frame == null) {
      return; // not ready yet, early draw before done configuring
    }

    int width = canvas.getWidth();
    int height = canvas.getHeight();

    // 绘制执行扫描线的矩形区域
    maskPaint.setColor(maskColor);

    //上下
    canvas.drawRect(0, 0, width, frame.top, maskPaint);
    // Only the bands above and below the frame are masked; the areas beside it are left clear.
    canvas.drawRect(0, frame.bottom + 1, width, height, maskPaint);

    // The frame bitmap and its NinePatch are decoded again on every draw and stretched to fit the
    // frame rectangle.
    Bitmap b = BitmapFactory.decodeResource(getResources(), ResourceIds.Drawable2.capture_frame);
    frameNinePatch = new NinePatch(b, b.getNinePatchChunk(), null);
    frameNinePatch.draw(canvas, frame);


    int top = frame.top;
    int right = width - 10;
    int bottom = frame.bottom;

    maskPaint.setColor(laserColor);
    maskPaint.setAlpha(SCANNER_ALPHA[scannerAlphaIndex]);
    // Wraps to 0 after index 7, giving the cycle 0, 64, 128, 192, 255, 192, 128, 64.
    scannerAlphaIndex = (scannerAlphaIndex + 1) % SCANNER_ALPHA.length;


    int middle = frame.height() / 2 + frame.top;

    // The laser is a 3-pixel-high bar centred vertically in the frame, inset 2 pixels on the left
    // and 1 on the right.
    canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, maskPaint);

    // Synchronized with addPossibleResultPoint so the decode thread cannot add to the set while it
    // is being swapped and read.
    synchronized (this) {
    Collection<ResultPoint> currentPossible = resultPoints;//得到切换中的扫描的结果点
    Collection<ResultPoint> currentLast = previousResultPoints;//上一次扫到的点

    // A draw with no new points clears the previous set, so a point shows for at most two draws:
    // large at full alpha, then small at alpha 127.
    if (currentPossible.isEmpty()) {
        previousResultPoints = null;
    } else {
        resultPoints = new HashSet<ResultPoint>(5);
        previousResultPoints = currentPossible;
        maskPaint.setAlpha(255);
        maskPaint.setColor(resultPointColor);
        //绘制结果点
        for (ResultPoint point : currentPossible) {
            //画结果
            canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, maskPaint);
        }
    }
    if (currentLast != null) {
        maskPaint.setAlpha(255 / 2);
        maskPaint.setColor(resultPointColor);
        for (ResultPoint point : currentLast) {
            //绘制圆形
            canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, maskPaint);
        }
    }
    }

    // 只刷新扫描框的内容，其他地方不刷新
    postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
  }

  public void clearBitmap() {
    resultBitmap = null;
    invalidate();
  }

  public void setbIsPause(boolean bIsPause) {
    this.paused = bIsPause;
  }
  public synchronized void addPossibleResultPoint(ResultPoint point) {
    resultPoints.add(point);
  }

}
