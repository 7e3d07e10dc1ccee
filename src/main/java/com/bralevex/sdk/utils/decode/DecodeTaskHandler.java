/*
 * Decodes camera preview frames on the decode thread; each Id.decode message carries the frame
 * bytes, with the width in arg1 and the height in arg2. The frame is turned a quarter turn,
 * wrapped as a luminance source by CameraManager, binarized, and read by a MultiFormatReader
 * configured with DecodeThread's hints. The outcome goes as Id.decode_succeeded or
 * Id.decode_failed to the handler from CaptureCallback.getHandler(). Id.quit stops this thread's
 * Looper.
 */
package com.bralevex.sdk.utils.decode;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.ui.repair.CaptureCallback;
import com.bralevex.sdk.utils.scan.camera.CameraManager;
import com.bralevex.sdk.utils.scan.camera.PreviewLuminanceSource;

import java.util.Hashtable;

/**
 * 条形码解码任务
 */
final class DecodeTaskHandler extends Handler {

  private static final String TAG = DecodeTaskHandler.class.getSimpleName();

  private final CaptureCallback captureActivity;
  private final MultiFormatReader decoder;
  DecodeTaskHandler(CaptureCallback activity,
                           Hashtable<DecodeHintType, Object> hints) {
    decoder = new MultiFormatReader();
    decoder.setHints(hints);
    this.captureActivity = activity;
  }

  @Override
  public void handleMessage(Message message) {
    if (message.what == Id.decode) {
      decode((byte[]) message.obj, message.arg1, message.arg2);
    } else if (message.what == Id.quit) {
      // This handler is built inside DecodeThread.run, so myLooper() is that thread's Looper, and
      // quitting it lets Looper.loop() return.
      Looper.myLooper().quit();
    }
  }
  private void decode(byte[] data, int width, int height) {
    long start = System.currentTimeMillis();
    Result rawResult = null;

    //摄像头预览方向为自然方向，为了拍照和预览一直
    byte[] rotatedData = new byte[data.length];
    // Moves pixel (x, y) to row x, column height-1-y of a height-wide image, a clockwise quarter
    // turn; with width 4 and height 2, index 3 (x=3, y=0) goes to 3*2+2-0-1 = 7 and index 0 goes
    // to 1. Only the first width*height bytes are moved, and the rest of the copy stays zero.
    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++){
            rotatedData[x * height + height - y - 1] = data[x + y * width];
        }
    }
    // The turned image is height pixels wide and width pixels tall, so the two sizes are swapped
    // before the source is built.
    int tmp = width; // Here we are swapping
    width = height;
    height = tmp;

    // 把yuv数据转化为对应的image对象
    PreviewLuminanceSource source = CameraManager.get().buildLuminanceSource(rotatedData, width, height);
    BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

    try {
        // 解析图像，
        rawResult = decoder.decodeWithState(bitmap);
    } catch (ReaderException re) {
        // continue
    } finally {
        // Clears the reader state left by this attempt before the next frame is decoded with
        // decodeWithState.
        decoder.reset();
    }

    if (rawResult != null) {
      long end = System.currentTimeMillis();
      Log.d(TAG, "Found barcode (" + (end - start) + " ms):\n" + rawResult.toString());
      //解析成功后则把对应的消息
      Message message = Message.obtain(captureActivity.getHandler(), Id.decode_succeeded, rawResult);
      Bundle bundle = new Bundle();
      // The rendered bitmap travels in the message's data bundle under "barcode_bitmap", and the
      // Result travels in obj.
      bundle.putParcelable("barcode_bitmap", source.renderBitmap());
      message.setData(bundle);
      message.sendToTarget();
    } else {
      Message message = Message.obtain(captureActivity.getHandler(), Id.decode_failed);
      message.sendToTarget();
    }
  }
}
