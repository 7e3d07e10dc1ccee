/*
 * Feeds a grid of color swatches built from color strings. Each cell shows its color and a check
 * mark on the index saved as "bgcolor" in FUNCTION_SETTING preferences. Item ids equal positions.
 */
package com.bratavia.app.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavia.app.R;

public class BgColorAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Each entry must be a string Color.parseColor accepts, such as "#RRGGBB", or getView throws.
	 */
	private String[] colors;

	public BgColorAdapter(Context context,String[] colors){
		this.context=context;
		this.colors=colors;
	}
	
	@Override
	public int getCount() {
		return colors.length;
	}

	@Override
	public Object getItem(int position) {
		return colors[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String bg=colors[position];
		BgColorHolder bgColorHolder;
		
		// Reuses a recycled view's holder so findViewById runs only when a cell is first inflated.
		if(convertView==null){
			bgColorHolder=new BgColorHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.bg_item, null);
			bgColorHolder.background= (ImageView) convertView.findViewById(R.id.image_bg);
			bgColorHolder.check =(ImageView) convertView.findViewById(R.id.image_check);
			convertView.setTag(bgColorHolder);
		}else{
			bgColorHolder=(BgColorHolder) convertView.getTag();
		}
		
		// Preferences are read on every bind, so a newly saved choice shows up once the grid
		// rebinds.
		SharedPreferences sp=context.getSharedPreferences("FUNCTION_SETTING", Context.MODE_PRIVATE);
		
		// With nothing saved the default is 10, so only position 10 starts checked.
		if(position==sp.getInt("bgcolor", 10)){
			bgColorHolder.check.setVisibility(View.VISIBLE);
		}else{
			bgColorHolder.check.setVisibility(View.GONE);
		}
		
		bgColorHolder.background.setBackgroundColor(Color.parseColor(bg));
		
		// The view id mirrors the position, which lets callers map a view back to its color.
		convertView.setId(position);
		return convertView;
	}
	/**
	 * Caches the swatch and check views of one cell.
	 */
	class BgColorHolder{
		ImageView background;
		ImageView check;
	}
}
