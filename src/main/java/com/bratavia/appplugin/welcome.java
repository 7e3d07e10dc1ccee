package com.bratavia.appplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 插件的启动入口：插件随应用一起安装，由 ExitActivity 重新进入时回到应用的启动页
 */
public class welcome extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
		if (intent != null) {
			startActivity(intent);
		}
		finish();
	}
}
