/*
 * Shows images inside HTML text in a TextView, caching each downloaded image on external storage
 * under the MD5 of its source URL. getDrawable either decodes an already cached file straight away
 * or returns a placeholder URLDrawable and starts ImageAsync. ImageAsync downloads the image,
 * writes it to the cache path, decodes it and swaps it into that placeholder. It then re-sets the
 * TextView's text so the view redraws with the real image.
 */
package com.bratavia.appplugin.tvhtml;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.Html;
import android.widget.TextView;

import com.bratavia.appplugin.Common;
import com.bratavia.appplugin.R;
import com.bratavia.appplugin.utils.BitmapUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public class MyImageGetter implements Html.ImageGetter {
	private Context context;
	private TextView tv;

	public MyImageGetter(Context context, TextView tv) {
		this.context = context;
		this.tv = tv;
	}

	@Override
	public Drawable getDrawable(String source) {
		// The MD5 of the full source string is the cache file name, so the same URL always maps to
		// the same file.
		String md5 = Common.md5(source);
		String path = Environment.getExternalStorageDirectory().toString();
		BitmapDrawable bitmapDrawable = null;
		// 如果已经存在本地
		String imageType = source.split("\\.")[source.split("\\.").length - 1];
		// GIF sources only ever get the placeholder and are never downloaded or cached.
		if (imageType.equals("gif")) {
			bitmapDrawable = new URLDrawable(context.getResources().getDrawable(R.drawable.defualt_image));
		} else {
			String imagePath = path + "/" + Common.cacheDir + "/" + md5 + "." + imageType;
			File file = new File(imagePath);
			if (file.exists()) {
				Bitmap bitmap = BitmapUtil.showLocalAlbum(imagePath, context);
				bitmapDrawable = new BitmapDrawable(bitmap);
				// Bounds are set to the bitmap's intrinsic size so the text layout reserves that
				// much space for it.
				bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());
			} else {
				Resources res = context.getResources();
				bitmapDrawable = new URLDrawable(res.getDrawable(R.drawable.defualt_image));
				// The placeholder is returned at once; the task gets the cache path first and the
				// URL second, matching params[0] and params[1] below.
				new ImageAsync((URLDrawable) bitmapDrawable).execute(imagePath, source);
			}
		}
		return bitmapDrawable;
	}

	private class ImageAsync extends AsyncTask<String, Integer, Drawable> {
		private URLDrawable drawable;

		public ImageAsync(URLDrawable drawable) {
			this.drawable = drawable;
		}

		@Override
		protected Drawable doInBackground(String... params) {
			String imagePath = params[0];
			BitmapDrawable bitmapDrawable = null;
			String url = params[1];
			InputStream instream = null;
			HttpClient httpclient = new DefaultHttpClient();
			try {
				HttpGet httpRequest = new HttpGet(url);
				HttpResponse response = httpclient.execute(httpRequest);
				// BufferedHttpEntity reads the whole body into memory, so the stream stays
				// readable after the connection manager is shut down in the finally block.
				BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(response.getEntity());
				instream = bufHttpEntity.getContent();
			} catch (Exception e) {
				if (null != instream)
					try {
						instream.close();
					} catch (Exception ignored) {
					}
			} finally {
				httpclient.getConnectionManager().shutdown();
			}
			if (instream == null) {
				bitmapDrawable = null;
			} else {
				File file = new File(imagePath);
				FileOutputStream outStream = null;
				try {
					File dir = new File(file.getParent());
					if (!dir.exists())
						dir.mkdirs();
					file.createNewFile();
					outStream = new FileOutputStream(file);
					byte[] buffer = new byte[4096];
					int len;
					while ((len = instream.read(buffer)) != -1) {
						outStream.write(buffer, 0, len);
					}
					outStream.flush();
					outStream.close();
					outStream = null;
					Bitmap bitmap = BitmapUtil.showLocalAlbum(imagePath, context);
					bitmapDrawable = new BitmapDrawable(bitmap);
				} catch (Exception e) {
					bitmapDrawable = null;
					if (null != outStream)
						try {
							outStream.close();
						} catch (Exception ignored) {
						}
					// A partly written file is deleted so a later getDrawable does not mistake it
					// for a cached image.
					file.delete();
				} finally {
					try {
						instream.close();
					} catch (Exception e) {
					}
				}
			}
			return bitmapDrawable;
		}

		@Override
		protected void onPostExecute(Drawable result) {
			super.onPostExecute(result);
			if (result != null) {
				drawable.setDrawable(result);
				// Setting the same text again forces a relayout and redraw, so the span now paints
				// the downloaded drawable held inside URLDrawable.
				tv.setText(tv.getText());
			}
		}
	}

	/**
	 * A wrapper whose draw delegates to an inner drawable, so the placeholder can be replaced
	 * after download while Html keeps the same object.
	 */
	public class URLDrawable extends BitmapDrawable {
		private Drawable drawable;

		public URLDrawable(Drawable drawable) {
			setDrawable(drawable);
		}

		private void setDrawable(Drawable drawable) {
			this.drawable = drawable;
			this.drawable.setBounds(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
		}

		@Override
		public void draw(Canvas canvas) {
			drawable.draw(canvas);
		}

	}
}
