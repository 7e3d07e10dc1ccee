package com.bralevex.sdk.ui.weather.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.model.BaseRecord;
import com.bralevex.sdk.ui.weather.WeatherCityManagerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The managed cities of WeatherCityManagerActivity, one a cell, and the "add city" cell after them.
 * In edit mode each city shows a delete button that removes it.
 */
public class CityGridAdapter extends BaseAdapter {
	private final WeatherCityManagerActivity activity;
	private List<BaseRecord> cities = new ArrayList<BaseRecord>();
	private Map<String, Boolean> selectionStates = new HashMap<String, Boolean>();
	private boolean editMode;

	public CityGridAdapter(WeatherCityManagerActivity activity) {
		this.activity = activity;
	}

	public void setCities(List<BaseRecord> cities) {
		this.cities = cities;
	}

	/** Selection flags keyed by position ("0", "1", ...); a selected cell is drawn selected. */
	public void setSelectionStates(HashMap<String, Boolean> selectionStates) {
		this.selectionStates = selectionStates;
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return cities.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return position < cities.size() ? cities.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return position < cities.size() ? 0 : 1;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (position == cities.size()) {
			return convertView != null ? convertView
					: activity.getLayoutInflater().inflate(ResourceIds.Layout.weather_add_city_item, parent, false);
		}
		View view = convertView != null ? convertView
				: activity.getLayoutInflater().inflate(ResourceIds.Layout.weather_city_manager_item, parent, false);
		((TextView) view.findViewById(ResourceIds.Id.w_city)).setText(cities.get(position).getSubtitle());
		view.setSelected(Boolean.TRUE.equals(selectionStates.get(position + "")));
		ImageView delete = (ImageView) view.findViewById(ResourceIds.Id.img_delete);
		delete.setVisibility(editMode ? View.VISIBLE : View.GONE);
		delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.removeCity(position);
			}
		});
		return view;
	}
}
