/*
 * Lists ten entries, each with a small image and a text, and opens JjfcDetail_Activity for the row
 * that is tapped. Three static arrays share one index, and that index is the row position.
 * MyListAdapter reads the arrays to build rows, and JjfcDetail_Activity reads them through the
 * passed index. The click listener first records the selection in the adapter so the tapped row is
 * highlighted, then starts the detail screen.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class JjfcListActivity extends Activity {
	private ListView mDetailList;
	private ImageView back;
	MyListAdapter mAdapter;
	
	/**
	 * Entry i of Jjfc_person, Jjfc_person_big_img and Jjfc_person_small_img describe the same
	 * person, so all three must keep the same length and order. getCount uses only this array's
	 * length.
	 */
	public static int[] Jjfc_person = new int[]{R.string.Jjfc_person_1,R.string.Jjfc_person_2,R.string.Jjfc_person_3,R.string.Jjfc_person_4,
		R.string.Jjfc_person_5,R.string.Jjfc_person_6,R.string.Jjfc_person_7,R.string.Jjfc_person_8,R.string.Jjfc_person_9,R.string.Jjfc_person_10};
	
	public static int[] Jjfc_person_big_img = new int[]{
		R.drawable.person_big_1,R.drawable.person_big_2,R.drawable.person_big_3,R.drawable.person_big_4,R.drawable.person_big_5,
		R.drawable.person_big_6,R.drawable.person_big_7,R.drawable.person_big_8,R.drawable.person_big_9,R.drawable.person_big_10
	};
	
	public static int[] Jjfc_person_small_img = new int[]{
		R.drawable.person_small_1,R.drawable.person_small_2,R.drawable.person_small_3,R.drawable.person_small_4,R.drawable.person_small_5,
		R.drawable.person_small_6,R.drawable.person_small_7,R.drawable.person_small_8,R.drawable.person_small_9,R.drawable.person_small_10
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jjfclist_activity);
		findView();
		InitData();
	}
	private void findView() {
		back = (ImageView) findViewById(R.id.imageViewBack);
		mDetailList = (ListView)findViewById(R.id.jjfcList_Id);
		mAdapter = new MyListAdapter(this);
		mDetailList.setAdapter(mAdapter);
	}
	private void InitData() {
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The row position is also the array index because getItemId returns the
		// position unchanged.
		mDetailList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Storing the position and invalidating the data makes the list rebuild its rows,
				// so getView repaints the highlight on the new row before the detail screen opens.
				mAdapter.setSelectedPosition(position);
				mAdapter.notifyDataSetInvalidated();
				Intent intent = new Intent(JjfcListActivity.this,JjfcDetail_Activity.class);
				// The key must match the one JjfcDetail_Activity reads, or that screen falls back
				// to index 0.
				intent.putExtra("POSTIONFLAG", position);
				JjfcListActivity.this.startActivity(intent);
			}
		});
	}
	
	class MyListAdapter extends BaseAdapter {
		private Context context;
		private LayoutInflater mInflater;
		/**
		 * Starts at 0, so the first row is highlighted before anything is tapped.
		 */
		private int selectedPos = 0;

		public MyListAdapter(Context context) {
			super();
			this.context = context;
			mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return Jjfc_person.length;
		}

		public Object getItem(int position) {
			return Jjfc_person[position];
		}
		
		public void setSelectedPosition(int position) {
			selectedPos = position;
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// Rows are inflated only when the ListView offers no recycled view. A reused view is
			// refilled below, so every field it shows must be set on every call.
			if(convertView==null){
				convertView = mInflater.inflate(R.layout.jjfclist_item, null);
			}
			((TextView) convertView.findViewById(R.id.Item_title_tv))
			.setText(JjfcListActivity.this.getString(Jjfc_person[position])+"");
			
			((ImageView) convertView.findViewById(R.id.headimg))
			.setImageResource(Jjfc_person_small_img[position]);
			
			RelativeLayout ll =(RelativeLayout)convertView.findViewById(R.id.JjfcItem_Layout);
			// Both branches set the background because a recycled row may still carry the
			// highlight from the row it showed before. For example, if the highlighted row 0 is
			// reused for row 7, the else branch clears it.
			if(selectedPos==position){
				ll.setBackgroundResource(R.color.JjfcItem_Layout_color);
			}else{
				ll.setBackgroundResource(R.color.transparent);
			}
			
			return convertView;
		}

	}
}
