/*
 * Lists the saved vehicle records from the Wzcx database singleton and lets the user open one, add
 * one or delete one. onCreate loads every record once. findView attaches an adapter to the
 * ListView and gives it that list, and InitData sets the click handlers. Item clicks index into
 * the adapter's current list, which a delete replaces with a fresh read from the database. Each
 * navigation starts another activity and finishes this one, and deleting the last record closes
 * the screen.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bratavia.appplugin.db.Wzcx_NameTx;
import com.bratavia.appplugin.db.Wzcx_ZSQLiteNtDatabase;

import java.io.Serializable;
import java.util.ArrayList;

public class WzcxListActivity extends Activity{

	private ImageView back;
	private Button addBtn;
	Wzcx_ZSQLiteNtDatabase sqliteDB;
	private ArrayList<Wzcx_NameTx> allData;
	private ListView list;
	XwcxAdapter mAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wzcxlist_activity);		
		// The singleton is created in ZNjApplication.setUp, so this line expects it to exist
		// already.
		sqliteDB = (Wzcx_ZSQLiteNtDatabase) Wzcx_ZSQLiteNtDatabase.Instance();
		allData = sqliteDB.getAll();
		findView();
		InitData();
	}
	private void findView() {
		back = (ImageView) findViewById(R.id.imageViewBack);
		addBtn = (Button) findViewById(R.id.addInfos);
		list = (ListView) findViewById(R.id.wzcxListview);	
		// The adapter is attached before it has data, and getCount treats the null list as zero
		// rows until setAllData runs.
		mAdapter = new XwcxAdapter(this, sqliteDB);
		list.setAdapter(mAdapter);
		mAdapter.setAllData(allData);
	}
	
	private void InitData() {
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				WzcxListActivity.this.finish();
			}
		});		
		addBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {	
				Intent  mIntent = new Intent(WzcxListActivity.this, AddCPHMinfoActivity.class);
				mIntent.putExtra("VALUE", "ADD");
				startActivity(mIntent);
				// Finishing right after startActivity removes this list from the back stack, so
				// backing out of the add screen does not return here.
				WzcxListActivity.this.finish();
			}
		});
		list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent mIntent = new Intent(WzcxListActivity.this, WzcxDetailActivity.class);
				// The cast needs Wzcx_NameTx to be Serializable at runtime. position indexes the
				// adapter's list, which after a delete is the reloaded list rather than the
				// allData field.
				mIntent.putExtra("DETAIL", (Serializable) mAdapter.getAllData().get(position));
				startActivity(mIntent);
				WzcxListActivity.this.finish();
			}
		});
	}
	 public class XwcxAdapter extends BaseAdapter 
	 {
		 private Context mContext;
		 /**
		  * Holds the LayoutInflater that getView uses to build new rows.
		  */
		 private LayoutInflater mIntent;
		 Wzcx_ZSQLiteNtDatabase mSqliteDB;
		 ArrayList<Wzcx_NameTx> allData;
		    public XwcxAdapter(Context context , Wzcx_ZSQLiteNtDatabase sqliteDatabase)
		    {
		    	mContext = context;
		    	mIntent = LayoutInflater.from(mContext);
		    	mSqliteDB = sqliteDatabase;
		    }
		    public ArrayList<Wzcx_NameTx> getAllData()
		    {
		    	return allData;
		    }
		    public void setAllData(ArrayList<Wzcx_NameTx> alldata)
		    {
		    	allData = alldata;
		    	// Makes the ListView call getCount and getView again, so the rows show the new
		    	// list.
		    	notifyDataSetChanged();
		    }
		    
			@Override
			public int getCount() {
				return allData == null ? 0 : allData.size();
			}
			@Override
			public Object getItem(int position) {
				// Returns the boxed position rather than the record, so callers read records
				// through getAllData.
				return position;
			}
			@Override
			public long getItemId(int position) {
				return (long)position;
			}
			@Override
			public View getView(final int position, View convertview, ViewGroup parent) {
				// Rows are recycled, so both texts and the delete listener are set again on every
				// call. Otherwise a reused row would keep the data and position of the row it last
				// showed.
				if(convertview==null)
				{
					convertview = mIntent.inflate(R.layout.wzcxlist_item, null);
				}
				TextView carNum = (TextView) convertview.findViewById(R.id.carNum);
				carNum.setText(allData.get(position).getLicensePlateNum());
				TextView carWB = (TextView) convertview.findViewById(R.id.fdjhNum);
				carWB.setText(allData.get(position).getFdjh());
				Button delBtn = (Button) convertview.findViewById(R.id.DelInfos);					
				delBtn.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						// The plate number is read from the current list when the button is
						// clicked, using the position captured when the row was bound.
						String Carnum = allData.get(position).getLicensePlateNum();
						ShowDelDialog(Carnum);
					}
					
				});		
				return convertview;
			}
			protected void ShowDelDialog(final String licensePlateNum) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
				builder.setTitle("提示");
				builder.setMessage("是否确定删除该车信息");
				builder.setPositiveButton(R.string.Ensure,new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog,int which) {
						// Deletes by licence plate number, then reads all records again. A
						// non-empty result replaces the adapter's list, and a null or empty one
						// closes the screen.
						mSqliteDB.deleteSecret(licensePlateNum);	
						if(mSqliteDB.getAll()!=null && mSqliteDB.getAll().size()!=0)
						{
							setAllData(mSqliteDB.getAll());
						}
						else {
							// Because XwcxAdapter is an inner class, this calls finish on the
							// enclosing WzcxListActivity.
							finish();
						}
					}
				});
				// A null listener makes Cancel only dismiss the dialog.
				builder.setNegativeButton(R.string.Cancel, null);
				builder.create().show();
			}
	 }

}
