/*
 * Shows the user's managed cities in a three-column grid, reloading them from WeatherCityManager
 * each time the activity starts. With no cities, the grid shows a single "add city" item instead.
 * Other steps ask for a redraw by sending message 0 to cityHandler: a matching activity result, a
 * new intent, a city removal, or leaving edit mode. The editMode flag is shared with the grid
 * adapter. The back key is handled in two stages: dispatchKeyEvent finishes the activity outside
 * edit mode, while in edit mode the key goes on to onBackPressed, which only leaves edit mode.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.manager.WeatherForecastManager;
import com.bralevex.sdk.db.model.BaseRecord;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.weather.adapter.CityGridAdapter;
import com.bralevex.sdk.utils.ChatHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherCityManagerActivity extends ShareActivity implements ChatHelper.MessageCallback {

	private ImageButton backButton;
	private ImageView refreshButton;
	private GridView gridView;

	/**
	 * Replaced on each showCities call; positions in the grid are indexes into this list.
	 */
	List<BaseRecord> cityList = new ArrayList<BaseRecord>();
	/**
	 * Created on the first non-empty showCities and then reused, so it stays null while only the
	 * "add city" item has ever been shown.
	 */
	CityGridAdapter gridAdapter;
	private WeatherForecastManager weatherManager;
	private WeatherCityManager cityManager;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Read by onBackPressed and dispatchKeyEvent; reset to false and passed to the adapter when a
	 * city is removed or edit mode is left.
	 */
	boolean editMode = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weatherManager = new WeatherForecastManager(this);	
		cityManager = new WeatherCityManager(this);	
		// requestWindowFeature has to come before setContentView, or Android rejects the feature
		// request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceIds.Layout.weather_city_manager_layout);
		refreshButton = (ImageView)findViewById(ResourceIds.Id.btn_refresh);
		gridView = (GridView)findViewById(ResourceIds.Id.w_city_gridview);
		backButton = (ImageButton)findViewById(ResourceIds.Id.top_left);
		backButton.setOnClickListener(new BackClickListener(this));
	}

	@Override
	protected void onStart() {

		super.onStart();
		showCities();
		
	}
	
	// Fills the grid with the managed cities, or with a single "add city" item when there are none.
	public void showCities()
	{			
		cityList = cityManager.listManagedCities();
		gridView.setNumColumns(3);  
		gridView.setGravity(Gravity.CENTER);
		gridView.setHorizontalSpacing(10);
		// Both a null and an empty list from the manager lead to the "add city" branch.
		if (cityList != null && cityList.size() > 0) {
			
			if(gridAdapter == null) {
				gridAdapter = new CityGridAdapter(WeatherCityManagerActivity.this);
			}

			// One entry per grid position, keyed by the index as a string, all unselected. With
			// three cities the map is {"0": false, "1": false, "2": false}.
			HashMap<String, Boolean> selectionStates = new HashMap<String, Boolean>();
			for (int i = 0; i < cityList.size(); i++) {
				selectionStates.put(i+"", false);
			}
			gridAdapter.setCities(cityList);
			gridAdapter.setSelectionStates(selectionStates);
			gridView.setAdapter(gridAdapter);
			gridView.setVisibility(View.VISIBLE);    
			
		} else {
			
			// A one-row SimpleAdapter whose "cityName" value is bound to the txt_null view of the
			// add-city layout.
			List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("cityName", "sk");			
			data.add(map);			 
			SimpleAdapter adapter= new SimpleAdapter(WeatherCityManagerActivity.this, 
		     data,ResourceIds.Layout.weather_add_city_item,  new String[] {"cityName"}, new int[] {ResourceIds.Id.txt_null});
			gridView.setAdapter(adapter);    
		}
		// The same listeners are attached in both branches, so the "add city" item also receives
		// click and long-click events.
		gridView.setOnItemClickListener(itemClickListener);
		gridView.setOnItemLongClickListener(new CityItemLongClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 with result code 1 and a non-null data intent leads to a refresh.
		if (requestCode == 1 && resultCode == 1) {
			if(data != null){	
				
				 cityHandler.sendEmptyMessage(0);
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// WeatherSelectCity.selectCity starts this activity with CLEAR_TOP and SINGLE_TOP, so an
		// existing instance gets the intent here and redraws the grid.
		if (intent != null) {
			System.out.println("WeatherCityManage");
			cityHandler.sendEmptyMessage(0);
		}
	}
	/**
	 * Built when the activity is constructed; every redraw request in this class goes through it
	 * as message 0.
	 */
	public Handler cityHandler = new CityManagerHandler(this);
	
	/**
	 * position indexes cityList, which must match the grid order set in showCities.
	 * gridAdapter exists only after a non-empty list has been shown. The "0" flags undo the "1"
	 * flags set by WeatherSelectCity.selectCity.
	 */
	public void removeCity(int position) {
		
		String cityName = cityList.get(position).getTitle();	
		cityManager.deleteManagedCity(cityName);
		cityManager.updateHotCitySelect(cityName, "0");
		cityManager.updateCitySelect(cityName, "0");
		editMode = false;
		gridAdapter.setEditMode(editMode);
		cityHandler.sendEmptyMessage(0);
	}

	private AdapterView.OnItemClickListener itemClickListener  = new CityItemClickListener(this);

	@Override
	public void onBackPressed() {
		// In edit mode, back only leaves edit mode and redraws; the activity stays open.
		if (editMode && gridAdapter != null) {
			editMode = false;
			gridAdapter.setEditMode(editMode);
			cityHandler.sendEmptyMessage(0);
		} else {
			finish();
		}
	}

	/**
	 * Outside edit mode, consumes the back key on key down: it sets result -1 (RESULT_OK) and finishes the activity
	 * here.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		
		// In edit mode the key goes to super.dispatchKeyEvent, which is the path that reaches
		// onBackPressed.
		boolean b = false;
		if (!(editMode && gridAdapter != null) && (event.getAction() == KeyEvent.ACTION_DOWN)
				&& (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) { 
			
			setResult(RESULT_OK); 
			finish(); 
			b = true;
		}
		else {
			b = super.dispatchKeyEvent(event);
		}
		return b;
	}

}
