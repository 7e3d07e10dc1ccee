/*
 * Binds ContentItem vehicle records to list rows. Brand, model and photo come from the item's
 * key/value sub-items, and a status parsed from the item's author field sets the choose button's
 * text and whether it can submit. Photos load through an ImageLoader2 with placeholder bitmaps.
 * Tapping an enabled choose button runs SubmitClickListener, which sends a DeviceModifyRequest
 * whose outcome arrives at resultHandler (an OrderResultHandler); that handler can signal the
 * caller's handler and open NewAddMakeAnPointmentActivity.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ContentItem;
import com.bralevex.sdk.common.ImageLoader2;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.ShareActivity;

import java.util.List;

public class DeviceListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private int layoutId;
	private List<ContentItem> items;
	ShareActivity activity;
	/**
	 * The caller's handler; OrderResultHandler sends it an empty message 1 after a successful
	 * submit.
	 */
	Handler handler;
	private ImageLoader2 imageLoader;

	public DeviceListAdapter(ShareActivity activity, List<ContentItem> items,
			int layoutId, Handler handler) {
		this.handler = handler;
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		this.layoutId = layoutId;
		this.items = items;
		Bitmap defaultImage = BitmapFactory.decodeResource(
				activity.getResources(),
				ResourceIds.Drawable2.widget_dface_loading);
		// Default image for ImageLoader2, decoded once here rather than for each row.
		imageLoader = new ImageLoader2(defaultImage);
	}

	@Override
	public int getCount() {
		return items.size();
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
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);

			viewHolder = new ViewHolder();
			viewHolder.titleView = (TextView) convertView
					.findViewById(ResourceIds.Id.home_title);
			viewHolder.modelView = (TextView) convertView
					.findViewById(ResourceIds.Id.zf);
			viewHolder.chooseButton = (Button) convertView
					.findViewById(ResourceIds.Id.list_device_item_ischoose);
			viewHolder.historyButton = (Button) convertView
					.findViewById(ResourceIds.Id.list_device_repair_his);
			viewHolder.managerView = (TextView) convertView
					.findViewById(ResourceIds.Id.manager_name_tv);
			viewHolder.imageView = (ImageView) convertView
					.findViewById(ResourceIds.Id.img);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		ContentItem item = items.get(position);
		int count = item.getSubItems().size();
		// Each sub-item is matched by key, so order does not matter; if a key repeats, the later
		// value wins because each match overwrites the view.
		for (int i = 0; i < count; i++) {
			if (item.getSubItems().get(i).getKey().equals("车辆品牌")) {
				viewHolder.titleView.setText(item.getSubItems().get(i)
						.getValue());
			}
			// Prefixed label; for example, a model value of A6 becomes the text 车辆型号:A6.
			if (item.getSubItems().get(i).getKey().equals("车辆型号")) {
				viewHolder.modelView.setText("车辆型号:"
						+ item.getSubItems().get(i).getValue());
			}
			if (item.getSubItems().get(i).getKey().equals("车辆照片")) {
				String url = item.getSubItems().get(i).getValue();
				// A non-empty photo value becomes a thumbnail URL by adding a fixed base in front,
				// and displayImage gets product_loading as its placeholder; an empty value shows
				// product_loading directly.
				if (!StringUtils.isEmpty(url)) {
					String imageUrl = "http://images.example/thumb_"
							+ url;
					Bitmap bmp = BitmapFactory.decodeResource(
							activity.getResources(),
							ResourceIds.Drawable2.product_loading);
					imageLoader.displayImage(imageUrl, viewHolder.imageView,
							bmp);
					viewHolder.imageView.setVisibility(View.VISIBLE);
				} else {
					viewHolder.imageView
							.setImageResource(ResourceIds.Drawable2.product_loading);
					viewHolder.imageView.setVisibility(View.VISIBLE);
				}

			}
		}

		viewHolder.titleView.setTag(item);
		viewHolder.chooseButton.setTag(item);
		String status = item.getAuthor();
		int statusValue = StringUtils.parseStatus((Object) status);
		viewHolder.chooseButton.setText(StringUtils.statusText(statusValue));
		// Only status value 6 enables the button and attaches the submit listener. A disabled
		// button delivers no clicks, so a listener left on a recycled row does not fire.
		if (statusValue == 6) {
			viewHolder.chooseButton.setEnabled(true);
			viewHolder.chooseButton.setOnClickListener(submitClickListener);
		} else {
			viewHolder.chooseButton.setEnabled(false);
		}
		viewHolder.historyButton.setTag(item);
		viewHolder.historyButton.setOnClickListener(historyClickListener);
		return convertView;
	}

	static class ViewHolder {
		public TextView titleView;
        public TextView modelView;
		public Button chooseButton;
		public Button historyButton;
		public TextView managerView;
		public ImageView imageView;
	}

	// 查看所有的维修记录
	private View.OnClickListener historyClickListener = new RepairHistoryClickListener(this);

	/**
	 * Like historyClickListener, one instance serves every row and reads the tapped item from the
	 * button's tag.
	 */
	private View.OnClickListener submitClickListener = new SubmitClickListener(this);

	// 提交预约单请求的结果处理：关闭提示，成功时打开新预约单界面，否则提示错误
	Handler resultHandler = new OrderResultHandler(this);

}
