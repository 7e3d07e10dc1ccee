/*
 * Feeds a grid of background images from resource ids. Each cell shows its image and a check mark
 * on the index saved as "bgimg" in FUNCTION_SETTING, matching what BgChangeReceiver applies.
 */
package com.bratavia.app.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavia.app.R;

public class BgImageAdapter extends BaseAdapter {

	private Context context;
	private int[] images;

	public BgImageAdapter(Context context,int[] images){
		this.context=context;
		this.images=images;
	}
	
	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		return images[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int bgImage=images[position];
		BgImageHolder bgImageHolder;
		
		// Inflation and view lookup happen only for new cells; recycled cells reuse the holder
		// from their tag.
		if(convertView==null){
			bgImageHolder=new BgImageHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.bg_img_tiem, null);
			bgImageHolder.background= (ImageView) convertView.findViewById(R.id.image_bg);
			bgImageHolder.check =(ImageView) convertView.findViewById(R.id.image_check);
			convertView.setTag(bgImageHolder);
		}else{
			bgImageHolder=(BgImageHolder) convertView.getTag();
		}
		
		// Read on each bind so the check mark follows the latest saved choice.
		SharedPreferences sp=context.getSharedPreferences("FUNCTION_SETTING", Context.MODE_PRIVATE);
		
		// With nothing saved index 0 is checked, the same default BgChangeReceiver falls back to.
		if(position==sp.getInt("bgimg", 0)){
			bgImageHolder.check.setVisibility(View.VISIBLE);
		}else{
			bgImageHolder.check.setVisibility(View.GONE);
		}
		
		bgImageHolder.background.setImageResource(bgImage);
		
		// The view id equals the position so a tapped view identifies its image index.
		convertView.setId(position);
		return convertView;
	}
	/**
	 * Caches the image and check views of one cell.
	 */
	class BgImageHolder{
		ImageView background;
		ImageView check;
	}
}
