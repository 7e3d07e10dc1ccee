/*
 * Contract for hosting ZXing decoding: drawing and exposing a ViewfinderView, supplying a Handler,
 * and receiving each decoded Result with a Bitmap.
 */
package com.bralevex.sdk.ui.repair;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.bralevex.sdk.utils.view.ViewfinderView;

public interface CaptureCallback {

    public void drawViewfinder();

    public ViewfinderView getViewfinderView();

    public void handleDecode(Result result, Bitmap bm);

    public Handler getHandler();
}
