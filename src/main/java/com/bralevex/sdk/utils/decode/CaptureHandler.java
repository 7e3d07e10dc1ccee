/*
 * Runs the main-thread side of a barcode scan loop. The constructor starts a DecodeThread and the
 * camera preview, then asks CameraManager for one preview frame addressed to the decode thread's
 * handler with Id.decode. DecodeTaskHandler answers each frame with Id.decode_succeeded or
 * Id.decode_failed. handleMessage then either requests another frame or hands the Result to the
 * CaptureCallback. The DecodeState field gates the repeating autofocus and the restart, and
 * quitSynchronously stops the preview and ends the decode thread.
 */
package com.bralevex.sdk.utils.decode;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.ui.repair.CaptureCallback;
import com.bralevex.sdk.utils.scan.camera.CameraManager;
import com.bralevex.sdk.utils.view.ViewfinderCallback;

import java.util.Vector;

/**
 * 处理扫描照片传递过来的相应信息，并且控制扫描动作的开始或者暂停停止
 */
public final class CaptureHandler extends Handler {

  private static final String TAG = CaptureHandler.class.getSimpleName();

  private final CaptureCallback captureActivity;
  private final DecodeThread decodeThread;//解析照片线程，内部封装的是一个handler
  private DecodeState state;

  /**
   * PREVIEW means a frame request is outstanding; SUCCESS is the starting value and is set again
   * after a decoded result; DONE is set only by quitSynchronously.
   */
  private enum DecodeState {
    PREVIEW,
    SUCCESS,
    DONE
  }

  public CaptureHandler(CaptureCallback activity, Vector<BarcodeFormat> decodeFormats,
                        String characterSet) {
    this.captureActivity = activity;
    this.decodeThread = new DecodeThread(activity, decodeFormats, characterSet,
            new ViewfinderCallback(activity.getViewfinderView()));
    this.decodeThread.start();
    // Starting in SUCCESS lets restartPreviewAndDecode's guard pass, and that method then moves
    // the state to PREVIEW.
    state = DecodeState.SUCCESS;

    // Start ourselves capturing previews and decoding.
    CameraManager.get().startPreview();
    restartPreviewAndDecode();
  }

  @Override
  public void handleMessage(Message message) {
    if (message.what == Id.auto_focus) {
      // Autofocus is re-requested only while in PREVIEW, so the repeating focus cycle stops once a
      // result arrives or quitSynchronously runs.
      if (state == DecodeState.PREVIEW) {
        CameraManager.get().requestAutoFocus(this, Id.auto_focus);
      }
    } else if (message.what == Id.decode_succeeded) {
      Log.d(TAG, "Got decode succeeded message");
      state = DecodeState.SUCCESS;
      message.getData();

      // No new frame is requested on this branch, so within this class scanning stops after the
      // first successful decode.
      captureActivity.handleDecode((Result) message.obj, null);
    } else if (message.what == Id.decode_failed) {
      // We're decoding as fast as possible, so when one decode fails, start another.
      state = DecodeState.PREVIEW;
      CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), Id.decode);
    }
  }

  /**
   * Blocks the caller until the decode thread ends: the quit message makes DecodeTaskHandler quit
   * that thread's Looper, which lets run() return and join() complete; an interrupt during the
   * wait is ignored.
   */
  public void quitSynchronously() {
    state = DecodeState.DONE;
    CameraManager.get().stopPreview();
    Message quit = Message.obtain(decodeThread.getHandler(), Id.quit);
    quit.sendToTarget();
    try {
      decodeThread.join();
    } catch (InterruptedException e) {
      // continue
    }

    // Be absolutely sure we don't send any queued up messages
    removeMessages(Id.decode_succeeded);
    // Results posted by the decode thread before it stopped would otherwise still reach
    // handleMessage after shutdown.
    removeMessages(Id.decode_failed);
  }

  private void restartPreviewAndDecode() {
    if (state == DecodeState.SUCCESS) {
      state = DecodeState.PREVIEW;
      CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), Id.decode);
      CameraManager.get().requestAutoFocus(this, Id.auto_focus);
      captureActivity.drawViewfinder();
    }
  }
}
