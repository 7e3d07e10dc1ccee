/*
 * Displays one picture full screen with a back button, taken from the "imageUrl" extra either as a
 * file path when "local" is true or as a remote path loaded through ImageLoader2 with
 * imageHandler. For a local file the bitmap goes to showBitmap in a Message whose arg1 of 2 asks
 * for fit-to-width scaling; showBitmap places the scaled copy in the area between header and
 * bottom bar and records the size bounds for zooming. PhotoTouchListener, attached only after a
 * local bitmap is shown, drags with one finger and pinch-zooms with two by editing the view's
 * image matrix within those bounds.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.FloatMath;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ImageLoader2;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.ImageRect;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

import java.io.File;

public class ShowOutsPhoto extends AbsSubActivity {
	Matrix baseMatrix = new Matrix();
	Matrix imageMatrix = new Matrix();
	PointF startPoint = new PointF();
	PointF zoomCenter = new PointF();
	int mode = NONE;
	

	private ImageView imageView;
	private Bitmap bitmap;

	private int screenWidth;
	private int screenHeight;
	
	private int maxWidth, maxHeight, minWidth, minHeight;// 缩放的最大、最小尺寸

	private Intent intent;
	private ImageLoader2 imageLoader;
	private String imageUrl = "";
	private boolean isLocal = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, otherwise Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceIds.Layout.notifation_outside_show_photo);

		//获取屏幕宽高
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Screen size is read once here and used by showBitmap for scaling and centring.
		screenWidth = dm.widthPixels;// 获取屏幕宽度
		screenHeight = dm.heightPixels;// 获取屏幕高度
		imageView = (ImageView) findViewById(ResourceIds.Id.imgview);
		titleText = (TextView) findViewById(ResourceIds.Id.title);
		super.leftButton = ((ImageButton) findViewById(ResourceIds.Id.top_left));
		super.rightButton = ((Button) findViewById(ResourceIds.Id.top_right));
		setTitleText("图片详情");
		
		intent = getIntent();
		isLocal = intent.getBooleanExtra("local", false);
		imageUrl = intent.getStringExtra("imageUrl");
		

		// The default image goes to the loader, and a second decoded copy is passed as the
		// placeholder for the remote request.
		Bitmap defaultBmp = BitmapFactory.decodeResource(
				this.getResources(), ResourceIds.Drawable2.img_default);
		imageLoader = new ImageLoader2(defaultBmp);
		
		super.setLeftButton("返回", new PhotoCloseClickListener(this));
		
		// A remote imageUrl is treated as a path appended to a fixed host prefix.
		if (!isLocal) {
			imageLoader.displayImageWithHandler("http://images.example/"+imageUrl, imageView,
					BitmapFactory.decodeResource(getResources(), ResourceIds.Drawable2.img_default),
					imageHandler);
		} else {
			Message m = new Message();
			Bitmap bitmap = ImageUtils.loadBitmapFromFile(new File(imageUrl));
			// If the file cannot be decoded, nothing is shown and no touch listener is attached.
			if(bitmap != null) {
				m.obj = bitmap;
				m.arg1 = 2;
				showBitmap(m);
				imageView.setOnTouchListener(new PhotoTouchListener());
			}
		}
	}
	
	/**
	 * Expects a Bitmap in m.obj; arg1 of 2 scales it to screen width, any other value keeps its
	 * original size.
	 */
	protected void showBitmap(Message m) {
		bitmap = (Bitmap) m.obj;
		// 获得图片的宽高
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		
		//计算缩放比例
		double zoom=1;					
        if( m.arg1 == 2 ) {
            // Dividing as double keeps the fraction: 1080 over 720 gives 1.5, where int division
            // would give 1.
            zoom = screenWidth / (double)width;		
        }
		// matrix first scales the copy and then becomes the view's offset matrix. After reset only the
		// offset remains, since bm already carries the scale. In the other branch zoom is 1, so
		// the scale changes nothing.
		Matrix matrix = new Matrix();
		matrix.postScale((float)zoom, (float)zoom);
		
		//缩放图片
		Bitmap bm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		imageView.setImageBitmap(bm);
		
		//放大的最大尺寸width * MAX_TIMES,缩小的最小尺寸width / 2
		maxWidth = bm.getWidth() * MAX_TIMES;
		maxHeight = bm.getHeight() * MAX_TIMES;
		minWidth = bm.getWidth()/2;
		minHeight = bm.getHeight()/2;
		
		//计算图片偏移量
		int dimenBottom = getResources().getDimensionPixelSize(ResourceIds.DimenIds.bottom_h);
		int dimenHeader = getResources().getDimensionPixelSize(ResourceIds.DimenIds.header_h);
		Rect rect = new Rect();//获取整体显示的窗口大小
		this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		// The top of the visible frame is the status bar height.
		int sbH = rect.top;
		// For example, screenHeight 1920 with a 72-pixel status bar and 144-pixel header and
		// bottom bar leaves bh = 1560.
		int bh = screenHeight - sbH - dimenHeader - dimenBottom;//实际除去状态栏、头部、底部剩余高度，可用屏幕高度
		if ( m.arg1 == 2 ) {
			matrix.reset();
        	// Centres vertically in bh: a 720-pixel-high bitmap at zoom 1.5 is 1080 high, so with
        	// bh 1560 the offset is 240. No x offset is needed because the copy is exactly screen
        	// wide.
        	matrix.postTranslate(0, (bh - height*(float)zoom) / 2 );
		} else {
			// At natural size the image is centred on both axes; the x offset uses integer
			// division, so an odd remainder is dropped.
			matrix.postTranslate((screenWidth - width) / 2, (bh - height*(float)zoom) / 2);
		}
		//偏移图片
		imageView.setImageMatrix(matrix);
	}
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	
	private static final int MAX_TIMES = 3;
	/**
	 * Distance between the first two pointers, so (0,0) and (30,40) give 50; the event must carry
	 * at least two pointers.
	 */
	private static float spacing(MotionEvent event) {
		float x = event.getX(1) - event.getX(0);
		float y = event.getY(1) - event.getY(0);
		return FloatMath.sqrt(x * x + y * y);
	}

	/**
	 * Average of the first two pointers, used as the pinch's fixed point.
	 */
	private static PointF midPoint(MotionEvent event) {
		float x = event.getX(1) + event.getX(0);
		float y = event.getY(1) + event.getY(0);
		return new PointF(x / 2, y / 2);
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean ok;
		// Back closes the viewer on press and the event is consumed.
		if((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
			this.finish();
			ok = true;
		} else {
			ok = super.dispatchKeyEvent(event);
		}
		
		return ok;
	}
	
	private Handler imageHandler = new PhotoHandler(this);
	
	/**
	 * Keeps its own matrices, start point and mode, separate from the outer fields of the same
	 * names.
	 */
	private class PhotoTouchListener implements View.OnTouchListener{
		private PointF startPoint = new PointF();
		private Matrix matrix = new Matrix();
		private Matrix savedMatrix = new Matrix();
		private PointF scaleCenter;
		private int mode = NONE;
		private float oldDist = 0f;
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Masking strips the pointer index bits, so a second finger's ACTION_POINTER_DOWN
			// matches its case.
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN://单点触屏
				mode = DRAG;
				// Moves start from a snapshot of the current matrix, so each move replaces the
				// last offset instead of adding to it.
				savedMatrix.set(imageView.getImageMatrix());
				matrix.set(savedMatrix);
				
				startPoint.set(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_POINTER_DOWN://多点触屏
				oldDist = spacing(event);//两点间距离
				// Below 10 pixels the fingers count as too close, which also keeps oldDist away
				// from zero for the later division.
				if (oldDist > 10f) {
					mode = ZOOM;
					scaleCenter = midPoint(event);
					savedMatrix.set(imageView.getImageMatrix());
				}
				imageView.setImageMatrix(matrix);
				break;
			case MotionEvent.ACTION_MOVE://移动        
				if (mode == DRAG) {//单点移动
					float dx=event.getX()-startPoint.x;
					float dy=event.getY()-startPoint.y;
					matrix.set(savedMatrix);
					matrix.postTranslate(dx, dy);
				} else if (mode == ZOOM) {//多点缩放
					float newDist = spacing(event);					
					if (newDist > 10f) {
				
						ImageRect imgRect;
						// The scale is relative to the finger spacing when the pinch began and is
						// applied to savedMatrix, so it does not compound across moves.
						float scale = newDist / oldDist;
						Logger2.logInfo("放大倍数 scale",scale+"");
						Rect frame = imageView.getDrawable().getBounds();
						float[] value=new float[9];
						matrix.getValues(value);
						// The displayed width is the drawable width times the current x scale; the
						// same scale serves for height because every scale here is uniform.
						float prevScaleX = value[Matrix.MSCALE_X];
						imgRect = new ImageRect();
						imgRect.setLeft(value[Matrix.MTRANS_X]);
						imgRect.setTop(value[Matrix.MTRANS_Y]);
						imgRect.setRight(imgRect.getLeft() + (frame.width()*prevScaleX));
						imgRect.setBottom((frame.height()*prevScaleX) + imgRect.getTop());
						float increseW = imgRect.getRight() - imgRect.getLeft();
						Logger2.logInfo("imgRect:", imgRect.toString());
						Logger2.logInfo("MAX_W:", maxWidth+"");
						Logger2.logInfo("right - left:", increseW+"");
                       
						// Zooming in is allowed while the current width is at most maxWidth,
						// zooming out while it exceeds minWidth; a spacing ratio of exactly 1
						// changes nothing.
						if (scale > 1 && increseW<=maxWidth) { //放大
							matrix.set(savedMatrix);
							matrix.postScale(scale, scale, scaleCenter.x, scaleCenter.y);
						}
						else if(scale < 1 && increseW > minWidth) { //缩小
							matrix.set(savedMatrix);
							matrix.postScale(scale, scale, scaleCenter.x, scaleCenter.y);
						}
					}
				}
				imageView.setImageMatrix(matrix);
				break;
			case MotionEvent.ACTION_UP://单点松开 
				mode = NONE;
				break;
			// Ending with a pointer up leaves mode NONE, so the finger still down does not drag
			// until a new ACTION_DOWN.
			case MotionEvent.ACTION_POINTER_UP:// 多点松开
				mode = NONE;
				
				imageView.setImageMatrix(matrix);
				break;
			}
			// Returning true consumes the event, which keeps the later MOVE and UP events coming
			// to this listener.
			return true;
		}
	}
}
