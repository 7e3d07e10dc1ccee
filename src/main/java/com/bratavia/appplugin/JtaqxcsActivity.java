/*
 * Shows the text of the asset file jtanxcs.txt in a TextView and offers a back image that closes
 * the screen. The ListView in the layout is hidden, and JtaqAdapter is never attached to it.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bratavia.appplugin.adapter.BaseCacheAdapter;
import com.bratavia.appplugin.utils.DataConversion;

public class JtaqxcsActivity extends Activity {
	private ImageView backImg;
	private ListView listview;
	private TextView contentTV;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.jtaqxcs_activity);
        findView();
        InitData();
	}
    private void findView() {
    	backImg = (ImageView)findViewById(R.id.imageViewBack);
    	listview = (ListView)findViewById(R.id.Jtancs_List);
    	// The list is hidden, so the text view alone shows the content.
    	listview.setVisibility(View.GONE);
    	contentTV = (TextView)findViewById(R.id.Jtaqcs_TV);
    }
    
	private void InitData() {
		backImg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				JtaqxcsActivity.this.finish();
			}
		});
		String text=DataConversion.getFromAssets(this,"jtanxcs.txt");
		// If DataConversion.getFromAssets returns null, the text view keeps whatever the layout
		// gave it.
		if(text!=null){
			contentTV.setText(text);
		}
	}
	
	public class JtaqAdapter extends BaseCacheAdapter{

		public JtaqAdapter(Context context) {
			super(context);
		}

		@Override
		public int getCount() {
			return 0;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return null;
		}
		
	}
}
