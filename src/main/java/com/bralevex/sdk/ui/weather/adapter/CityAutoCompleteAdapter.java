package com.bralevex.sdk.ui.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.bralevex.sdk.db.model.BaseRecord;
import com.bralevex.sdk.ui.weather.WeatherSelectCity;

import java.util.ArrayList;
import java.util.List;

/**
 * The A-Z city list of WeatherSelectCity, shared by its list and its search box: typing filters
 * the cities by name, pinyin initials or full pinyin; a tap on a row selects that city.
 */
public class CityAutoCompleteAdapter<T extends BaseRecord> extends BaseAdapter implements Filterable {
	private final LayoutInflater inflater;
	private final int resource;
	private final List<T> allCities;
	private List<T> cities;
	private final WeatherSelectCity owner;

	public CityAutoCompleteAdapter(Context context, int resource, List<T> cities, WeatherSelectCity owner) {
		this.inflater = LayoutInflater.from(context);
		this.resource = resource;
		this.allCities = cities;
		this.cities = cities;
		this.owner = owner;
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return cities.get(position).getSubtitle();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) (convertView != null ? convertView : inflater.inflate(resource, parent, false));
		final T city = cities.get(position);
		view.setText(city.getSubtitle());
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				owner.selectCity(city);
			}
		});
		return view;
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				String text = constraint == null ? "" : constraint.toString().trim();
				List<T> found = new ArrayList<T>();
				for (T city : allCities) {
					if (city.getSubtitle().contains(text) || city.getContent().startsWith(text.toUpperCase())
							|| city.getUrl().startsWith(text.toLowerCase())) {
						found.add(city);
					}
				}
				FilterResults results = new FilterResults();
				results.values = found;
				results.count = found.size();
				return results;
			}

			@Override
			@SuppressWarnings("unchecked")
			protected void publishResults(CharSequence constraint, FilterResults results) {
				cities = (List<T>) results.values;
				notifyDataSetChanged();
			}
		};
	}
}
