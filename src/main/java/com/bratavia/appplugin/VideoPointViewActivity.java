/*
 * Shows a traffic camera's snapshot and, on demand, its live video stream with a per-second
 * traffic readout. onCreate fills the camera fields from fixed values for the PLAY_VIDEO action or
 * from intent extras, then loads the snapshot through picHandler, which reveals the play button
 * once a camera number is known. Pressing play, or onResume for the PLAY_VIDEO launch, fetches the
 * stream address off the UI thread and starts PEMVideoView on the UI thread. Frame callbacks add
 * getNetSpeed values to counters that VideoFlowTimerTask drains each second into speedHandler,
 * which also carries stop and reset requests back to the UI thread.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavia.appplugin.utils.DataUtil;
import com.norvitia.traffic.service.httphander.ConnectionTask;
import com.norvitia.traffic.service.parking.TrafficService;
import com.norvitia.traffic.service.requesthander.ArcGisRequest;
import com.norvitia.traffic.service.requesthander.TrafficRequest;
import com.norvitia.traffic.util.BitmapUtil;
import com.norvitia.traffic.util.Util;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import dorvaza.pem.sdk.PEMInfo;
import dorvaza.pem.sdk.PEMSDK;
import dorvaza.pem.sdk.PEMUrl;
import dorvaza.pem.sdk.PEMVideoView;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoPointViewActivity extends Activity {

	PEMVideoView mVideoView;
	ImageView msgimg;
	private ImageView iv_ad;
	ProgressDialog pd;
	Button play;
	PEMInfo purl;
	final String TAG = this.getClass().getSimpleName();
	Context mContext = null;
	
	/**
	 * allspeed and allzhen total every frame's getNetSpeed value and the frame count over one
	 * playback; zhenspeed and zhen hold the same for the current timer tick and are read and
	 * zeroed by VideoFlowTimerTask under the activity's lock.
	 */
	double allspeed = 0;
	double zhenspeed = 0;	
	int zhen =0;
	int allzhen=0;
	
	String POINTNO;// 摄像头编号
	private String LONGITITUDE, LATITUDE, DIRECTION, 
			TRAFFIC_TYPE, DISPLAY_NAME;// 前个页面传递过来的值
	private TextView titleTextView = null;
	TextView speed_text = null;
	private String activityTitle = "";
	private final int LOAD_WEBVIEW = 0;
	private int speedValue = 0;
	private ImageView btn_back;
	private String speed;
	VideoFlowTimerTask videoFlowTimerTask = null;
	private String CONG_LEVEL = "";
	private TextView roadname,roadDes;
	/**
	 * Set only for the PLAY_VIDEO action; it keeps the player and play button visible from the
	 * start and makes onResume fetch and play the stream without a tap.
	 */
	private boolean isLaunchedFromOtherApp = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		activityTitle = "视频播放";
		setContentView(R.layout.videopointview);
		initView();

		// 接收外部传入参数
		Intent i = getIntent();
		String pointPicUrl = "";
		// The PLAY_VIDEO action uses one fixed camera and location instead of extras; getAction is
		// checked for null first because an intent may carry no action.
		if (i.getAction() != null && i.getAction().equals("com.norvitia.trafficplayer.action.PLAY_VIDEO")) {			
			DISPLAY_NAME = "儿童医院";
			CONG_LEVEL = "C";
			TRAFFIC_TYPE = "1";
			POINTNO = "00006293";// 摄像头编号
			LONGITITUDE = "118.788796";// 经度
			LATITUDE = "32.056407";// 纬度
			DIRECTION = "东向西";// 方向			
			isLaunchedFromOtherApp = true;
			pointPicUrl = "/monitorpic/6293.jpg";
			
		} else {
			DISPLAY_NAME = i.getStringExtra("DISPLAY_NAME");
			CONG_LEVEL = i.getStringExtra("CONG_LEVEL");
			TRAFFIC_TYPE = i.getStringExtra("TRAFFIC_TYPE");
			POINTNO = i.getStringExtra("POINTNO");
			// A four-character camera number is left-padded with four zeros, e.g. 6293 becomes
			// 00006293; other lengths pass through unchanged.
			if (!Util.isStringEmpty(POINTNO)
					&& POINTNO.length() == 4) {
				POINTNO = "0000" + POINTNO;
			}
			Log.d(TAG, "POINTNO = " + POINTNO);
			pointPicUrl = i.getStringExtra("imageUrl");
			// With no camera number, one is recovered from the picture path: for
			// /monitorpic/6293.jpg the text between monitorpic/ (11 characters) and .jpg is 6293,
			// giving 00006293.
			if (!Util.isStringEmpty(pointPicUrl)
					&& Util.isStringEmpty(POINTNO)) {
				if( pointPicUrl.contains("monitorpic/")){
					POINTNO = "0000"	+ pointPicUrl.substring(
							pointPicUrl.indexOf("monitorpic/") + 11,
							pointPicUrl.indexOf(".jpg"));
				}
			}
			LONGITITUDE = i.getStringExtra("LONGITUDE");
			LATITUDE = i.getStringExtra("LATITUDE");
			DIRECTION = i.getStringExtra("DIRECTION");
			speed = i.getStringExtra("INSTANT_SPEED");
		}
		
		String roadtitle = "    " + DISPLAY_NAME + " " + DIRECTION;
		// speedValue stays 0 when INSTANT_SPEED is absent, so no km/h part is added; an explicit 0
		// is treated the same way.
		if(!Util.isStringEmpty(speed)){
			speedValue = Integer.parseInt(speed);
		}
		if (speedValue != 0) {
			roadtitle += " " +speed+ "km/h";
		}
		String rongdu = "";
		// Levels A, B and C each map to one label; any other level leaves the label empty and the
		// description ends with a space.
		if(CONG_LEVEL.equals("A")){
			rongdu = "拥堵";
		}else if(CONG_LEVEL.equals("B")){
			rongdu = "缓行";
		}else if(CONG_LEVEL.equals("C")){
			rongdu = "畅通";
		}
		String roadDesText = roadtitle + " " + rongdu;
		
		roadname = (TextView) this.findViewById(R.id.popshow_text);
		roadname.setText(DISPLAY_NAME);
		
		roadDes = (TextView) this.findViewById(R.id.popshowDes_text);
		roadDes.setText(roadDesText);

		msgimg = (ImageView) findViewById(R.id.msgimg);
		// The path is kept as the view's tag; with a path, a cancelable progress dialog covers the
		// load until picHandler, a player callback or speedHandler dismisses it.
		msgimg.setTag(pointPicUrl);
		if (Util.isStringEmpty(pointPicUrl)) {
			msgimg.setImageResource(R.drawable.unimped_big);
		} else {
			pd = ProgressDialog.show(mContext,
					"加载中，请稍后……",
					"加载中，请稍后……");
			pd.setCancelable(true);
			getPic(pointPicUrl);
		}		
		// Outside the PLAY_VIDEO launch the player and play button start hidden; picHandler shows
		// the button after the snapshot arrives.
		if(!isLaunchedFromOtherApp){
			mVideoView.setVisibility(View.GONE);
			play.setVisibility(View.GONE);
		}
		setVideoListener();
		btn_back.setVisibility(View.VISIBLE);
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		iv_ad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DataUtil.showNorvitiaDialog(VideoPointViewActivity.this);
			}
		});
	}

	// 初始化控件
	private void initView() {
		titleTextView = (TextView) findViewById(R.id.top_title);
		speed_text = (TextView) findViewById(R.id.speed_text);
		titleTextView.setText(activityTitle);
		 play=(Button)findViewById(R.id.play);
		mVideoView=(PEMVideoView)findViewById(R.id.pEMVideoView1);
		btn_back = (ImageView) findViewById(R.id.video_backImg);
		iv_ad = (ImageView) findViewById(R.id.iv_ad);
		//防止页面打开的时候就显示视频默认焦点在文本框
		LinearLayout ll=(LinearLayout)findViewById(R.id.pointpic);
		ll.setFocusable(true);
		ll.setFocusableInTouchMode(true);
		// Focus goes to the layout so no other view takes it when the screen opens.
		ll.requestFocus();
	}

	// 设置播放按钮和视频播放器的监听
	private void setVideoListener() {

		play.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				play.setVisibility(View.INVISIBLE);
				mVideoView.setVisibility(View.VISIBLE);
				// The stream lookup is a network call, so it runs on a new thread; only the player
				// calls are posted back with runOnUiThread.
				new Thread(new Runnable() {
					public void run() {
						TrafficService api = new TrafficService();
						String res = api.getTrafficVideo(POINTNO, mContext);
						ObjectMapper mapper = new ObjectMapper();
						Map<String, Object> map;
						try {
							map = mapper.readValue(res, Map.class);
							// The response must be JSON with an "output" object holding "url". A parse
							// failure is printed and the play button is shown again.
							String url = ((Map<String, String>)map.get("output")).get("url");
							purl = PEMUrl.Decode(url).info;
							runOnUiThread(new Runnable() {
								public void run() {
									mVideoView.setCacheTime(5000);
									mVideoView.setVideoInfo(purl);
									mVideoView.start();
								}
							});
					
				
						} catch (Exception e) {
							e.printStackTrace();
							runOnUiThread(new Runnable() {
								public void run() {
									play.setVisibility(View.VISIBLE);
								}
							});
						}
					}
				}).start();
			}
		});
		//error
		mVideoView.setOnErrorListener(new PEMSDK.OnErrorListener() {

			@Override
			public void onError(PEMSDK pemsdk, int errorCode, Exception exception) {
				stopVideoTimer();
				msgimg.setVisibility(View.VISIBLE);
				play.setVisibility(View.VISIBLE);
				Log.d(TAG, "=video onError code="+errorCode);
				if(pd != null){
					pd.dismiss();
				}
				// Only these four error codes show the connection-failure toast; every error
				// cancels the traffic timer and returns the view to the snapshot with the play
				// button.
				if(errorCode==0||errorCode==2||errorCode==-601||errorCode==-618){
					Toast toast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
					toast.setText("网络连接失败！");
					toast.show();
				}
			}
		});
		//播放显示
		mVideoView.setOnVideoSizeChangedListener(new PEMSDK.OnVideoSizeChangedListener() {
			
			@Override
			public void onRectUpdate(PEMSDK pemsdk, int w, int h) {
				Log.d(TAG, "==video onRectUpdate==");
				if(pd != null){
					pd.dismiss();
				}
				// The null check lets only the first size callback of a playback start the timer;
				// stopVideoTimer clears the field so the next playback starts a fresh one.
				if (videoFlowTimerTask == null) {
					videoFlowTimerTask = new VideoFlowTimerTask();
					videoFlowTimerTask.start();
					final TrafficRequest trafficRequest = new TrafficRequest();
					Log.i(TAG, "--- videoFlowTimerTask start---");
				}
			}
		});
		
		//当视频解码源加载并解析完时
		mVideoView.setOnPreparedListener(new PEMSDK.OnPreparedListener() {
			
			@Override
			public void onPrepared(PEMSDK pemsdk) {
				msgimg.setVisibility(View.GONE);
				play.setVisibility(View.GONE);
				// Totals restart for each prepared stream so the completion toast reports one
				// playback only.
				allzhen =0;
				allspeed = 0;
			}
		});
		//当视频解码源播放完毕时
		mVideoView.setOnCompletionListener(new PEMSDK.OnCompletionListener() {
			
			@Override
			public void onCompletion(PEMSDK pemsdk) {
				Log.d(TAG, "=video onCompletion");
				// The total is shown in units of 1024 with two decimals, e.g. 51200 gives 50.00;
				// message 3 then stops playback and clears the readout and totals.
				if(allspeed>0){
					Toast toast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
					toast.setText("本次播放消耗流量约："+(new DecimalFormat("#.00").format(allspeed/1024))+"k"+"\n"+"仅供参考，以运营商数据为准");
					toast.show();
				}
				if(pd!=null){
					pd.dismiss();
				}
				speedHandler.sendMessage(speedHandler.obtainMessage(3, null));
			}
		});
		//视频播放帧更新事件监听器
		mVideoView.setOnFrameUpdateListener(new PEMSDK.OnFrameUpdateListener() {
			
			// Runs for each decoded frame; the per-tick pair is updated under the same lock
			// VideoFlowTimerTask holds while it reads and zeroes them, so no frame falls between
			// its read and reset.
			public void onFrameUpdate(PEMSDK pemsdk, byte[] frame) {
				double speed= pemsdk.getNetSpeed();
				allspeed +=speed;
				allzhen ++;
				synchronized (VideoPointViewActivity.this) {
					zhenspeed +=speed;
					zhen++;
				}
			}
		});
	}


	/**
	 * Stops and hides the player, cancels the traffic timer and shows the snapshot again; it does
	 * not restore the play button, which callers do themselves.
	 */
	final void stopVideo() {
		if(mVideoView!=null){
			mVideoView.stop();
			mVideoView.setVisibility(View.GONE);
		}
		stopVideoTimer();
		msgimg.setVisibility(View.VISIBLE);
	}
	
	 final void stopVideoTimer() {
		// Does nothing when no timer exists; nulling the field lets onRectUpdate start a new task
		// for the next playback.
		if (videoFlowTimerTask != null) {
			videoFlowTimerTask.cancel();
			videoFlowTimerTask = null;
		}
	}

	/**
	 * Each instance owns its own Timer because a TimerTask can be scheduled only once; start runs
	 * it at once and then every duration milliseconds, and cancel stops both the task and its
	 * Timer.
	 */
	class VideoFlowTimerTask extends TimerTask {
		private int index = 0;
		private int duration = 1000;
		private Timer timer = new Timer();

		@Override
		public void run() {
			index++;
			String flow = "";
			synchronized (VideoPointViewActivity.this) {
			// Only a tick with traffic posts a readout, e.g. 2048 accumulated gives 2.00 k/s; a
			// tick with none leaves the previous text shown.
			if(zhenspeed >0){//视频有流量更新
				double flowSpeed = zhenspeed;
				flow = (new DecimalFormat("#.00").format(flowSpeed/1024)+"");
				speedHandler.sendMessage(speedHandler.obtainMessage(1, flow));
				zhen=0;
				zhenspeed=0.0;
			}
			}
			// index counts ticks, so from the 301st tick (about five minutes at 1000 ms) message 4
			// asks the UI thread to stop playback, which also cancels this task.
			if (index > 60 * 5) {
				speedHandler.sendMessage(speedHandler.obtainMessage(4, null));
			}
		}

		final void start() {
			Log.d(TAG, "---VideoFlowTimerTask 开始计时---");
			timer.scheduleAtFixedRate(this, new Date(), duration);
		}

		@Override
		public boolean cancel() {
			timer.cancel();
			return super.cancel();
		}

		/**
		 * Returns the number of ticks run so far, roughly the seconds played at the 1000 ms
		 * period.
		 */
		public String getPlayTime() {
			return "" + index;
		}
	}

	/**
	 * Bound to the thread that creates the activity, so each code runs on the UI thread: 1 shows
	 * the rate text, 2 and 4 stop playback and dismiss the dialog, 3 stops playback and clears the
	 * readout and totals.
	 */
	Handler speedHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Object object = msg.obj;
			if (msg.what == 1) {
				if (object == null || Util.isStringEmpty(object.toString())) {
				} else {
					speed_text.setText(object.toString()+"k/s");
				}
			} else if (msg.what == 2) {
				stopVideo();
				play.setVisibility(View.VISIBLE);
				if(pd != null){
					pd.dismiss();
				}
			} else if (msg.what == 3) {
				stopVideo();
				play.setVisibility(View.VISIBLE);
				speed_text.setText("");
				allzhen = 0;
				allspeed = 0;
			} else if (msg.what == 4) {
				stopVideo();
				play.setVisibility(View.VISIBLE);
				if(pd != null){
					pd.dismiss();
				}
			}

		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		if (isLaunchedFromOtherApp) {
			// Fetches after 300 ms on a timer thread; as for the play button, the stream address is
			// the response's output.url, and the player is started on the UI thread.
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					TrafficService api = new TrafficService();
					String url = api.getTrafficVideo(POINTNO, mContext);
				
					try {
						purl = PEMUrl.Decode(((Map<String, String>) new ObjectMapper().readValue(url, Map.class).get("output")).get("url")).info;
					} catch (Exception e) {
						e.printStackTrace();
						// Returning here skips the UI post, so a bad response leaves the player
						// unstarted.
						return;
					}
					runOnUiThread(new Runnable() {
						public void run() {
							mVideoView.setVisibility(View.VISIBLE);
							mVideoView.setCacheTime(5000);
							mVideoView.setVideoInfo(purl);
							mVideoView.start();
						}
					});
				}
			}, 300);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the screen stops the stream and timer; for a PLAY_VIDEO launch onResume fetches
		// and starts it again.
		stopVideo();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private class HelloWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Log.i(TAG, "--- onCreateOptionsMenu---");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		Log.i(TAG, "--- onPrepareOptionsMenu---");
		return super.onPrepareOptionsMenu(menu);
	}

	/** 分享到朋友圈 **/
	public void onMenuShare(MenuItem item) {
		Log.i(TAG, "--- onMenuShare ---");
	}

	/** 添加到收藏 **/
	public void onMenuAddFav(MenuItem item) {
		Log.i(TAG, "--- onMenuAddFav ---");
	}

	private Handler picHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int what = msg.what;
			Object obj = msg.obj;
			switch(what) {
			case ConnectionTask.MSG_BYTES:
				byte[] result = (byte[]) obj;		
				// Bytes that do not decode to an image show the load_img placeholder; a decoded
				// image is also saved under the name videosnapshot before being set as the
				// background.
				Bitmap bitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
				if (bitmap != null) {
					BitmapDrawable drawable = new BitmapDrawable(bitmap);
					BitmapUtil.saveMyBitmap("videosnapshot", bitmap);
					msgimg.setBackgroundDrawable(drawable);
				}else{
					msgimg.setImageResource(R.drawable.load_img);
				}
				if(pd != null){
					pd.dismiss();
				}
				// The play button appears only when a camera number exists, since the stream
				// lookup needs it.
				if(!Util.isStringEmpty(POINTNO)){
					play.setVisibility(View.VISIBLE);
				}
				break;
			}
		}
	};
	private Handler vUserCounthandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
		}
	};

	private void getPic(String url) {
		Log.v(TAG, "pic = " + url);
		// The request reports back through picHandler, whose MSG_BYTES case shows the picture and
		// dismisses the dialog.
		new ArcGisRequest().getPic(picHandler, url);
	}

}
