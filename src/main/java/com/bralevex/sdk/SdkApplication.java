/*
 * Holds the process-wide session state of the app through one static instance that onCreate
 * assigns. Login and register handlers write the user profile into public fields and into
 * SdkConfig through saveValue; the static getters for user id, phone and guid fall back to those
 * stored values and schedule a restart when both are empty. It also sets up the map manager, the
 * image loader and crash reporting at startup, and offers helpers that serialize objects into
 * private app files and delete old files.
 */
package com.bralevex.sdk;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;
import com.bralevex.sdk.common.StoragePathProvider;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class SdkApplication extends Application {
	/**
	 * Null until onCreate runs, so getInstance and every static getter that uses it must only be
	 * called after the application has been created.
	 */
	public static SdkApplication instance;
	public StoragePathProvider dataCache;
	/**
	 * Boxed values that the constructor sets to 0.0, so unboxing them right after creation does
	 * not fail on null.
	 */
	public Double amountA, amountB, amountC, amountD, amountE, amountF;
	public boolean flagC, flagD, flagE, flagF;
	public String phone = "";
	/**
	 * A Hashtable rejects null keys and null values with a NullPointerException.
	 */
	public Hashtable<String, Object> keyValueStore = new Hashtable<String, Object>();

	public static String authKey;
	public static String sessionId;
	public String userName = "";
	public String nickName = "";
	public String cnName = "";
	@Deprecated
	public String userId = "";
	public String guid = "";
	public String photoName = "";
	public String registerUrl = "";
	public String registerCodeUrl = "";
	public String appVersion = "42";
	public String extraInfo = "";
	public String appId = "1354508";
	private String account = "";
	private String deviceToken = "";
	
	public String emergencyContactName = "";
	public String emergencyContactPhone = "";
	
	public boolean firstRun = true;
	public boolean debugMode = true;

	public boolean offlineMode = false;

	public String serverUrl = "";
	
	/**
	 * Read by restartApp as "package,class", for example "a.b,a.b.Main" gives package "a.b" and
	 * class "a.b.Main"; an empty value selects the default start activity.
	 */
	public String launchComponent = ""; // 用于重启App

	public String cacheDir = "";
	public String language = "";
	public String region = "";
	
	public int sex = 1;
	public boolean networkOk = true;
	public boolean loggedIn = false;
	/** The car-repair screen was opened / is in use; set, the next resume shows its orders tab. */
	public boolean repairOpened, repairActive, showRepairOrders;

	public BMapManager mapManager = null;
	
	/**
	 * The intent action that the login and register handlers start after success; it must be set
	 * before those handlers run.
	 */
	public static String startAction = "";   //成功登陆之后跳的主界面
	public static AbsSubActivity mainGroup;
	
	public static String featureActivityName = "com.bralevex.sdk.FeatureActivity";
	
	public static String mapKey = "";
	
	public static boolean vibrateOnEvent = true;

	public static boolean ready = false;

	/** The action of an intent that brings the shell back to its first tab. */
	public static final String LOCATION_INTENT_ACTION = "com.bralevex.sdk.location";
	/** The address of the last fix the app has, as LocationHelper saves it ("" before the first one). */
	public String lastLocation;
	private Map<String, Integer> counters = new HashMap<String, Integer>();
	
	public static ImageLoader imageLoader;
	
	public static ArrayList<String> stringListW = new ArrayList<>();
	public static ArrayList<String> stringListX = new ArrayList<>();
	
	

	public String getDeviceToken() {
		return deviceToken;
	}

	/**
	 * Prefers the in-memory id, then the value stored under "USER_ID"; when both are empty it
	 * schedules a restart and returns "" instead of an id.
	 */
	public static String getUserId() {
		if (StringUtils.isEmpty(getInstance().userId)) {
			String userId = getInstance().getValue("USER_ID");
			if(StringUtils.isEmpty(userId)) {
				getInstance().restartApp();
				return "";
			}
			return userId;
		}
		return getInstance().userId;
	}
	
	public static String getPhone() {
		if (StringUtils.isEmpty(getInstance().phone)) {
			String phone = getInstance().getValue("PHONE");
			if(StringUtils.isEmpty(phone)) {
				getInstance().restartApp();
				return "";
			}
			return phone;
		}
		return getInstance().phone;
	}
	
	/**
	 * Schedules the launch activity to open one second later and then exits the app through
	 * SessionManager, so the new start runs with fresh state.
	 */
	private void restartApp() {   // 重启App
		Intent intent = new Intent();
		if(StringUtils.isEmpty(getInstance().launchComponent)){
			intent.setClassName("com.bralevex.sdk", "com.bralevex.sdk.Appstart");
		}else{
			// A non-empty value must hold a comma, because cos[1] is read without a length check.
			String[] cos = getInstance().launchComponent.split(",");
			intent.setClassName(cos[0], cos[1]);
			
		}
		PendingIntent restartIntent = PendingIntent.getActivity(getInstance().getApplicationContext(),0, 
			intent, Intent.FLAG_ACTIVITY_NEW_TASK); 

		// AlarmManager.RTC uses wall-clock time and does not wake a sleeping device, so the
		// restart can be delayed until the device wakes.
		AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE); 
		//1秒钟后重启应用 
		mgr.set(AlarmManager.RTC, System.currentTimeMillis()+1000, restartIntent); 

		// The exit comes after the alarm is set, because the alarm lives in the system and still
		// fires after this process ends.
		SessionManager.getInstance().exitApp();
	}
	
	public static String getGuid() {
		if (StringUtils.isEmpty(getInstance().guid)) {
			String guid = getInstance().getValue("GUID");
			if(StringUtils.isEmpty(guid)) {
				getInstance().restartApp();
				return "";
			}
			return guid;
		}
		return getInstance().guid;
	}
	
	
	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public static SdkApplication getInstance() {
		return instance;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public static String getUserName() {
		return getInstance().userName;
	}

	public SdkApplication() {
		amountA = 0.0;
		amountB = 0.0;
		amountC = 0.0;
		amountD = 0.0;
		amountE = 0.0;
		amountF = 0.0;
	}

	/**
	 * instance is assigned before any setup because initMapManager and its listener reach the
	 * application through getInstance.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// Starts from the address saved in the "location" preferences, or "" when none has been
		// saved.
		lastLocation = getSharedPreferences("location", MODE_PRIVATE).getString("address", "");
		initMapManager(this);
		initImageLoader(this);
		CrashHandler crashHandler = CrashHandler.getInstance();  
		crashHandler.init(getApplicationContext());  
		crashHandler.trySendReports();  
	}
	
	/**
	 * Configures the shared ImageLoader with a weak-reference memory cache, MD5-hashed disk file
	 * names, a single cached size per image and LIFO order so the most recently requested images
	 * load first, then keeps it in the static imageLoader field.
	 */
	public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .memoryCache(new WeakMemoryCache())
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
        imageLoader = ImageLoader.getInstance();
    }
	
	/**
	 * Reuses an existing manager and only re-initializes it with mapKey; when initialization
	 * fails, a toast is the only reaction and mapManager stays set.
	 */
	public void initMapManager(Context context) {
		if (mapManager == null) {
			mapManager = new BMapManager(context);
		}
		if (!mapManager.init(mapKey, new MapGeneralListener())) {
			Toast.makeText(
					SdkApplication.getInstance().getApplicationContext(),
					"BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
		}
	}

	public boolean isRingerModeNormal() {
		AudioManager am = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		return am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
	}

	/**
	 * isVibrationAllowed always returns true, so the result depends only on the ringer being in
	 * normal mode.
	 */
	public boolean shouldVibrate() {
		return isRingerModeNormal() && isVibrationAllowed();
	}

	public boolean isVibrationAllowed() {
		return true;
	}

	public static class MapGeneralListener implements MKGeneralListener {

		@Override
		public void onGetNetworkState(int iError) {
			// Codes 2 and 3 each show their own toast; any other code is ignored.
			if (iError == 2) {
				Toast.makeText(SdkApplication.getInstance()
						.getApplicationContext(), "您的网络出错啦！",
						Toast.LENGTH_LONG).show();
			} else if (iError == 3) {
				Toast.makeText(
						SdkApplication.getInstance().getApplicationContext(),
						"输入正确的检索条件！", Toast.LENGTH_LONG).show();
			}
		}

		@Override
		public void onGetPermissionState(int iError) {
			// Only code 300 changes state, and nothing in this class sets networkOk back to true.
			if (iError == 300) {
				SdkApplication.getInstance().networkOk = false;
			}
		}
	}
	
	/**
	 * Reads and deserializes the whole file, so it returns false both for a missing file and for
	 * one that cannot be read.
	 */
	public boolean hasStoredObject(String filename) {
		return null != loadObject(filename);
	}
	
	private boolean fileExists(String filename) {
		File path = getFileStreamPath(filename);
		return path.exists();
	}
	
	
	
	/**
	 * Walks the directory tree recursively and returns how many files were deleted; an exception
	 * anywhere ends the scan, and the count reached so far is returned.
	 */
	public int deleteOldFiles(File path, long lastmodify, String ext) {
		int count = 0;
		if (null == path || !path.isDirectory()) {
			return count;
		}
		try {
			for (File file : path.listFiles()) {
				// After recursing, the directory itself is also checked against the cutoff and the
				// extension; File.delete only removes a directory once it is empty.
				if(file.isDirectory()) {
					count+= deleteOldFiles(file, lastmodify, ext);
					
				}
				long lastModified = file.lastModified();
				// Only files strictly older than the cutoff, in milliseconds since the epoch,
				// qualify.
				if (lastModified < lastmodify) {
					String name = file.getName();
					// The extension is matched as a substring anywhere in the name, so ".jpg" also
					// matches "a.jpg.bak".
					if (name.indexOf(ext) >= 0) {
						boolean deleted = file.delete();
						if (deleted) {
							count++;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return count;
	}
	
	/**
	 * Overwrites the private app file with the serialized object and returns false on any
	 * exception; errors while closing either stream, including a stream that was never opened, are
	 * ignored.
	 */
	public boolean saveObject(Serializable ser, String file) {
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			fos = openFileOutput(file, MODE_PRIVATE);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(ser);
			oos.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				oos.close();
			} catch (Exception e) {
			}
			try {
				fos.close();
			} catch (Exception e) {
			}
		}
	}
	
	public void deleteStoredFile(String file) {
		final boolean fileExists = fileExists(file);
		if (fileExists) {
			File path = getFileStreamPath(file);
			path.delete();
		}
	}
	
	/**
	 * Returns null for a missing file, for a failed read and for a stored null.
	 */
	public Serializable loadObject(String file) {
		if (!fileExists(file))
			return null;
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = openFileInput(file);
			ois = new ObjectInputStream(fis);
			Serializable object = (Serializable) ois.readObject();
			if (object != null) {
				return object;
			}
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			e.printStackTrace();
			// A stored object whose class no longer matches is deleted, so later calls return null
			// without trying to read it again.
			if (e instanceof InvalidClassException) {
				getFileStreamPath(file).delete();
			}
		} finally {
			try {
				ois.close();
			} catch (Exception e) {
			}
			try {
				fis.close();
			} catch (Exception e) {
			}
		}
		return null;
	}
	/**
	 * Each call fetches the SdkConfig instance again, and the value is stored under the given
	 * name.
	 */
	public void saveValue(String name, String value) {
		SdkConfig config = SdkConfig.obtainInstance();
		config.setProperty(name, value);
	}

	public String getValue(String name) {
		SdkConfig config = SdkConfig.obtainInstance();
		return config.getProperty(name);
	}

	
	public void removeValues(String... names) {
		SdkConfig config = SdkConfig.obtainInstance();
		config.removeProperties(names);
	}

}
