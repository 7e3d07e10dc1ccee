/*
 * Lets the user choose a city from a grid of hot cities and record it as a managed city. onCreate
 * builds the views and listeners. onStart reloads the hot cities from WeatherCityManager each time
 * the screen becomes visible, seeding built-in cities when none are stored. addCity checks the
 * network first, then saves the city, marks it selected in both the hot-city and city records, and
 * finishes with result code 1.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.model.BaseRecord;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.weather.adapter.CityListAdapter;
import com.bralevex.sdk.utils.ChatHelper;
import com.bralevex.sdk.utils.NetworkUtil;
import com.bralevex.sdk.utils.PinyinUtil;

import java.util.ArrayList;
import java.util.List;

public class WeatherAddCityActivity extends ShareActivity implements ChatHelper.MessageCallback {
	private ImageButton backButton;
	private TextView titleView;
	private GridView cityGrid;
	private CityListAdapter cityListAdapter;
	private WeatherCityManager cityManager;
	private Button confirmButton;
	/**
	 * Replaced on every onStart by the stored hot-city list.
	 */
	private List<BaseRecord> cityList = new ArrayList();
	private Intent intent;
	private Handler handler = new AddCityHandler(this);

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.cityManager = new WeatherCityManager(this);
		this.intent = this.getIntent();
		// The feature must be requested before setContentView, or the
		// framework throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(ResourceIds.Layout.weather_add_city_layout);
		this.initViews();
		this.setListeners();
	}

	protected void onStart() {
		super.onStart();
		this.loadHotCities();
	}

	private void setListeners() {
		this.confirmButton.setOnClickListener(new SelectCityClickListener(this));
		this.backButton.setOnClickListener(new CloseClickListener(this));
	}

	public void addCity(BaseRecord city) {
		NetworkUtil.getInstance(this);
		if (!NetworkUtil.isNetworkAvailable()) {
			this.showMessage("您的网络状态不好，请稍后再试，建议使用WIFI连接!");
		} else {
			// A record's title holds the city code, as initDefaultCities sets it from the second
			// field.
			String cityCode = city.getTitle();
			this.cityManager.saveManagedCity(city);
			this.cityManager.updateHotCitySelect(cityCode, "1");
			this.cityManager.updateCitySelect(cityCode, "1");
			// Result code 1 reaches the caller only when this activity was started for a result.
			this.setResult(1);
			this.finish();
		}

	}

	private void loadHotCities() {
		this.cityList = this.cityManager.listHotCities();
		if (this.cityList.size() == 0) {
			this.initDefaultCities();
		}

		// The adapter is created once and reused, so repeated onStart calls only swap its city
		// list.
		if (this.cityListAdapter == null) {
			this.cityListAdapter = new CityListAdapter(this);
		}

		this.cityListAdapter.setCities(this.cityList);
		this.cityGrid.setAdapter(this.cityListAdapter);
	}

	// Seeds the hot-city list with built-in cities when none are stored.
	private void initDefaultCities() {
		String defaultCities = "北京,101010100,BJ.beijing|上海,101020100,SH,shanghai|广州,101280101,GZ,guangzhou|深圳,101280601,SZ,shenzhen|南京,101190101,NJ,nanjing|天津,101030100,TJ,tianjin|重庆,101040100,CQ,chongqing|成都,101270101,CD,chengdu|哈尔滨,101050101,HEB,haerbin|长春,101060101,CC,changchun|沈阳,101070101,SY,shenyang|合肥,101220101,HF,hefei|福州,101230101,FZ,fuzhou|石家庄,101090101,SJZ,shijiazhuang|太原,101100101,TY,taiyuan|武汉,101200101,WH,wuhang|杭州,101210101,HZ,hangzhou|长沙,101250101,CS,changsha|海口,101310101,HK,haikou|济南,101120101,JN,jinan";
		// The pipe is escaped because split takes a regular expression, and an unescaped | would
		// split between every character.
		String[] entries = defaultCities.split("\\|");

		for (int i = 0; i < entries.length; ++i) {
			String entry = entries[i];
			// Blank entries are skipped, so a stray separator adds no empty city.
			if (!StringUtils.isBlank(entry.trim())) {
				// Only fields 0 and 1 are read, so an entry needs at least two comma-separated
				// parts. For example "深圳,101280601,SZ,shenzhen" gives subtitle 深圳, title
				// 101280601, and pinyin forms of 深圳 in content and url.
				String[] fields = entry.split(",");
				BaseRecord city = new BaseRecord();
				city.setSubtitle(fields[0]);
				city.setTitle(fields[1]);
				city.setContent(PinyinUtil.toPinyin(fields[0]));
				city.setUrl(PinyinUtil.toPinyinWithTone(fields[0]));
				city.setNote("0");
				this.cityList.add(city);
				// Each seeded city is also saved, so the next onStart finds stored hot cities and
				// skips seeding.
				this.cityManager.saveHotCity(city);
			}
		}

	}

	private void initViews() {
		this.backButton = (ImageButton) this.findViewById(ResourceIds.Id.top_left);
		this.titleView = (TextView) this.findViewById(ResourceIds.Id.title);
		this.titleView.setText("选择城市");
		this.confirmButton = (Button) this.findViewById(ResourceIds.Id.btn_more_city);
		this.cityGrid = (GridView) this.findViewById(ResourceIds.Id.gv_hot_city);
	}
}
