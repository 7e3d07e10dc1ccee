/*
 * Lets the user pick a city from a list loaded off the UI thread, with an auto-complete search box
 * and an alphabet side bar. onStart starts a CityLoadTask thread each time the activity starts,
 * and onCityListLoaded ends the loading tip once the list is bound. Touching a letter shows it in
 * an overlay for one second and scrolls to the first city whose content starts with that letter.
 * selectCity saves the chosen city, marks it selected, returns to WeatherCityManagerActivity and
 * closes this screen.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.model.BaseRecord;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.weather.adapter.CityAutoCompleteAdapter;
import com.bralevex.sdk.utils.ChatHelper;
import com.bralevex.sdk.utils.NetworkUtil;
import com.bralevex.sdk.widget.MySideBar;

import java.util.List;

public class WeatherSelectCity extends AbsSubActivity implements ChatHelper.MessageCallback, MySideBar.OnTouchingLetterChangedListener {

	private TextView titleView;
	private ImageButton backButton;
	AutoCompleteTextView searchEdit 	;
	ListView listView;
	private TextView letterView;
	MySideBar sideBar;
	List<BaseRecord> cityList;
	CityAutoCompleteAdapter cityAdapter;

	/**
	 * Used to store the chosen city and set its select flags;
	 * WeatherCityManagerActivity.removeCity clears the same flags.
	 */
	private WeatherCityManager cityDao;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		cityDao = new WeatherCityManager(this);
		setContentView(ResourceIds.Layout.activity_weather_city);
		titleView = (TextView)findViewById(ResourceIds.Id.title);
		titleView.setText("选择城市");
		backButton = (ImageButton)findViewById(ResourceIds.Id.top_left);		
		searchEdit = (AutoCompleteTextView)findViewById(ResourceIds.Id.search_edit);
		// The loading tip stays up until onCityListLoaded dismisses it.
		showLoading("正在加载...");
		backButton.setOnClickListener(new CloseClickListener(this));  
		
		listView = (ListView)findViewById(ResourceIds.Id.lvShow);		
		sideBar = (MySideBar)findViewById(ResourceIds.Id.myView);
		letterView = (TextView)findViewById(ResourceIds.Id.tvLetter);
		listView.setTextFilterEnabled(true);
		letterView.setVisibility(View.INVISIBLE);		
		sideBar.setOnTouchingLetterChangedListener(this);		
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
	}
	@Override
	protected void onStart() {

		super.onStart();
		// A new thread starts on every onStart, so the list is reloaded each time the screen
		// returns to view.
		new Thread(new CityLoadTask(WeatherSelectCity.this)).start();

	}

	// Adds the city to the managed list and opens the city manager, if the network is available.
	public void selectCity(BaseRecord cityRecord) {
		NetworkUtil.getInstance(this);		
		// Without a network the city is not saved and the screen stays open.
		if (!NetworkUtil.isNetworkAvailable()) {
			showToast("您的网络状态不好，请稍后再试，建议使用WIFI连接!");
			return;
		}
		else {
			String selectedName = cityRecord.getTitle();			
			// The city is saved first, and then both flags are set to "1".
			cityDao.saveManagedCity(cityRecord);
			cityDao.updateHotCitySelect(selectedName, "1");
			cityDao.updateCitySelect(selectedName, "1");
			Intent intent = new Intent(this,
					WeatherCityManagerActivity.class);
			// CLEAR_TOP together with SINGLE_TOP reuses an existing manager instance, which then
			// redraws in its onNewIntent.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			
			startActivity(intent);	
			finish();
		}

	}

	/**
	 * Called on the UI thread once the list is bound to its views; ends the loading tip.
	 */
	void onCityListLoaded() {
		dismissLoading();
	}

	Handler handler = new SelectCityHandler(this);

	private class HideLetterRunnable implements Runnable {
		@Override
		public void run() {
			letterView.setVisibility(View.GONE);
		}
	}
	
	private HideLetterRunnable hideLetterTask = new HideLetterRunnable();
	
	@Override
	public void onLetterChanged(String letter) {
		
		letterView.setText(letter);
		letterView.setVisibility(View.VISIBLE);
		// Removing the pending task restarts the timer, so the overlay hides 1000 ms after the
		// most recent letter touch.
		handler.removeCallbacks(hideLetterTask);
		handler.postDelayed(hideLetterTask, 1000);
		
		int position = findCityPosition(letter);
		// 0 means either the first row or no match; the list moves only when row 0 really matches.
		if (position > 0 || (!cityList.isEmpty() && cityList.get(0).getContent().startsWith(letter))) {
			listView.setSelection(position);
		}
	}
	
	/**
	 * Linear scan that returns the index of the first city whose getContent starts with the
	 * letter, or 0 when none does. For contents "a…", "b…", "b…" and letter "b", it returns 1.
	 */
	public int findCityPosition(String letter) {
		for (int i = 0; i < cityList.size(); i++) {
			String cityName = cityList.get(i).getContent();
			if (cityName.startsWith(letter)) {
				return i;
			}
		}
		return 0;
	}
}
