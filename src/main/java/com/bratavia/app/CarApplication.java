package com.bratavia.app;

import com.bralevex.sdk.SdkApplication;
import com.bratavia.app.ui.paths.PathConfig;
import com.bratavia.appplugin.ZNjApplication;

/**
 * The app's Application: sets the library's start settings (the tab shell's action, the splash to
 * restart, the storage folders) and sets up the traffic-police plug-in's databases.
 */
public class CarApplication extends SdkApplication {

	public static CarApplication getInstance() {
		return (CarApplication) SdkApplication.getInstance();
	}

	@Override
	public void onCreate() {
		startAction = "com.bratavia.app.ui.absactivitygroup.MainActivityGroup";
		launchComponent = "com.bratavia.app,com.bratavia.app.ui.Appstart";
		dataCache = new PathConfig();
		super.onCreate();
		ZNjApplication.setUp(this);
	}

	public String getProperty(String name) {
		return getValue(name);
	}

	public void setProperty(String name, String value) {
		saveValue(name, value);
	}
}
