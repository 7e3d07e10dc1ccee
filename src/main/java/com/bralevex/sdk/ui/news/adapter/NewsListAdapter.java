/*
 * Feeds a list with one row per news channel. Each row shows a formatted date and up to four of
 * the channel's entries: the first with a full-size image, the rest with thumbnails. getView
 * reuses recycled rows through a ViewHolder kept in the view tag, then bindItems picks a case from
 * the entry count, sets which slots are visible, loads the images and attaches one click listener
 * per slot. Each listener reads this adapter's activity field when tapped to open the detail
 * screen.
 */
package com.bralevex.sdk.ui.news.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.common.NewsChannel;
import com.bralevex.sdk.common.NewsInformation;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.ShareActivity;

import java.util.List;

public class NewsListAdapter extends BaseAdapter {
	/**
	 * Package-visible so the click listeners in this package can start the detail screen from it;
	 * it is also the context for the inflater.
	 */
	ShareActivity activity;
	private LayoutInflater inflater;
	private Handler handler;
	/**
	 * One channel per row; the caller's list is kept by reference, so later changes to it are seen
	 * by the next getCount or getView call.
	 */
	private List<NewsChannel> newsGroups;
	/**
	 * Only its default display options are read here; displayImage itself is called statically.
	 */
	private ImageDisplayHelper imageLoader;

	public NewsListAdapter(ShareActivity activity, List<NewsChannel> ngs) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.handler = new Handler();
		this.newsGroups = ngs;
		this.imageLoader = new ImageDisplayHelper();
	}

	@Override
	public int getCount() {
		// The row count is the channel count, so a null list throws here.
		return newsGroups.size();
	}

	@Override
	public Object getItem(int position) {
		// Always null; getView reads channels straight from newsGroups instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A non-null convertView is a row scrolled off screen and handed back for reuse; only a
		// fresh row pays for inflation and the lookups below.
		View view = convertView;
		ViewHolder holder = null;
		if (view == null) {
			// Inflated without a parent, so the layout root's own layout parameters are not
			// applied.
			view = inflater.inflate(
					ResourceIds.Layout.listview_news_item_two, null);
			holder = new ViewHolder();
			// The holder rides on the view's tag so a recycled view can skip all the findViewById
			// calls.
			view.setTag(holder);
			holder.dateText = (TextView) view
					.findViewById(ResourceIds.Id.news_date_tv);
			holder.mainLayout = (LinearLayout) view
					.findViewById(ResourceIds.Id.news_main_lly);
			holder.mainRelative = (RelativeLayout) view
					.findViewById(ResourceIds.Id.news_main_rly);
			holder.mainImage = (ImageView) view
					.findViewById(ResourceIds.Id.iv_main);
			holder.mainName = (TextView) view
					.findViewById(ResourceIds.Id.main_textview_name);
			holder.mainLine = view
					.findViewById(ResourceIds.Id.news_main_line);
			holder.oneRelative = (RelativeLayout) view
					.findViewById(ResourceIds.Id.news_one_rly);
			holder.oneImage = (ImageView) view
					.findViewById(ResourceIds.Id.iv_right_one);
			holder.oneName = (TextView) view
					.findViewById(ResourceIds.Id.main_textview_name_one);
			holder.oneLine = view
					.findViewById(ResourceIds.Id.news_one_line);
			holder.twoRelative = (RelativeLayout) view
					.findViewById(ResourceIds.Id.news_two_rly);
			holder.twoImage = (ImageView) view
					.findViewById(ResourceIds.Id.iv_right_two);
			holder.twoName = (TextView) view
					.findViewById(ResourceIds.Id.main_textview_name_two);
			holder.twoLine = view
					.findViewById(ResourceIds.Id.news_two_line);
			holder.threeRelative = (RelativeLayout) view
					.findViewById(ResourceIds.Id.news_three_rly);
			holder.threeImage = (ImageView) view
					.findViewById(ResourceIds.Id.iv_right_three);
			holder.threeName = (TextView) view
					.findViewById(ResourceIds.Id.main_textview_name_three);
		} else {
			// A recycled row gets its cached children back; bindItems resets visibility in every
			// case it handles, so slots left from an earlier channel are hidden again.
			holder = (ViewHolder) view.getTag();
		}
		NewsChannel ng = newsGroups.get(position);

		// The channel title is passed through formatDate and shown as the row's date header.
		holder.dateText.setText(StringUtils.formatDate(ng.getTitle()));
		// The entry count picks the layout case, and since it comes from the list's own size,
		// every get(n) in bindItems stays in range.
		bindItems(ng.getNewsList().size(), view, holder, ng);

		return view;
	}

	// Shows up to four news entries of the group; the first one uses the full-size image.
	private void bindItems(int needInflate, View view, ViewHolder holder,
			NewsChannel ng) {

		// Counts above four are clamped: with 6 entries needInflate becomes 4 and entries 4 and 5
		// are not shown. A count of 0 or less matches no case below, so a recycled row keeps the
		// slots, texts and listeners of the channel that used it before.
		if (needInflate > 4) {
			needInflate = 4;
		}
		// Single entry: only the main slot is shown, and its separator line is hidden because
		// nothing follows it.
		if (needInflate == 1) {
			holder.mainRelative.setVisibility(View.VISIBLE);
			// Set visible first because an earlier binding of this recycled view may have hidden
			// the image when that entry had no image name.
			holder.mainImage.setVisibility(View.VISIBLE);
			holder.mainName.setVisibility(View.VISIBLE);
			holder.mainLine.setVisibility(View.GONE);
			holder.oneRelative.setVisibility(View.GONE);
			holder.oneImage.setVisibility(View.GONE);
			holder.oneName.setVisibility(View.GONE);
			holder.oneLine.setVisibility(View.GONE);
			holder.twoRelative.setVisibility(View.GONE);
			holder.twoImage.setVisibility(View.GONE);
			holder.twoName.setVisibility(View.GONE);
			holder.twoLine.setVisibility(View.GONE);
			holder.threeRelative.setVisibility(View.GONE);
			holder.threeImage.setVisibility(View.GONE);
			holder.threeName.setVisibility(View.GONE);
			if (!StringUtils.isEmpty(ng.getNewsList().get(0).getNews_images())) {
				ImageDisplayHelper.displayImage(holder.mainImage,
						imageLoader.getDefaultOptions(),
						"http://cdn.example/"
								+ ng.getNewsList().get(0).getNews_images()
										.replace("thumb_", ""),
						ResourceIds.Drawable2.img_default);
			} else {
				// No image name, so the image collapses and only the title shows.
				holder.mainImage.setVisibility(View.GONE);
			}
			holder.mainName
					.setText(ng.getNewsList().get(0).getNews_name());
			// Name and id are copied into the listener now, so a tap opens the entry bound here;
			// the next binding replaces the listener.
			final String name1 = ng.getNewsList().get(0).getNews_name();
			final String id1 = ng.getNewsList().get(0).getNews_id();
			holder.mainRelative
					.setOnClickListener(new OneNewsClickListener(this, name1,
							id1));
		} else if (needInflate == 2) {
			// Two entries: main and second slots are visible, with only the main separator shown
			// between them.
			holder.mainRelative.setVisibility(View.VISIBLE);
			holder.mainImage.setVisibility(View.VISIBLE);
			holder.mainName.setVisibility(View.VISIBLE);
			holder.mainLine.setVisibility(View.VISIBLE);
			holder.oneRelative.setVisibility(View.VISIBLE);
			holder.oneImage.setVisibility(View.VISIBLE);
			holder.oneName.setVisibility(View.VISIBLE);
			holder.oneLine.setVisibility(View.GONE);
			holder.twoRelative.setVisibility(View.GONE);
			holder.twoImage.setVisibility(View.GONE);
			holder.twoName.setVisibility(View.GONE);
			holder.twoLine.setVisibility(View.GONE);
			holder.threeRelative.setVisibility(View.GONE);
			holder.threeImage.setVisibility(View.GONE);
			holder.threeName.setVisibility(View.GONE);
			if (!StringUtils.isEmpty(ng.getNewsList().get(0).getNews_images())) {
				ImageDisplayHelper.displayImage(holder.mainImage,
						imageLoader.getDefaultOptions(),
						"http://cdn.example/"
								+ ng.getNewsList().get(0).getNews_images()
										.replace("thumb_", ""),
						ResourceIds.Drawable2.img_default);
			} else {
				holder.mainImage.setVisibility(View.GONE);
			}
			holder.mainName
					.setText(ng.getNewsList().get(0).getNews_name());
			final String name1 = ng.getNewsList().get(0).getNews_name();
			final String id1 = ng.getNewsList().get(0).getNews_id();
			holder.mainRelative
					.setOnClickListener(new TwoNewsFirstClickListener(this,
							name1, id1));
			// The other slots load the stored image name unchanged, so they show the thumbnail
			// rather than the full-size picture.
			if (!StringUtils.isEmpty(ng.getNewsList().get(1).getNews_images())) {
				ImageDisplayHelper.displayImage(holder.oneImage,
						imageLoader.getDefaultOptions(),
						"http://cdn.example/"
								+ ng.getNewsList().get(1).getNews_images(),
						ResourceIds.Drawable2.img_default);
			} else {
				holder.oneImage.setVisibility(View.GONE);
			}
			holder.oneName.setText(ng.getNewsList().get(1).getNews_name());
			final String name2 = ng.getNewsList().get(1).getNews_name();
			final String id2 = ng.getNewsList().get(1).getNews_id();
			holder.oneRelative
					.setOnClickListener(new TwoNewsSecondClickListener(this,
							name2, id2));
		} else if (needInflate == 3) {
			// Three entries: the first three slots are visible, and only the separator under the
			// third slot is hidden.
			holder.mainRelative.setVisibility(View.VISIBLE);
			holder.mainImage.setVisibility(View.VISIBLE);
			holder.mainName.setVisibility(View.VISIBLE);
			holder.mainLine.setVisibility(View.VISIBLE);
			holder.oneRelative.setVisibility(View.VISIBLE);
			holder.oneImage.setVisibility(View.VISIBLE);
			holder.oneName.setVisibility(View.VISIBLE);
			holder.oneLine.setVisibility(View.VISIBLE);
			holder.twoRelative.setVisibility(View.VISIBLE);
			holder.twoImage.setVisibility(View.VISIBLE);
			holder.twoName.setVisibility(View.VISIBLE);
			holder.twoLine.setVisibility(View.GONE);
			holder.threeRelative.setVisibility(View.GONE);
			holder.threeImage.setVisibility(View.GONE);
			holder.threeName.setVisibility(View.GONE);
			if (!StringUtils.isEmpty(ng.getNewsList().get(0).getNews_images())) {
				ImageDisplayHelper.displayImage(holder.mainImage,
						imageLoader.getDefaultOptions(),
						"http://cdn.example/"
								+ ng.getNewsList().get(0).getNews_images()
										.replace("thumb_", ""),
						ResourceIds.Drawable2.img_default);
			} else {
				holder.mainImage.setVisibility(View.GONE);
			}
			holder.mainName
					.setText(ng.getNewsList().get(0).getNews_name());
			final String name1 = ng.getNewsList().get(0).getNews_name();
			final String id1 = ng.getNewsList().get(0).getNews_id();
			holder.mainRelative
					.setOnClickListener(new ThreeNewsFirstClickListener(this,
							name1, id1));
			if (!StringUtils.isEmpty(ng.getNewsList().get(1).getNews_images())) {
				ImageDisplayHelper.displayImage(holder.oneImage,
						imageLoader.getDefaultOptions(),
						"http://cdn.example/"
								+ ng.getNewsList().get(1).getNews_images(),
						ResourceIds.Drawable2.img_default);
			} else {
				holder.oneImage.setVisibility(View.GONE);
			}
			holder.oneName.setText(ng.getNewsList().get(1).getNews_name());
			final String name2 = ng.getNewsList().get(1).getNews_name();
			final String id2 = ng.getNewsList().get(1).getNews_id();
			holder.oneRelative
					.setOnClickListener(new ThreeNewsSecondClickListener(this,
							name2, id2));
			// The third entry goes into the "two" slot; the slot names count from the main one, so
			// "two" holds index 2.
			if (!StringUtils.isEmpty(ng.getNewsList().get(2).getNews_images())) {
				ImageDisplayHelper.displayImage(holder.twoImage,
						imageLoader.getDefaultOptions(),
						"http://cdn.example/"
								+ ng.getNewsList().get(2).getNews_images(),
						ResourceIds.Drawable2.img_default);
			} else {
				holder.twoImage.setVisibility(View.GONE);
			}
			holder.twoName.setText(ng.getNewsList().get(2).getNews_name());
			final String name3 = ng.getNewsList().get(2).getNews_name();
			final String id3 = ng.getNewsList().get(2).getNews_id();
			holder.twoRelative
					.setOnClickListener(new ThreeNewsThirdClickListener(this,
							name3, id3));
		} else if (needInflate == 4) {
			// Four entries: every slot and separator is visible. The fourth slot has no separator
			// of its own.
			holder.mainRelative.setVisibility(View.VISIBLE);
			holder.mainImage.setVisibility(View.VISIBLE);
			holder.mainName.setVisibility(View.VISIBLE);
			holder.mainLine.setVisibility(View.VISIBLE);
			holder.oneRelative.setVisibility(View.VISIBLE);
			holder.oneImage.setVisibility(View.VISIBLE);
			holder.oneName.setVisibility(View.VISIBLE);
			holder.oneLine.setVisibility(View.VISIBLE);
			holder.twoRelative.setVisibility(View.VISIBLE);
			holder.twoImage.setVisibility(View.VISIBLE);
			holder.twoName.setVisibility(View.VISIBLE);
			holder.twoLine.setVisibility(View.VISIBLE);
			holder.threeRelative.setVisibility(View.VISIBLE);
			holder.threeImage.setVisibility(View.VISIBLE);
			holder.threeName.setVisibility(View.VISIBLE);
			if (!StringUtils.isEmpty(ng.getNewsList().get(0).getNews_images())) {
				ImageDisplayHelper.displayImage(holder.mainImage,
						imageLoader.getDefaultOptions(),
						"http://cdn.example/"
								+ ng.getNewsList().get(0).getNews_images()
										.replace("thumb_", ""),
						ResourceIds.Drawable2.img_default);
			} else {
				holder.mainImage.setVisibility(View.GONE);
			}
			holder.mainName
					.setText(ng.getNewsList().get(0).getNews_name());
			final String name1 = ng.getNewsList().get(0).getNews_name();
			final String id1 = ng.getNewsList().get(0).getNews_id();
			holder.mainRelative
					.setOnClickListener(new FourNewsFirstClickListener(this,
							name1, id1));
			if (!StringUtils.isEmpty(ng.getNewsList().get(1).getNews_images())) {
				ImageDisplayHelper.displayImage(holder.oneImage,
						imageLoader.getDefaultOptions(),
						"http://cdn.example/"
								+ ng.getNewsList().get(1).getNews_images(),
						ResourceIds.Drawable2.img_default);
			} else {
				holder.oneImage.setVisibility(View.GONE);
			}
			holder.oneName.setText(ng.getNewsList().get(1).getNews_name());
			final String name2 = ng.getNewsList().get(1).getNews_name();
			final String id2 = ng.getNewsList().get(1).getNews_id();
			holder.oneRelative
					.setOnClickListener(new FourNewsSecondClickListener(this,
							name2, id2));
			if (!StringUtils.isEmpty(ng.getNewsList().get(2).getNews_images())) {
				ImageDisplayHelper.displayImage(holder.twoImage,
						imageLoader.getDefaultOptions(),
						"http://cdn.example/"
								+ ng.getNewsList().get(2).getNews_images(),
						ResourceIds.Drawable2.img_default);
			} else {
				holder.twoImage.setVisibility(View.GONE);
			}
			holder.twoName.setText(ng.getNewsList().get(2).getNews_name());
			final String name3 = ng.getNewsList().get(2).getNews_name();
			final String id3 = ng.getNewsList().get(2).getNews_id();
			holder.twoRelative
					.setOnClickListener(new FourNewsThirdClickListener(this,
							name3, id3));
			// The fourth entry (index 3) fills the "three" slot with its thumbnail, or collapses
			// that image when no name is stored.
			if (!StringUtils.isEmpty(ng.getNewsList().get(3).getNews_images())) {
				ImageDisplayHelper.displayImage(holder.threeImage,
						imageLoader.getDefaultOptions(),
						"http://cdn.example/"
								+ ng.getNewsList().get(3).getNews_images(),
						ResourceIds.Drawable2.img_default);
			} else {
				holder.threeImage.setVisibility(View.GONE);
			}
			holder.threeName
					.setText(ng.getNewsList().get(3).getNews_name());
			final String name4 = ng.getNewsList().get(3).getNews_name();
			final String id4 = ng.getNewsList().get(3).getNews_id();
			// The listener replaces any one left on this slot by an earlier binding of the
			// recycled view.
			holder.threeRelative
					.setOnClickListener(new FourNewsFourthClickListener(this,
							name4, id4));
		}
	}

	/**
	 * Caches the child views of one inflated row. There is a main slot and three follow-on slots;
	 * each has a container, image and title, and every slot but the last also has a separator
	 * line.
	 */
	protected static class ViewHolder {
		TextView dateText;
		LinearLayout mainLayout;
		/**
		 * Tap target for the main slot; bindItems puts the click listener on this container, not
		 * on the image or text.
		 */
		RelativeLayout mainRelative;
		ImageView mainImage;// 图片
		TextView mainName;
		/**
		 * Separator under the main slot, shown only when a second slot follows.
		 */
		View mainLine;
		RelativeLayout oneRelative;
		ImageView oneImage;
		TextView oneName;
		View oneLine;
		RelativeLayout twoRelative;
		ImageView twoImage;
		TextView twoName;
		View twoLine;
		RelativeLayout threeRelative;
		ImageView threeImage;
		/**
		 * Last slot; no separator view is cached for it, so bindItems has none to toggle.
		 */
		TextView threeName;
	}
}
