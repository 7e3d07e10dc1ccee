/*
 * Reads and writes a push-enabled flag and seven string fields of user and vehicle data in the
 * private SharedPreferences file "jundie". Each method opens the file through the stored Context,
 * so values written by save are seen by a later getPreference call.
 */
package com.bratavia.appplugin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于对SharedPreferences的持久化管理 *
 */
public class PreferencesService {
	private Context context;

	public PreferencesService(Context context) {
		this.context = context;
	}
	
    public void saveBaiduPush(boolean flag) {
		SharedPreferences sp = context.getSharedPreferences("jundie", context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();//获取编辑器
		editor.putBoolean("BAIDUPUSH", flag);
		// commit writes synchronously before returning.
		editor.commit();//提交修改
	}

	public boolean getBaiduPush() {
		SharedPreferences sp = context.getSharedPreferences("jundie", context.MODE_PRIVATE);
		// false when the key has never been saved.
		return sp.getBoolean("BAIDUPUSH", false);
	}
    
	/** 
	 * 保存数据到SharedPreferences中
	 */
	public void save(String cardid, String DHBH,String HPHM,String FDJH,String init_push,String ITEM_ID,String HPHM_2) {
		SharedPreferences sp = context.getSharedPreferences("jundie", context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();//获取编辑器
		editor.putString("cardid", cardid);
		// Keys differ from parameter names: DHBH is stored as "DABH", HPHM as "CPHM" and HPHM_2 as
		// "CPHM_2"; getPreference reads these keys, so both methods must change together.
		editor.putString("DABH",DHBH );
		editor.putString("CPHM", HPHM);
		editor.putString("FDJH",FDJH);
		editor.putString("init_push", init_push);
		editor.putString("ITEM_ID",ITEM_ID );
		editor.putString("CPHM_2", HPHM_2);
		editor.commit();//提交修改
	}

	/**
	 * 以Map形式获得配置信息
	 */
	public Map<String, String> getPreference() {
		// All seven keys are always present in the map; unsaved ones map to empty strings.
		Map<String, String> params = new HashMap<String, String>();
		SharedPreferences sp = context.getSharedPreferences("jundie", context.MODE_PRIVATE);
		params.put("cardid", sp.getString("cardid", ""));
		params.put("DABH", sp.getString("DABH", ""));
		params.put("CPHM", sp.getString("CPHM", ""));
		params.put("FDJH", sp.getString("FDJH", ""));
		params.put("init_push", sp.getString("init_push", ""));
		params.put("ITEM_ID", sp.getString("ITEM_ID", ""));
		params.put("CPHM_2", sp.getString("CPHM_2", ""));
		return params;
	}

}
