package com.bralevex.sdk.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.model.SessionInfo;
import com.bratavia.appplugin.update.UpdateDownload;

/**
 * Shows UpdateChecker's answer: a release with a higher version code than this build is offered,
 * and its download runs in UpdateDownload.
 */
class UpdateCheckHandler extends Handler implements DialogInterface.OnClickListener {
	private final Activity activity;
	private final boolean showResult;
	private SessionInfo release;

	UpdateCheckHandler(Activity activity, boolean showResult) {
		this.activity = activity;
		this.showResult = showResult;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0 && msg.arg1 == 0
				&& ((SessionInfo) msg.obj).getLevel() > StringUtils.toInt(SdkApplication.getInstance().appVersion)) {
			release = (SessionInfo) msg.obj;
			new AlertDialog.Builder(activity).setTitle("发现新版本v" + release.getName()).setMessage(release.getCode())
					.setPositiveButton("立即更新", this).setNegativeButton("以后再说", null).show();
		} else if (showResult) {
			Toast.makeText(activity, msg.what == 0 ? "当前已是最新版本" : "网络状况不好，请稍后再试!", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, UpdateDownload.class);
		intent.putExtra(UpdateDownload.EXTRA_UPDATE_URL, release.getToken());
		intent.putExtra(UpdateDownload.UPDATE_OR_DOWNLOAD, "update");
		activity.startActivity(intent);
	}
}
