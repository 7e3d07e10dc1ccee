package com.bralevex.sdk.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class ShowPhotoTest {

	private static byte[] png(int width, int height) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	/** The page image standing for the given picture; null until its page is made. */
	private static ImageView page(ViewPager pager, String url) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			ImageView image = (ImageView) pager.getChildAt(i).findViewById(R.id.imgview);
			if (url.equals(image.getTag())) {
				return image;
			}
		}
		return null;
	}

	/** Whether the page shows a picture of that width to height (it is stretched to the page). */
	private static boolean shows(ImageView image, double ratio) {
		Drawable drawable = image == null ? null : image.getDrawable();
		if (!(drawable instanceof BitmapDrawable)) {
			return false;
		}
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		return Math.abs(bitmap.getWidth() / (double) bitmap.getHeight() - ratio) < 0.02;
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void pagesThroughTheNoticesPicturesInTheirLargeVersion() throws Exception {
		NoticeScreens.logIn();
		Store.files().put("notice-duty-1.png", png(48, 32));
		Store.files().put("notice-duty-2.png", png(64, 40));
		Store.files().put("thumb_notice-duty-2.png", png(10, 10));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPhoto.class);
		intent.putExtra("imageUrlArray", new String[] { "thumb_notice-duty-1.png", "thumb_notice-duty-2.png" });
		intent.putExtra("index", 1);
		ShowPhoto photos = Robolectric.buildActivity(ShowPhoto.class, intent).setup().get();

		ViewPager pager = (ViewPager) photos.findViewById(R.id.newspaper_body_view_pager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		Await.until(() -> shows(page(pager, "http://images.example/thumb_notice-duty-2.png"), 64 / 40.0));
		pager.setCurrentItem(0);
		Await.until(() -> shows(page(pager, "http://images.example/thumb_notice-duty-1.png"), 48 / 32.0));
		View progress = ((ViewGroup) page(pager, "http://images.example/thumb_notice-duty-1.png").getParent()).findViewById(R.id.img_progress);
		assertEquals(View.GONE, progress.getVisibility());

		photos.findViewById(R.id.top_left).performClick();
		assertTrue(photos.isFinishing());
	}
}
