/*
 * Owns the thread on which frames are decoded. The constructor builds the ZXing hints on the
 * caller's thread. run() then prepares a Looper, creates the DecodeTaskHandler on it and loops.
 * getHandler blocks on a one-count latch until run() has created that handler, so callers can use
 * it right after start().
 */
package com.bralevex.sdk.utils.decode;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.bralevex.sdk.ui.repair.CaptureCallback;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * 解析相关摄像头返回的结果
 */
final class DecodeThread extends Thread {

  private final CountDownLatch handlerLatch;//Latch即门闩或门栓，待计数为0之后再开门
  private final Hashtable<DecodeHintType, Object> hints;
  private final CaptureCallback captureActivity;
  private Handler handler;

  DecodeThread(CaptureCallback activity,
               Vector<BarcodeFormat> decodeFormats,
               String characterSet,
               ResultPointCallback resultPointCallback) {

    this.captureActivity = activity;
    handlerLatch = new CountDownLatch(1);

    hints = new Hashtable<DecodeHintType, Object>(3);

    // With null or empty formats the default set is the nine one-dimensional formats plus QR code
    // and Data Matrix, eleven in all.
    if (decodeFormats == null || decodeFormats.isEmpty()) {
        decodeFormats = new Vector<BarcodeFormat>();
        decodeFormats.addAll(DecodeFormats.ONE_D_FORMATS);//一维码
        decodeFormats.addAll(DecodeFormats.QR_CODE_FORMATS);//二维码
        decodeFormats.addAll(DecodeFormats.DATA_MATRIX_FORMATS);//DATA_MATRIX
    }
    hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

    // Hashtable does not accept null values, so the character set is added only when one is given.
    if (characterSet != null) {
      hints.put(DecodeHintType.CHARACTER_SET, characterSet);
    }
    hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
  }
  //获取一个用于解析的解析cameramanage获取的byte[]的handler
  Handler getHandler() {
    // If the wait is interrupted, the field is returned as it stands, which is null if run() has
    // not yet assigned it.
    try {
        //等待 handler 创建完成
        handlerLatch.await();
    } catch (InterruptedException e) {
        // continue
    }
    return handler;
  }
  @Override
  public void run() {
    Looper.prepare();
    //实例化用于解析的 handler
    handler = new DecodeTaskHandler(captureActivity, hints);
    //倒计时完成
    handlerLatch.countDown();
    Looper.loop();
  }

}
