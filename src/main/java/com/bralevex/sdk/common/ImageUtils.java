package com.bralevex.sdk.common;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bralevex.sdk.log.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * ImageUtils provide logic for loading, decoding, encoding and modifying
 * images.
 */
public class ImageUtils {

    public static final String appDir = SdkConfig.getInstance().externalStorageDir;

    private static int rotation = -1;

    public ImageUtils() {
    }

    // ************** I/O **************

    public static void saveBitmap(Context context,String file, Bitmap bmp) throws IOException {
        saveBitmapPng(context,file, bmp, 100);
    }

    public static void saveBitmapPng(Context context,String file, Bitmap bmp, int quality) throws IOException {
        if (bmp != null) {
            FileOutputStream out = context.openFileOutput(file,0);
            ByteArrayOutputStream temp = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, quality, temp);
            try {
                out.write(temp.toByteArray());
            } finally {
                out.close();
            }
        }
    }

    public static void saveBitmapJpeg(String file, Bitmap bmp, int quality) throws IOException {
        if (bmp != null) {
            FileOutputStream out = new FileOutputStream(file);
            ByteArrayOutputStream temp = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, temp);
            try {
                out.write(temp.toByteArray());
            } finally {
                out.close();
            }
        }
    }


    /**
     * Load file from the internal storage.
     *
     * @param file
     * @return Bitmap
     */
    public static Bitmap loadBitmapFromInternal(Context context,String file) {
        Bitmap bitmap = null;
        FileInputStream is = null;
        try {
            Logger2.logInfo("ImageUtils",file);
            is = context.openFileInput(file);
            bitmap = BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }

    /**
     * Load an sampled image
     * Avoid out of memory !
     *
     * @param file
     * @return scaled bitmap
     */
    public static Bitmap loadSampledBitmapFromFiles(Context context,String file, int size) {
        Bitmap resultImg = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        try {

            opts.inJustDecodeBounds = true;
            String fullname = context.getFilesDir()+ "/"+file;
            BitmapFactory.decodeFile(fullname, opts);
            int scaleW = opts.outWidth;
            int scaleH = opts.outHeight;
            if (scaleW > scaleH) {
                opts.inSampleSize = calculateSampleSize(scaleW, size);
            } else {
                opts.inSampleSize = calculateSampleSize(scaleH, size);
            }

            opts.inJustDecodeBounds = false;
            resultImg = BitmapFactory.decodeFile(fullname,opts);

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return resultImg;
    }

    // ************** Load images for display **************

    /**
     * Load a bitmap from a file on the devices SD-card into a scaled format
     * resized to fit the screen it will be shown on.
     *
     * @param path file path
     * @return Bitmap
     */
    public static Bitmap loadBitmap(final String path) {
        return decodeBitmap(path, null);
    }

    /**
     * Load a bitmap from a file on the devices SD-card into a scaled format
     * resized to fit the screen it will be shown on.
     *
     * @param path file path
     * @param opts not used; the decoding options are created here.
     * @return Bitmap
     */
    public static Bitmap decodeBitmap(String path, BitmapFactory.Options opts) {
        Bitmap resultImg = null;
        BitmapFactory.Options boundsOpts = new BitmapFactory.Options();
        boundsOpts.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeFile(path, boundsOpts);
            int inSampleSize = calculateSampleSize(boundsOpts.outWidth, 480);
            opts = new BitmapFactory.Options();
            opts.inSampleSize = inSampleSize;
            opts.inJustDecodeBounds = false;
            resultImg = BitmapFactory.decodeFile(path, opts);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return resultImg;
    }

    /**
     * Load an image from a file on the SD-card or cache.  This is not
     * resized.
     *
     * @param file
     * @return Bitmap
     */
    public static Bitmap loadBitmapFromFile(File file) {
        Bitmap bitmap = null;
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }

    /**
     * Load an sampled image
     * Avoid out of memory !
     *
     * @param file
     * @return scaled bitmap
     */
    public static Bitmap loadSampledBitmap(File file, int size) {
        Bitmap resultImg = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);

            try {
                BitmapFactory.decodeFileDescriptor(fis.getFD(), null, opts);
            } catch (IOException e) {
                e.printStackTrace();
            }
            int scaleW = opts.outWidth;
            int inSampleSize = calculateSampleSize(scaleW, size);
            opts = new BitmapFactory.Options();
            opts.inSampleSize = inSampleSize;
            opts.inJustDecodeBounds = false;
            try {
                resultImg = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, opts);
            } catch (IOException e) {
                e.printStackTrace();
            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
        return resultImg;
    }

    // ************** Load/Save images from the ContentProvider and Camera **************

    /**
     * Find out a file path from an image Uri.
     *
     * @param uri the image Uri.
     * @return image file path in String format.
     */
    public static String uriToFilePath(Uri uri) {
        String decUri = Uri.decode(uri.toString());
        String pathPrefix = "file:///sdcard" + File.separator;
        String appPath = "file://" + appDir + File.separator;

        String filePath = null;
        if (decUri.startsWith(pathPrefix)) {
            filePath = Environment.getExternalStorageDirectory().getPath() + File.separator
                    + decUri.substring(pathPrefix.length());
        } else if (decUri.startsWith(appPath)) {
            filePath = Environment.getExternalStorageDirectory().getPath() + File.separator
                    + decUri.substring(appPath.length());
        }
        return filePath;
    }

    /**
     * get real path of the content or media file.
     *
     * @param uri
     * @return String file path for the file.
     */
    public static String getPathFromUri(Activity ctx, Uri uri) {
        String picPath = "";
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = ctx.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int count = cursor.getCount();
            if (count > 0) {
                if (cursor.moveToFirst()) {
                    picPath = cursor.getString(column_index);
                }
            }
            cursor.close();
        }
        return picPath;
    }

    /**
     * Load a MediaStore thumbnail referenced by one image in the Gallery.
     *
     * @param ctx              context
     * @param displayFileName file name displayed in the gallery.
     * @param kind             Thumbnails.MICRO_KIND or Thumnails.MINI_KIND
     * @return thumbnail Bitmap.
     */
    public static Bitmap loadThumbnail(Activity ctx, String displayFileName, int kind) {
        Bitmap thumbnail = null;
        String[] proj = {MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME};
        Cursor cursor = ctx
                .getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        proj,
                        MediaStore.Images.Media.DISPLAY_NAME + "=?",
                        new String[]{String.valueOf(displayFileName)}, null);
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            ContentResolver crThumb = ctx.getContentResolver();
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inSampleSize = 1;
            thumbnail = ThumbnailHelper.getThumbnail(crThumb, cursor.getInt(0), kind, opt);
        }
        if (cursor != null) {
            cursor.close();
        }
        return thumbnail;
    }

    /**
     * Load picture with a given width/height dimensions.
     *
     * @param filePath file path
     * @param width    target display width.
     * @param height   target display height.
     * @return bitmap
     */
    public static Bitmap loadScaledBitmap(String filePath, int width, int height) {
        Bitmap bp = ImageUtils.loadBitmap(filePath);
        rotation = 0;
        bp = scaleAndRotate(bp, width, height);

        return bp;
    }

    // **************Private Utilities ************** //

    /**
     * Return the sampling size.
     *
     * @param scaleWidth
     * @param dstWidth
     * @return size
     */
    private static int calculateSampleSize(final int scaleWidth, final int dstWidth) {
        int inSampleSize = 1;
        int scale = scaleWidth;
        for (int i = 0; i < 10; i++) {
            if (scale < dstWidth * 2) break;
            scale = scale / 2;
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Resize the dimensions if either width or height of them is bigger than
     * given new size.
     *
     * @param wh
     * @param newSize
     * @return wh if old size fits into the new size, otherwise return scaled
     *         dimensions wrt the ratio.
     */
    public static int[] fitDimensions(final int[] wh, final int newSize) {
        int[] newDim = wh;

        if (wh[0] > newSize || wh[1] > newSize) {

            double ratio = (double) newSize / Math.max(wh[0], wh[1]);

            newDim = new int[]{(int) (wh[0] * ratio), (int) (wh[1] * ratio)};
        }
        return newDim;
    }

    /**
     * Compress then save the image into another image file.
     *
     * @param ctx
     * @param sourcePath
     * @param targetPath
     * @param longEdge
     * @param quality
     * @throws IOException
     */
    public static void compressAndSaveImage(Context ctx, String sourcePath, String targetPath,
                                            int longEdge, int quality) throws IOException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        Bitmap resultImg = decodeBitmap(sourcePath, opts);
        if (resultImg != null) {
            int[] wh = new int[]{resultImg.getWidth(), resultImg.getHeight()};
            int[] largeWh = fitDimensions(wh, longEdge);

            Logger2.logInfo("largpath", sourcePath);
            rotation = ImageUtils.readExifRotation(sourcePath);
            Bitmap iconPic = scaleAndRotate(resultImg, largeWh[0], largeWh[1]);
            saveBitmapJpeg(targetPath, iconPic, quality);

            int[] thumbWh = fitDimensions(wh, 300);
            Bitmap thumbPic = scaleAndRotate(resultImg, thumbWh[0], thumbWh[1]);
            saveBitmapJpeg(targetPath.replace("thumb_", "thumb_thumb_"), thumbPic, quality);
            rotation = 0; //reset the value.
        }
    }

    /**
     * Read the rotation value from EXIF data
     *
     * @param filePath
     * @return rotation in degrees: 0, 90, 180 or 270.
     */
    public static int readExifRotation(String filePath) {
        int rotate = 0;
        try {

            ExifInterface exif = new ExifInterface(filePath);

            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                default:
                    rotate = 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * Rotate then scale out image size by width/height.
     *
     * @param orig
     * @param newWidth
     * @param newHeight
     * @return the rotated and scaled bitmap, or null if orig is null.
     */
    public static Bitmap scaleAndRotate(Bitmap orig, final int newWidth, final int newHeight) {

        Bitmap resizedBitmap = null;
        if (orig != null) {
            int width = orig.getWidth();
            int height = orig.getHeight();

            Matrix matrix = new Matrix();

            if (rotation > 0) {
                Logger2.logInfo("rotate", rotation + "");
                matrix.setRotate(rotation);
            }
            // resize the bit map
            matrix.postScale((float) newWidth / width, (float) newHeight / height);

            // create the new Bitmap
            resizedBitmap = Bitmap.createBitmap(orig, 0, 0, width, height, matrix, true);
        }
        return resizedBitmap;
    }

}
