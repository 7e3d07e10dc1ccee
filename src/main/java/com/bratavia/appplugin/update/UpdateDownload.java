/*
 * Activity that downloads a file from a URL passed in the intent, stores it in a temporary
 * directory on storage and offers to install it as an APK. onCreate picks the label strings,
 * builds the notification, wires the buttons and starts a worker thread running getDataSource.
 * That thread reports max size, byte progress, completion or errors through m_hHandler, which
 * updates the views on the main thread. The volatile cancelled flag is shared by both threads and
 * stops the copy loop. Pressing back sends the task to the background and starts the run runnable,
 * which copies count and progress_max into the notification every 50 ms.
 */
package com.bratavia.appplugin.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.bratavia.appplugin.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateDownload extends Activity {
	public static final String TAG = "UpdateDownload";
	/**
	 * Intent extra holding the download URL; if it is absent, onCreate closes the activity without
	 * downloading.
	 */
	public static final String EXTRA_UPDATE_URL = "UpdateUrl";

	/** 验证是更新还是下载 */
	public static final String UPDATE_OR_DOWNLOAD = "UpdateOrDownload";

	private String m_strUpdateUrl = null;

	/** 更新软件包的文件路径 */
	private String m_strUpdateDirPath = null;

	/**
	 * Set by the worker thread once the target path is known; while it is null the install button
	 * does nothing.
	 */
	String m_strFilePath = null;

	private String m_strFileName = null;

	/**
	 * Relative to the path_sdcard string resource, which forms the directory prefix.
	 */
	public static final String TMP_DIR = "njjundie/download";

	TextView m_tvProgressInfo = null;
	private TextView mTitle = null;
	ProgressBar m_pbProgress = null;
	Button m_btnInstall = null;
	private Button m_btnCancel = null;

	// 构造函数
	public UpdateDownload() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_download);
		mTitle = (TextView) findViewById(R.id.Title);
		m_tvProgressInfo = (TextView) findViewById(R.id.ProgressInfo);
		m_pbProgress = (ProgressBar) findViewById(R.id.DownloadProgress);
		m_btnInstall = (Button) findViewById(R.id.Install);
		m_btnCancel = (Button) findViewById(R.id.Cancel);

		// 获得下载URL地址
		m_strUpdateUrl = getIntent().getStringExtra(EXTRA_UPDATE_URL);
		// 获得临时目录
		m_strUpdateDirPath = getString(R.string.path_sdcard) + '/' + TMP_DIR;

		if ("download".equals(getIntent().getStringExtra(UPDATE_OR_DOWNLOAD))) {
			mTitle.setText("软件下载");
			update_newdownload = "下载软件包";
			update_downloading = "正在下载软件包";
			update_downloadcomplete = "软件包已下载完成";
			cancel_update = "正在下载中，确认取消下载?";
			update_ok = "下载完成";
		} else {
			mTitle.setText(getString(R.string.update_title));
			update_newdownload = getString(R.string.update_newdownload);
			update_downloading = getString(R.string.update_downloading);
			update_downloadcomplete = getString(R.string.update_downloadcomplete);
			cancel_update = getString(R.string.cancel_update);
			update_ok = getString(R.string.update_ok);
		}

		// This must come before any cancelNotification call, including the early exit for a
		// missing URL below, because that call uses notificationMan.
		initNotificaiton();

		m_btnInstall.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {
				if (m_strFilePath != null) {
					File apkfile = new File(m_strFilePath);
					if (!apkfile.exists()) {
						return;
					}
					InstallApk(apkfile);
					finish();
				}
			}
		});
		m_btnCancel.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {
				new AlertDialog.Builder(UpdateDownload.this).setTitle(R.string.tip).setMessage(cancel_update).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Setting cancelled makes the worker's copy loop return at its next check,
						// and it stops the notification runnable from rescheduling.
						cancelled = true;
						cancelNotification();
						finish();
					}
				}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();

			}
		});

		// The buttons and notification are set up before this check, so a missing URL simply
		// cancels and finishes.
		if (m_strUpdateUrl == null) {
			cancelNotification();
			finish();
			return;
		}
		m_tvProgressInfo.setText(update_downloading);

		// 下载文件
		this.getFile(m_strUpdateUrl);

	}

	/**
	 * count holds the last cumulative byte count received on the main thread; progress_max holds
	 * the Content-Length. run reads both.
	 */
	int count;
	Notification notification;
	NotificationManager notificationMan;
	int progress_max;
	/**
	 * Written on the main thread and read by the download thread, so it is volatile so that the
	 * loop sees the change.
	 */
	volatile boolean cancelled = false;

	public void initNotificaiton() {
		notificationMan = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notification = new Notification(R.drawable.ic_launcher, getString(R.string.update_), System.currentTimeMillis());

		notification.contentView = new RemoteViews(getPackageName(), R.layout.notification_update);

		// The bar starts at 0 of 100 until run replaces it with progress_max and count.
		notification.contentView.setProgressBar(R.id.pb, 100, 0, false);
		PendingIntent contentIntent = PendingIntent.getActivity(UpdateDownload.this, 0, new Intent(UpdateDownload.this, UpdateDownload.class), PendingIntent.FLAG_UPDATE_CURRENT);
		notification.contentIntent = contentIntent;
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	/* 接收消息的标志 */
	private final int MSG_PROGRESS = 0;
	private final int MSG_PROGRESS_MAX = 1;
	private final int MSG_COMPLETE = 2;
	private final int MSG_ERROR = 3;

	/* 接收消息的存放标志 */
	public final String MSG_DATA_SIZE = "size";
	public final String MSG_DATA_ERROR = "error";

	/**
	 * handler drives the notification polling; m_hHandler receives worker messages. Both are
	 * created with the activity on the main thread, so their callbacks run on the main looper.
	 */
	Handler handler = new Handler();
	/** 处理接收消息和更新界面 **/
	Handler m_hHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_PROGRESS:
				int size = msg.getData().getInt(MSG_DATA_SIZE);
				// size is cumulative, so count tracks total bytes written so far.
				count = size;

				m_pbProgress.setProgress(size);
				m_pbProgress.invalidate();
				break;
			case MSG_PROGRESS_MAX:
				int iMaxsize = msg.getData().getInt(MSG_DATA_SIZE);
				m_pbProgress.setMax(iMaxsize);
				m_pbProgress.invalidate();
				break;
			case MSG_COMPLETE:
				m_tvProgressInfo.setText(update_downloadcomplete);

				notification.contentView.setTextViewText(R.id.down_tv, update_ok);
				m_btnInstall.setVisibility(View.VISIBLE);
				break;
			case MSG_ERROR:
				// Marking the download cancelled also stops the notification runnable on its next
				// tick.
				cancelled = true;
				String strError = msg.getData().getString(MSG_DATA_ERROR);
				new AlertDialog.Builder(UpdateDownload.this).setTitle(R.string.update_error).setMessage(strError).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).show();
				break;
			}
		}
	};

	/**
	 * Any exception from getDataSource is turned into an MSG_ERROR carrying the exception message.
	 */
	private void getFile(final String url) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					getDataSource(url);
				} catch (Exception error) {
					Log.e(TAG, error.getMessage(), error);

					Message msg = new Message();
					msg.what = MSG_ERROR;

					Bundle bundle = new Bundle();
					bundle.putString(MSG_DATA_ERROR, error.getMessage());
					msg.setData(bundle);
					m_hHandler.sendMessage(msg);
				}
			}
		}).start();
	}

	final void getDataSource(String strUrl) throws Exception {
		// A non-network URL is reported through MSG_ERROR directly instead of by throwing.
		if (!URLUtil.isNetworkUrl(strUrl)) {
			Message msg = new Message();
			msg.what = MSG_ERROR;

			Bundle bundle = new Bundle();
			bundle.putString(MSG_DATA_ERROR, getString(R.string.update_errorurl));
			msg.setData(bundle);
			m_hHandler.sendMessage(msg);
		} else {
			System.out.println("getDataSource中的url" + strUrl);
			URL myURL = new URL(strUrl);
			HttpURLConnection httpurlconnection = (HttpURLConnection) myURL.openConnection();
			httpurlconnection.setRequestMethod("GET");
			httpurlconnection.setRequestProperty("Accept", "image/gif, image/jpeg, image/pjpeg, image/pjpeg, application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*");
			httpurlconnection.setRequestProperty("Accept-Language", "zh-CN");
			httpurlconnection.setRequestProperty("Referer", strUrl.toString());
			httpurlconnection.setRequestProperty("Charset", "UTF-8");
			httpurlconnection.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.2; Trident/4.0; .NET CLR 1.1.4322; .NET CLR 2.0.50727; .NET CLR 3.0.04506.30; .NET CLR 3.0.4506.2152; .NET CLR 3.5.30729)");
			httpurlconnection.setRequestProperty("Connection", "Keep-Alive");
			httpurlconnection.connect();
			int nFileLenth = 0;
			InputStream is = null;
			FileOutputStream os = null;

			m_strFileName = strUrl.substring(strUrl.lastIndexOf("/"));
			File tmpDir = new File(m_strUpdateDirPath);
			if (!tmpDir.exists()) {
				tmpDir.mkdirs();
			}

			m_strFilePath = tmpDir.getAbsolutePath() + '/' + m_strFileName;

			// HttpURLConnection returns -1 here when the server sends no Content-Length.
			int mfileLenth = httpurlconnection.getContentLength();
			progress_max = mfileLenth;
			Message msg = new Message();
			msg.what = MSG_PROGRESS_MAX;
			Bundle bundle = new Bundle();
			bundle.putInt(MSG_DATA_SIZE, mfileLenth);
			msg.setData(bundle);
			m_hHandler.sendMessage(msg);

			is = httpurlconnection.getInputStream();
			if (is == null) {
				throw new RuntimeException("stream is null");
			}
			File f = new File(m_strFilePath);
			// An existing file with the same name is removed so the new download starts from an
			// empty file.
			if (f.exists()) {
				f.delete();
			}
			f.createNewFile();
			os = new FileOutputStream(f);
			byte buffer[] = new byte[128];
			while (true) {
				// Cancelling returns early without sending MSG_COMPLETE, so the install button is
				// not shown.
				if (cancelled) {
					return;
				}
				int rec = is.read(buffer);
				// read returns -1 at end of stream, which ends the loop.
				if (rec <= 0) {
					break;
				}
				os.write(buffer, 0, rec);

				nFileLenth += rec;

				// One message is sent per 128-byte chunk, e.g. 1,024,000 bytes produce 8,000
				// progress messages.
				Message progressMsg = new Message();
				progressMsg.what = MSG_PROGRESS;

				Bundle progressBundle = new Bundle();
				progressBundle.putInt(MSG_DATA_SIZE, nFileLenth);
				progressMsg.setData(progressBundle);
				m_hHandler.sendMessage(progressMsg);
			}

			Message completeMsg = new Message();
			completeMsg.what = MSG_COMPLETE;
			m_hHandler.sendMessage(completeMsg);
		}
	}

	public void InstallApk(File f) {
		Intent i = new Intent();
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.setAction(Intent.ACTION_VIEW);
		// ACTION_VIEW with the APK MIME type hands the downloaded file to the system package
		// installer.
		i.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive");
		startActivity(i);
	}

	private String update_newdownload = "";
	private String update_downloading = "";
	String update_downloadcomplete = "";
	String cancel_update = "";
	String update_ok = "";
	private String update_ = "";

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Back does not finish the activity; it starts notification polling and moves the task
		// behind others. Returning true consumes every key, not just back.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handler.post(run);
			moveTaskToBack(true);
			showNotification();
		}

		return true;
	};

	public void showNotification() {
		notificationMan.notify(notification_id, notification);
	}

	/**
	 * One fixed id is shared by show and cancel, so both act on the same notification.
	 */
	int notification_id = 19172439;

	public void cancelNotification() {
		// The pending runnable is removed first so it cannot re-post the notification after it is
		// cancelled.
		handler.removeCallbacks(run);
		notificationMan.cancel(notification_id);
	}

	Runnable run = new Runnable() {

		@Override
		public void run() {
			// The notification bar mirrors the on-screen progress, e.g. count 512000 of
			// progress_max 1024000 shows it half full.
			notification.contentView.setProgressBar(R.id.pb, progress_max, count, false);
			showNotification();
			// It reschedules every 50 ms until the byte count reaches the expected length or the
			// download is cancelled.
			if (count < progress_max && !cancelled) {
				handler.postDelayed(run, 50);
			} else {// 这里是下载完成或停止后的操作

				handler.removeCallbacks(run);
			}

		}
	};
}
