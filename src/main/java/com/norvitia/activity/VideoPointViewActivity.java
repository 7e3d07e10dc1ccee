package com.norvitia.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavia.app.R;
import com.norvitia.traffic.service.requesthander.ArcGisRequest;
import com.norvitia.traffic.service.requesthander.TrafficRequest;
import com.norvitia.traffic.util.Util;

import dorvaza.pem.sdk.PEMInfo;
import dorvaza.pem.sdk.PEMVideoView;

/**
 * 监控点视频：显示监控点截图和路况说明。每次播放先向服务器核对本应用今天的播放次数(getThirdAuth)，
 * 由AuthResultHandler在未超出上限时取视频地址。由其他应用以 com.norvitia.trafficplayer.action.PLAY_VIDEO
 * 启动时显示固定的监控点，并在回到前台时请求播放。
 */
public class VideoPointViewActivity extends Activity {
	private final String TAG = "VideoPointViewActivity";

	Button playButton;
	/** 播放停止后重新出现的播放入口 */
	View replayView;
	ImageView snapshotView;
	private PEMVideoView videoPlayer;
	private TextView speedText;
	private ProgressDialog progressDialog;
	private Context context;
	private Handler uiHandler;
	private Handler authHandler;
	private PEMInfo videoInfo;
	private FlowTimerTask flowTimer;
	private String cameraId;
	private boolean isLaunchedFromOtherApp = false;
	/** 本次播放的累计流量和帧数 */
	private double consumedBytes;
	private int totalFrames;
	/** 最近一秒的流量和帧数 */
	private double totalBytes;
	private int frameCount;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.videopointview);
		((TextView) findViewById(R.id.top_title)).setText("视频播放");
		playButton = (Button) findViewById(R.id.play);
		replayView = playButton;
		snapshotView = (ImageView) findViewById(R.id.msgimg);
		videoPlayer = (PEMVideoView) findViewById(R.id.pEMVideoView1);
		speedText = (TextView) findViewById(R.id.speed_text);

		Intent i = getIntent();
		String displayName, direction, congLevel, pointPicUrl;
		if ("com.norvitia.trafficplayer.action.PLAY_VIDEO".equals(i.getAction())) {
			displayName = "儿童医院";
			direction = "东向西";
			congLevel = "C";
			cameraId = "00006293";
			pointPicUrl = "/monitorpic/6293.jpg";
			isLaunchedFromOtherApp = true;
		} else {
			displayName = i.getStringExtra("DISPLAY_NAME");
			direction = i.getStringExtra("DIRECTION");
			congLevel = i.getStringExtra("CONG_LEVEL");
			cameraId = i.getStringExtra("POINTNO");
			if (!Util.isStringEmpty(cameraId) && cameraId.length() == 4) {
				cameraId = "0000" + cameraId;
			}
			pointPicUrl = i.getStringExtra("imageUrl");
		}
		String level = "A".equals(congLevel) ? "拥堵" : "B".equals(congLevel) ? "缓行" : "C".equals(congLevel) ? "畅通" : "";
		((TextView) findViewById(R.id.popshow_text)).setText(displayName);
		((TextView) findViewById(R.id.popshowDes_text)).setText("    " + displayName + " " + direction + " " + level);

		uiHandler = isLaunchedFromOtherApp ? new PlayStatusHandler(this) : new FlowMessageHandler(this);
		authHandler = new AuthResultHandler(this);
		if (Util.isStringEmpty(pointPicUrl)) {
			snapshotView.setImageResource(R.drawable.unimped_big);
		} else {
			progressDialog = ProgressDialog.show(context, "加载中，请稍后……", "加载中，请稍后……");
			progressDialog.setCancelable(true);
			new ArcGisRequest().getPic(new SnapshotHandler(this), pointPicUrl);
		}
		if (!isLaunchedFromOtherApp) {
			videoPlayer.setVisibility(View.GONE);
			playButton.setVisibility(View.GONE);
		}
		videoPlayer.setOnErrorListener(new VideoErrorListener(this));
		videoPlayer.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
		videoPlayer.setOnPreparedListener(new VideoPreparedListener(this));
		videoPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
		videoPlayer.setOnFrameUpdateListener(new FrameUpdateListener(this));
		playButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestPlay();
			}
		});
		findViewById(R.id.video_backImg).setOnClickListener(new CloseClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isLaunchedFromOtherApp) {
			requestPlay();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		stopVideo();
	}

	private void requestPlay() {
		new TrafficRequest().getThirdAuth(getPackageName(), authHandler);
	}

	private void stopVideo() {
		videoPlayer.stop();
		videoPlayer.setVisibility(View.GONE);
		stopVideoTimer();
		snapshotView.setVisibility(View.VISIBLE);
	}

	private void stopVideoTimer() {
		if (flowTimer != null) {
			flowTimer.cancel();
			flowTimer = null;
		}
	}

	static String getTag(VideoPointViewActivity a) {
		return a.TAG;
	}

	static String getCameraId(VideoPointViewActivity a) {
		return a.cameraId;
	}

	static Context getContext(VideoPointViewActivity a) {
		return a.context;
	}

	static Handler getUiHandler(VideoPointViewActivity a) {
		return a.uiHandler;
	}

	static PEMVideoView getVideoPlayer(VideoPointViewActivity a) {
		return a.videoPlayer;
	}

	static PEMInfo getVideoInfo(VideoPointViewActivity a) {
		return a.videoInfo;
	}

	static void setPlayUrl(VideoPointViewActivity a, PEMInfo info) {
		a.videoInfo = info;
	}

	static TextView getSpeedText(VideoPointViewActivity a) {
		return a.speedText;
	}

	static ProgressDialog getProgressDialog(VideoPointViewActivity a) {
		return a.progressDialog;
	}

	static FlowTimerTask getFlowTimer(VideoPointViewActivity a) {
		return a.flowTimer;
	}

	static void setFlowTimer(VideoPointViewActivity a, FlowTimerTask timer) {
		a.flowTimer = timer;
	}

	/** 停止播放和流量统计，重新显示截图 */
	static void stopFlowStats(VideoPointViewActivity a) {
		a.stopVideo();
	}

	static void resetPlayback(VideoPointViewActivity a) {
		a.stopVideoTimer();
	}

	/** 一帧的流量计入本次播放的总流量 */
	static void setNetSpeed(VideoPointViewActivity a, double bytes) {
		a.consumedBytes += bytes;
	}

	static double getConsumedBytes(VideoPointViewActivity a) {
		return a.consumedBytes;
	}

	static void setSpeedValue(VideoPointViewActivity a, double bytes) {
		a.consumedBytes = bytes;
	}

	static void countFrame(VideoPointViewActivity a) {
		a.totalFrames++;
	}

	static void clearFrameCount(VideoPointViewActivity a, int frames) {
		a.totalFrames = frames;
	}

	static void addTotalBytes(VideoPointViewActivity a, double bytes) {
		a.totalBytes += bytes;
	}

	static double getTotalBytes(VideoPointViewActivity a) {
		return a.totalBytes;
	}

	static void setTotalBytes(VideoPointViewActivity a, double bytes) {
		a.totalBytes = bytes;
	}

	/** 最近一秒的帧数加一 */
	static void refreshFlowStats(VideoPointViewActivity a) {
		a.frameCount++;
	}

	static int getFrameCount(VideoPointViewActivity a) {
		return a.frameCount;
	}

	static void setFrameCount(VideoPointViewActivity a, int frames) {
		a.frameCount = frames;
	}
}
