/*
 * Dispatches taps on home grid cells: the traffic-violation tile chooses a vehicle screen from the
 * saved vehicles, and any other tile starts the intent its TabItem carries.
 */
package com.bratavia.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bratavia.app.R;
import com.bratavia.app.ui.menu.TabItem;
import com.bratavia.appplugin.WzcxActivity;
import com.bratavia.appplugin.WzcxListActivity;
import com.bratavia.appplugin.db.Wzcx_ZSQLiteNtDatabase;

class GridItemClickListener implements AdapterView.OnItemClickListener {

	final HomeMainActivity.GridPagerAdapter pagerAdapter;

	GridItemClickListener(HomeMainActivity.GridPagerAdapter pagerAdapter) {
		this.pagerAdapter = pagerAdapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		View target = view.findViewById(R.id.seat_num);
		// The seat_num child's tag holds the TabItem describing this cell.
		TabItem tabItem = (TabItem) target.getTag();
		// 设置违章查询
		if ("违章查询".equals(tabItem.getTitle())) {
			// The database and vehicle list are stored on the home activity, so they stay
			// available after this handler returns.
			pagerAdapter.homeActivity.database = (Wzcx_ZSQLiteNtDatabase) Wzcx_ZSQLiteNtDatabase
					.Instance();
			pagerAdapter.homeActivity.nameList = pagerAdapter.homeActivity.database
					.getAll();

			Intent intent = null;

			// 大于1辆的车辆显示列表 1辆车显示单辆车的界面
			if (pagerAdapter.homeActivity.nameList != null
					&& pagerAdapter.homeActivity.nameList.size() > 1) {
				intent = new Intent(pagerAdapter.homeActivity,
						WzcxListActivity.class);
			} else {
				intent = new Intent(pagerAdapter.homeActivity,
						WzcxActivity.class);
			}

			pagerAdapter.homeActivity.startActivity(intent);

		} else {
			// Other tiles supply their own target intent.
			Intent i = tabItem.getTargetIntent();
			pagerAdapter.homeActivity.startActivity(i);
		}
	}

}
