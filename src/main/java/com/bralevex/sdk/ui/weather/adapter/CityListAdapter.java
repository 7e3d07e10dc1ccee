package com.bralevex.sdk.ui.weather.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.model.BaseRecord;
import com.bralevex.sdk.ui.weather.WeatherAddCityActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot cities of WeatherAddCityActivity: one name a cell, shown selected when the city is
 * already managed (note "1"); a tap adds the city.
 */
public class CityListAdapter extends BaseAdapter {
	private final WeatherAddCityActivity activity;
	private List<BaseRecord> cities = new ArrayList<BaseRecord>();

	public CityListAdapter(WeatherAddCityActivity activity) {
		this.activity = activity;
	}

	public void setCities(List<BaseRecord> cities) {
		this.cities = cities;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: activity.getLayoutInflater().inflate(ResourceIds.Layout.adapter_hot_city, parent, false);
		final BaseRecord city = cities.get(position);
		TextView name = (TextView) view.findViewById(ResourceIds.Id.text_hot_city);
		name.setText(city.getSubtitle());
		name.setSelected("1".equals(city.getNote()));
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.addCity(city);
			}
		});
		return view;
	}
}
