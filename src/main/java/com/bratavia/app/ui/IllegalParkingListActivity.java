/*
 * Lists the user's illegal-parking reports with their processing status. requestList hands the
 * shared loadHandler to a new ActivityListHandler. handleResult takes a returned DetailList and a
 * tag, keeps the raw entries in resultList, and uses fillItems to copy them into the TicketInfo
 * list that ParkingListAdapter reads; the tag decides whether the list is replaced or appended to.
 * Each row shows its photos in a grid, a time and place line, a large day-month date and a
 * five-step status strip with one step highlighted. Returning from child screens or tapping the
 * right button reloads the list.
 */
package com.bratavia.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.model.DetailInfo;
import com.bralevex.sdk.model.DetailList;
import com.bralevex.sdk.handler.ActivityListHandler;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.widget.MyGridView;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.bratavia.app.R;
import com.bratavia.app.ui.adapter.ImageListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IllegalParkingListActivity extends AbsSubActivity {

	PullToRefreshListView listView;
	/**
	 * The same list instance is given to ParkingListAdapter, so fillItems changes what the adapter
	 * reads in place.
	 */
	private List<TicketInfo> items = new ArrayList<TicketInfo>();
	private ParkingListAdapter adapter;
	private ActivityListHandler listHandler;

	View footerView;
	TextView footerMore;
	ProgressBar footerProgress;
	int currentPage;
	Handler loadHandler;

	int page = 1;
	/**
	 * Raw results kept across responses. Replacing tags clear it first, while tag 3 appends to it.
	 */
	List<DetailInfo> resultList = new ArrayList<DetailInfo>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		loaded = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.illegal_parking_list);
		// The title bar views must be found before setListeners, which attaches listeners to
		// rightButton and topLeftLine.
		titleText = (TextView) findViewById(R.id.title);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		topLeftLine = (ImageView) findViewById(R.id.top_left_line);
		rightButton = (Button) findViewById(R.id.top_right);

		this.setLeftButton("", null);
		setTitleText("一键曝光");

		setListeners();
		loadData();
	}

	private ImageView topLeftLine;

	private void setListeners() {

		rightButton
				.setOnClickListener(new ParkingListClickListener(
						IllegalParkingListActivity.this));

		topLeftLine.setOnClickListener(new ScenePhotoOpenListener(
				IllegalParkingListActivity.this));

	}

	private void loadData() {
		setupList();
		requestFirstPage();
	}

	private void setupList() {
		adapter = new ParkingListAdapter(items, this);
		footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.listview_foot_progress);
		footerMore = (TextView) footerView
				.findViewById(R.id.listview_foot_more);
		listView = (PullToRefreshListView) findViewById(R.id.list_illparking);
		// The footer's progress bar and text found above are the same views later passed to the
		// load handler.
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new TicketItemClickListener(
            IllegalParkingListActivity.this));
		listView.setOnScrollListener(new ParkingListScrollListener(this));
		listView.setOnRefreshListener(new ParkingListRefreshListener(this));

	}

	private void requestFirstPage() {
		// Every later request in this class reuses this handler, so it must exist before
		// requestList is called. 10 is passed to the handler as its tag.
		loadHandler = createHandler(listView, adapter, footerMore,
				footerProgress, 10);
		// With no stored results, the first load uses tag 1. Otherwise the held results are
		// treated as complete: refresh ends, the list scrolls to the top and the footer shows the
		// full-load text.
		if (resultList.isEmpty()) {
			requestList(page, 1, loadHandler, 1, "", false);
		} else {
			listView.onRefreshComplete();
			listView.setSelection(0);
			footerMore.setText(R.string.load_full);
			footerProgress.setVisibility(View.GONE);
		}

	}

	private Handler createHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView footerMore, ProgressBar footerProgress,
			int requestTag) {
		return new ParkingListHandler(IllegalParkingListActivity.this, footerProgress,
				requestTag, listView, adapter, footerMore);
	}

	/**
	 * Tags 1, 2, 4 and 5 replace the list and set currentPage to page. Tag 3 appends and adds page
	 * to currentPage, e.g. 1 plus page 1 gives 2. Any other tag is ignored, and a result that is
	 * not a DetailList makes the cast throw ClassCastException.
	 */
	void handleResult(int page, Object result, int tag) {
		DetailList list;
		switch (tag) {
		case 1:
		case 2:
		case 4:
		case 5:
			list = (DetailList) result;
			System.out.println("list: " + list.getTotal());
			currentPage = page;
			resultList.clear();
			resultList.addAll(list.getItems());
			fillItems(resultList, 0);
			break;
		case 3:
			list = (DetailList) result;
			currentPage += page;
			resultList.addAll(list.getItems());
			fillItems(resultList, 1);
			break;
		}
	}

	/**
	 * Mode 0 empties items first, so items then mirrors resultItems one to one. Mode 1 keeps items
	 * and adds one TicketInfo per entry of resultItems; any other mode behaves like 1.
	 */
	private void fillItems(List<DetailInfo> resultItems, int mode) {
		switch (mode) {
		case 0:
			items.clear();
			break;
		case 1:

			break;
		}
		for (int i = 0; i < resultItems.size(); i++) {
			DetailInfo detail = resultItems.get(i);
			TicketInfo ticketInfo = new TicketInfo();
			// The adapter reads address as the ';'-separated photo list (IMAGES), detail as the
			// "YYYY-MM-DD hh:mm" start time, type as the place and photo as the status (STATE).
			ticketInfo.setTicketId(detail.getSummary());
			ticketInfo.setType(detail.getLabel());
			// Content goes into both date and address, but in this class only the address copy is
			// read, as the photo list.
			ticketInfo.setDate(detail.getContent());
			ticketInfo.setDetail(detail.getAddress());
			ticketInfo.setAddress(detail.getContent());
			ticketInfo.setRemark(detail.getRemark());
			ticketInfo.setPhoto(detail.getTitle());// 状态
			items.add(ticketInfo);
		}
	}

	public class ParkingListAdapter extends BaseAdapter {
		private List<TicketInfo> items;
		private LayoutInflater inflater;

		public ParkingListAdapter(List<TicketInfo> items, Context context) {
			this.items = items;
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0.
			return 0;
		}

		@SuppressWarnings("deprecation")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			TicketInfo item = items.get(position);
			// Views are looked up once per inflated row and cached as a ViewHolder tag for
			// recycled rows.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.illegal_parking_item,
						null);
				holder.dateText = (TextView) convertView
						.findViewById(R.id.tx_date);
				holder.remarkText = (TextView) convertView
						.findViewById(R.id.tx_remark);
				holder.addressText = (TextView) convertView
						.findViewById(R.id.tx_date_address);
				holder.confirmedText = (TextView) convertView
						.findViewById(R.id.tx_comfirmed);
				holder.handledText = (TextView) convertView
						.findViewById(R.id.tx_handled);
				holder.waitConfirmText = (TextView) convertView
						.findViewById(R.id.tx_wait_comfirm);
				holder.paidText = (TextView) convertView
						.findViewById(R.id.tx_paied);
				holder.rewardedText = (TextView) convertView
						.findViewById(R.id.tx_rewarded);
				holder.confirmedIcon = (ImageView) convertView
						.findViewById(R.id.iv_comfirmed);
				holder.handledIcon = (ImageView) convertView
						.findViewById(R.id.iv_handled);
				holder.waitConfirmIcon = (ImageView) convertView
						.findViewById(R.id.iv_wait_comfirm);
				holder.paidIcon = (ImageView) convertView
						.findViewById(R.id.iv_paied);
				holder.rewardedIcon = (ImageView) convertView
						.findViewById(R.id.iv_rewarded);
				holder.galleryGrid = (MyGridView) convertView
						.findViewById(R.id.gal_img);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// A recycled row still shows the previous row's highlight, so all status views go back
			// to the pending look before the current status is applied.
			resetStatusViews(holder);
			// 取得拍的照片，单独显示。
			String photoStr = item.getAddress();
			String stringDelims = ";";
			// Splitting "a;b" on ';' yields two photo entries. A null address throws
			// NullPointerException here.
			String[] photoUris = photoStr.split(stringDelims);
			ImageListAdapter adapter = new ImageListAdapter(IllegalParkingListActivity.this,
					Arrays.asList(photoUris));
			holder.galleryGrid.setAdapter(adapter);
			holder.galleryGrid.setSelector(R.color.transparent);
			// status: 1 已受理； 2 已确认； 3 已交款； 4 已奖励
			String status = item.getPhoto();
			if ("1".equals(status)) {
				holder.confirmedIcon.setBackgroundResource(R.drawable.ysl);
				holder.confirmedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				holder.confirmedText.setTextColor(getResources().getColor(
            R.color.ysl));
				holder.confirmedText.setText("已受理");
			} else if ("2".equals(status)) {
				holder.handledIcon.setBackgroundResource(R.drawable.yqr);
				holder.handledText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				holder.handledText.setTextColor(getResources().getColor(
            R.color.yqr));
				holder.handledText.setText("已确认");
			} else if ("3".equals(status)) {
				holder.paidIcon.setBackgroundResource(R.drawable.yjk);
				holder.paidText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				holder.paidText.setTextColor(getResources().getColor(
            R.color.yjk));
				holder.paidText.setText("已交款");
			} else if ("4".equals(status)) {
				holder.rewardedIcon.setBackgroundResource(R.drawable.yjl);
				holder.rewardedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				holder.rewardedText.setTextColor(getResources().getColor(
            R.color.yjl));
				holder.rewardedText.setText("已奖励");
			} else {
				holder.waitConfirmText.setTextSize(TypedValue.COMPLEX_UNIT_SP,
            16);
				holder.waitConfirmText.setText("待确认");
			}
			holder.remarkText.setText(item.getRemark());
			String detailStr = item.getDetail();
			// detail must follow the "YYYY-MM-DD hh:mm" layout, where characters 5 to 7 are the
			// month and 8 to 10 the day. A string shorter than 11 characters throws
			// StringIndexOutOfBoundsException.
			String time = detailStr.substring(11);
			String month = detailStr.substring(5, 7);
			String day = detailStr.substring(8, 10);
			// The day comes before the month and 月 is appended, e.g. day DD and month MM give
			// "DDMM月".
			String date = day + month + "月";
			SpannableString spannableStringA = new SpannableString("");
			String str = time + "  " + item.getType();
			SpannableString spannableString = new SpannableString(str);
			// Range 0 to 5 covers the five characters of "hh:mm" at 20dp. The two spaces at 5 and
			// 6 are left unsized, and the place from index 7 is 14dp; a time of another length
			// shifts these ranges.
			spannableString.setSpan(new AbsoluteSizeSpan(20, true), 0, 5,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableString.setSpan(new AbsoluteSizeSpan(14, true), 7,
					str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.addressText.setText(spannableString);
			SpannableString spannableStringdate = new SpannableString(date);
			// The two day digits are drawn at 30dp and the month with 月 at 20dp. The true flag
			// makes both sizes density-independent pixels.
			spannableStringdate.setSpan(new AbsoluteSizeSpan(30, true), 0, 2,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableStringdate.setSpan(new AbsoluteSizeSpan(20, true), 2,
					date.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.dateText.setText(spannableStringdate);
			// Keeps the row's TicketInfo on the date view.
			holder.dateText.setTag(item);
			return convertView;
		}

		public class ViewHolder {
			TextView dateText;
			TextView remarkText;
			TextView addressText;
			TextView confirmedText;
			TextView handledText;
			TextView waitConfirmText;
			TextView paidText;
			TextView rewardedText;
			ImageView confirmedIcon;
			ImageView handledIcon;
			ImageView waitConfirmIcon;
			ImageView paidIcon;
			ImageView rewardedIcon;
			MyGridView galleryGrid;
		}

		/**
		 * Puts all five steps back to pending: dqr colour, default text, 12sp size and the dcl
		 * icon.
		 */
		private void resetStatusViews(ViewHolder holder) {
			// status: 1 已受理； 2 已确认； 3 已交款； 4 已奖励
			holder.confirmedText.setTextColor(getResources().getColor(R.color.dqr));
			holder.handledText.setTextColor(getResources().getColor(R.color.dqr));
			holder.waitConfirmText.setTextColor(getResources().getColor(R.color.dqr));
			holder.paidText.setTextColor(getResources().getColor(R.color.dqr));
			holder.rewardedText.setTextColor(getResources().getColor(R.color.dqr));
			holder.confirmedText.setText("已受理");
			holder.handledText.setText("已确认");
			holder.waitConfirmText.setText("待确认");
			holder.paidText.setText("已交款");
			holder.rewardedText.setText("已奖励");
			holder.confirmedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			holder.handledText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			holder.waitConfirmText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			holder.paidText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			holder.rewardedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			holder.confirmedIcon.setBackgroundResource(R.drawable.dcl);
			holder.handledIcon.setBackgroundResource(R.drawable.dcl);
			holder.waitConfirmIcon.setBackgroundResource(R.drawable.dcl);
			holder.paidIcon.setBackgroundResource(R.drawable.dcl);
			holder.rewardedIcon.setBackgroundResource(R.drawable.dcl);
		}
	}

	/**
	 * The right button reloads the list from the server behind a progress dialog; the handler
	 * hides it for tag 5.
	 */
	void handleClick() {
		showProgress("正在刷新...");
		// Tag 5 makes handleResult replace the whole list with the fresh results.
		requestList(page, 1, loadHandler, 5, "", true);
	}

	/**
	 * Each call creates a new ActivityListHandler around h. It passes pageSize and a fixed 10 as
	 * strings, e.g. "1" and "10", along with the request code and temp flag.
	 */
	public void requestList(int page, int pageSize, Handler h,
			int requestCode, String summary, boolean isTemp) {
		listHandler = new ActivityListHandler(h);
		listHandler.load(pageSize + "", 10 + "", requestCode, isTemp);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent results) {
		super.onActivityResult(requestCode, resultCode, results);
		// Each child request code reloads with tag 2, replacing the list, only when the result
		// code equals the request code. Request 1 also needs the boolean extra "change" set to
		// true.
		switch (requestCode) {
		case 1:
			if (resultCode == 1) {
				if (results.getBooleanExtra("change", false)) {
					requestList(page, 1, loadHandler, 2, "", false);
				}
			}
			break;
		case 2:
			if (resultCode == 2) {
				requestList(page, 1, loadHandler, 2, "", false);
			}
			break;
		case 3:
			if (resultCode == 3) {
				requestList(page, 1, loadHandler, 2, "", false);

			}
			break;
		}

	}

}
