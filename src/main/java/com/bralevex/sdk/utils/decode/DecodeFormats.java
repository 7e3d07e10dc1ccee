/*
 * Holds fixed groups of ZXing barcode formats, built once in a static block; DecodeThread uses the
 * one-dimensional, QR and Data Matrix groups as its default when no formats are given.
 */
package com.bralevex.sdk.utils.decode;

import com.google.zxing.BarcodeFormat;

import java.util.Vector;

final class DecodeFormats {

  static final Vector<BarcodeFormat> PRODUCT_FORMATS;
  static final Vector<BarcodeFormat> ONE_D_FORMATS;
  static final Vector<BarcodeFormat> QR_CODE_FORMATS;
  static final Vector<BarcodeFormat> DATA_MATRIX_FORMATS;
  static {
    PRODUCT_FORMATS = new Vector<BarcodeFormat>(5);
    PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
    PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
    PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
    PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);
    PRODUCT_FORMATS.add(BarcodeFormat.RSS_14);

    // The one-dimensional group is the five product formats plus four more, nine in all, and its
    // capacity is sized to match.
    ONE_D_FORMATS = new Vector<BarcodeFormat>(PRODUCT_FORMATS.size() + 4);
    ONE_D_FORMATS.addAll(PRODUCT_FORMATS);
    ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
    ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
    ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
    ONE_D_FORMATS.add(BarcodeFormat.ITF);

    QR_CODE_FORMATS = new Vector<BarcodeFormat>(1);
    QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE);
    
    DATA_MATRIX_FORMATS = new Vector<BarcodeFormat> (1);
    DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX);
  }
  
}
