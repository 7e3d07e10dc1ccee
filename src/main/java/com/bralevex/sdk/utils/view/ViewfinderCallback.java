/*
 * Forwards each possible result point that ZXing reports while decoding to a ViewfinderView, whose
 * synchronized addPossibleResultPoint collects it for the next onDraw.
 */
package com.bralevex.sdk.utils.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 *  将扫描到的可能结果点交给扫描视图
 */
public final class ViewfinderCallback implements ResultPointCallback {

  private final ViewfinderView viewfinderView;

  public ViewfinderCallback(ViewfinderView viewfinderView) {
    this.viewfinderView = viewfinderView;
  }

  @Override
  public void foundPossibleResultPoint(ResultPoint dot) {
    viewfinderView.addPossibleResultPoint(dot);
  }

}
