package com.bratavia.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;

import java.util.List;

/**
 * The guide shown on the first start (five pages), and the product description that the "more"
 * tab opens with the left menu's names, one more page each.
 */
public class FeatureActivity extends Activity {

	private static final int[] PAGES = {ResourceIds.Layout.feature_one, ResourceIds.Layout.feature_two,
			ResourceIds.Layout.feature_three, ResourceIds.Layout.feature_four, ResourceIds.Layout.feature_five};

	boolean showProductDesc;
	List<String> leftMenu;
	private LinearLayout indicatorLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.activity_feature_pager);
		showProductDesc = getIntent().getBooleanExtra("showProductDesc", false);
		leftMenu = getIntent().getStringArrayListExtra("leftMenu");
		indicatorLayout = (LinearLayout) findViewById(ResourceIds.Id.home_offsetIndicatorLayout);
		ViewPager pager = (ViewPager) findViewById(ResourceIds.Id.feature_picture_tabpager);
		pager.setAdapter(new FeaturePagerAdapter(this));
		pager.setOnPageChangeListener(new FeaturePageChangeListener(this));
		new FeaturePageChangeListener(this).onPageSelected(0);
	}

	/** One point per page, the one at pos marked. */
	void buildIndicators(int count, int pos) {
		indicatorLayout.removeAllViews();
		for (int i = 0; i < count; i++) {
			ImageView point = new ImageView(this);
			point.setImageResource(i == pos ? ResourceIds.Drawable2.feature_point_select
					: ResourceIds.Drawable2.feature_point_normal);
			indicatorLayout.addView(point);
		}
	}

	static class FeaturePagerAdapter extends PagerAdapter {

		final FeatureActivity featureActivity;

		FeaturePagerAdapter(FeatureActivity featureActivity) {
			this.featureActivity = featureActivity;
		}

		@Override
		public int getCount() {
			return PAGES.length + (featureActivity.leftMenu == null ? 0 : featureActivity.leftMenu.size());
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View page;
			if (position < PAGES.length) {
				page = featureActivity.getLayoutInflater().inflate(PAGES[position], container, false);
			} else {
				TextView name = new TextView(featureActivity);
				name.setText(featureActivity.leftMenu.get(position - PAGES.length));
				page = name;
			}
			// The last page ends the guide; on the others a tap closes the product description.
			page.setOnClickListener(position == getCount() - 1 ? new FinishClickListener(this)
					: new ExitClickListener(this));
			container.addView(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
