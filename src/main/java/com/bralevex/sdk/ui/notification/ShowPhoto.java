/*
 * Shows one or more images full screen, paged with a ViewPager. onCreate reads the "local" flag,
 * "imageUrl", a start "index" and "imageUrlArray"; a pager adapter is built and moved to the start
 * index only when the array is present. Each page is inflated in instantiateItem, which works out
 * a URL for the entry and hands it to ImageDisplayHelper along with a spinner. displayImage scales
 * a Bitmap carried in a Message, puts it into imageView and centers it in the space between the
 * header and the bottom bar.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.ShareActivity;

/*
 * 显示大图片
 */
public class ShowPhoto extends ShareActivity {
	ProgressBar progressBar ;
	protected TextView titleView;
	protected ImageButton backButton;
	protected Button rightButton;
	private Intent intent;	
	private ViewPager viewPager;
	private int screenWidth, screenHeight;
	private int scaledWidth, scaledHeight;
	private int halfWidth, halfHeight;
	private String imageUrl = "";
	private String[] imageUrls;
	private ImageView imageView;
	protected String titleText = "";
	private ImageDisplayHelper imageLoader;
	private int index;
	private LayoutInflater inflater;
	private ImagePagerAdapter pagerAdapter;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 setContentView(ResourceIds.Layout.notifation_show_photo);
		imageLoader = new ImageDisplayHelper();
		//图片的图层
		viewPager = (ViewPager)findViewById(ResourceIds.Id.newspaper_body_view_pager);
		
		//标题
		titleView = (TextView)findViewById(ResourceIds.Id.title);
		backButton = (ImageButton)findViewById(ResourceIds.Id.top_left);
		rightButton = (Button)findViewById(ResourceIds.Id.top_right);
		// The String overload declared below is chosen over Activity's CharSequence one; it writes
		// to titleView, so titleView must be found first.
		setTitle("图片详情");
		//获取activity传递数据
		intent = getIntent();
		isLocal = intent.getBooleanExtra("local", false);
		imageUrl = intent.getStringExtra("imageUrl");
		// A missing, zero or negative index leaves index and currentIndex at 0.
		if (intent.getIntExtra("index", 0)>0) {
			index = intent.getIntExtra("index", 0);
			currentIndex= index;
		}
		if (intent.getStringArrayExtra("imageUrlArray")!=null) {
			imageUrls = intent.getStringArrayExtra("imageUrlArray");
			inflater = getLayoutInflater();
			pagerAdapter = new ImagePagerAdapter(imageUrls);
			viewPager.setAdapter(pagerAdapter);
			// Set after the adapter, so index picks a position in imageUrlArray.
			viewPager.setCurrentItem(index);
		}
		// A non-null listener makes the back button visible; the label is not applied.
		setLeftButton("返回", new PhotoCloseClickListener(this));
		
       
	}
	
	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setLeftButton(String name, View.OnClickListener listener) {
		if (listener == null) {
			backButton.setVisibility(View.GONE);
		} else {
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(listener);
		}
	}
	
	Matrix savedMatrix = new Matrix();
	Matrix matrix = new Matrix();
	PointF lastPoint = new PointF();
	PointF startPoint = new PointF();
	
	int mode = 0;
	
	private class ImagePagerAdapter extends PagerAdapter {
		private String[] urls ;
		
		private LayoutInflater inflater;
		
		public ImagePagerAdapter(String[] imageUrls) {
			this.urls = imageUrls;
			inflater = getLayoutInflater();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The key returned by instantiateItem is the page view itself, so it can be removed
			// directly.
			container.removeView((View) object);
		}

		@Override
		public void finishUpdate(View view) {
			
		}
		
		@Override
		public int getCount() {
			return urls.length;
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			Logger2.logInfo("instantiateItem", "instantiateItem");
			// Inflated with attachToRoot false; the view is added to the container explicitly
			// further down.
			View imageLayout = inflater.inflate(ResourceIds.Layout.notifation_new_show_photo, view, false);
			assert imageLayout != null;
			final ImageView imageView = (ImageView) imageLayout.findViewById(ResourceIds.Id.imgview);
			final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(ResourceIds.Id.img_progress);
			// A null or empty entry shows the default drawable and hides the spinner without
			// loading anything.
			if (urls[position] !=null&&!"".equals(urls[position])) {
				String sourceUrl;
				String displayUrl;
				// An entry with none of the three schemes is treated as a path and prefixed with
				// the fixed image base URL.
				if (!urls[position].contains("file:///")&&!urls[position].contains("http://")&&!urls[position].contains("https://")) {
					sourceUrl = "http://images.example/"+urls[position];
				} else {
					sourceUrl = urls[position];
				}
				// File URLs are shown unchanged; for remote ones "thumb_thumb_" becomes "thumb_",
				// otherwise every "thumb_" is removed, so "thumb_thumb_p.jpg" becomes
				// "thumb_p.jpg" and "thumb_p.jpg" becomes "p.jpg".
				if (sourceUrl.contains("file:///")) {
					displayUrl = sourceUrl;
				} else {
					if (sourceUrl.contains("thumb_thumb_")) {
						displayUrl = sourceUrl.replace("thumb_thumb_", "thumb_");
					} else {
						displayUrl = sourceUrl.replace("thumb_", "");
					}
				}
				// An unchanged URL is loaded as is; a rewritten one is loaded with the source URL
				// passed along as well.
				if (sourceUrl.equals(displayUrl)) {
					ImageDisplayHelper.displayImageWithProgress(imageView, imageLoader.getStretchedOptions(), displayUrl, ResourceIds.Drawable2.img_default, spinner);
				} else {
					ImageDisplayHelper.displayImageWithTagAndProgress(imageView, imageLoader.getStretchedOptions(), displayUrl,sourceUrl,ResourceIds.Drawable2.img_default, spinner);
				}
			}else {
				imageView.setImageResource(ResourceIds.Drawable2.img_default);
				spinner.setVisibility(View.GONE);
			}
			// The page is added at child index 0 and then returned as its own key, which
			// isViewFromObject compares by equals.
			view.addView(imageLayout,0);
			return imageLayout;
		}


		@Override
		public boolean isViewFromObject(View view, Object object) {
			Logger2.logInfo("isViewFromObject", view.equals(object)+"");
			return view.equals(object);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// No pager state is saved, and restoreState ignores what it gets.
			return null;
		}

	}
	private boolean isLocal = false;
	private int currentIndex = 0;
	/**
	 * The Bitmap comes in msg.obj; arg1 equal to 2 selects fit-to-width, any other value keeps
	 * scale 1.0.
	 */
	protected void displayImage(Message msg) {
		Bitmap bitmap = (Bitmap)msg.obj;
		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();
		scaledWidth = bitmapWidth * 3;
		scaledHeight = bitmapHeight * 3;
		halfWidth	 = bitmapWidth / 2;
		halfHeight   = bitmapHeight / 2;
		
		Bitmap resized;
		double scale = 1.0;		
		if (msg.arg1 == 2)
		{
			// maximum scale the origin image to fit screen
			scale = (double)screenWidth / (double)bitmapWidth;
		}
		Matrix scaleMatrix = new Matrix();
		scaleMatrix.postScale((float)scale, (float)scale);
		// Makes a scaled copy with filtering, so the matrix set later only needs to move the
		// image.
		resized = Bitmap.createBitmap(bitmap, 0, 0, 
				bitmapWidth, bitmapHeight, scaleMatrix, true);
		imageView.setImageBitmap(resized);
		
		int headerH = getResources().getDimensionPixelSize(ResourceIds.DimenIds.header_h);
		int bottomH = getResources().getDimensionPixelSize(ResourceIds.DimenIds.bottom_h);
		Rect rect = new Rect();
		Window window = getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(rect);
		// The top of the visible frame is taken as the status bar height.
		int statusBarH = rect.top;//状态栏高度
		// The height left for the image once the status bar, header and bottom bar are taken away.
		int defaultH = screenHeight - statusBarH - headerH - bottomH;		

		if (msg.arg1 == 2) {
			// The bitmap is already scaled, so the matrix is reset and only moves it; for example
			// defaultH 1000, bitmap height 800 and scale 0.5 give an offset of (1000 - 400) / 2 =
			// 300.
			scaleMatrix.reset();
			scaleMatrix.postTranslate(0, (defaultH - (bitmapHeight * (float)scale)) / 2);
		} else {
			// Here scale is 1.0, so the matrix holds an identity scale plus a move that centers
			// the image both ways; the horizontal offset uses integer division.
			scaleMatrix.postTranslate((screenWidth- bitmapWidth)/2, (defaultH- (bitmapHeight * (float)scale)) / 2);
		}		
		imageView.setImageMatrix(scaleMatrix);
	}
	/**
	 * Created at construction, before onCreate runs.
	 */
	private Handler photoHandler = new PhotoLoadHandler(this);

}
