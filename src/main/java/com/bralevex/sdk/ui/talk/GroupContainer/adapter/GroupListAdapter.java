/*
 * Renders contacts and groups as rows from ItemInfo entries, judging from the id whether a row is
 * a group or a person. Each row gets a title and main text split from a dash-separated name, a
 * head image, and an icon whose taps go to a shared ContactClickListener. In offline mode, person
 * rows can also show phone numbers and a call button. The button's CallClickListener either dials
 * directly or, for two different numbers, opens showCallChoice with DialChoiceListener.
 * ContactClickListener also uses joinOrdered to build single-chat section ids.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.common.ImageLoader2;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.ShareActivity;

import java.util.List;

public class GroupListAdapter extends BaseAdapter {
	/**
	 * Package-visible so the click and dial listeners can start activities from it.
	 */
	ShareActivity context;
	private List<ItemInfo> items;
	private LayoutInflater inflater;
	private ImageLoader2 defaultAvatar;
	private ImageDisplayHelper imageLoader;
	private Handler handler;
	/**
	 * One listener serves every row; it finds the row's ItemInfo through the tapped view's tag.
	 */
	private View.OnClickListener clickListener = new ContactClickListener(this);

	public GroupListAdapter(ShareActivity context, List<ItemInfo> list) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.handler = new Handler();
		this.items = list;
		this.defaultAvatar = new ImageLoader2(BitmapFactory.decodeResource(
				context.getResources(), ResourceIds.Drawable2.user_group));
		this.imageLoader = new ImageDisplayHelper();
	}

	public int getCount() {
		return this.items.size();
	}

	/**
	 * getItem returns null and getItemId 0 for every position; a row's ItemInfo travels on its
	 * view tags instead.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0L;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		if (convertView == null) {
			// Passing the parent with false applies its layout params without attaching the row.
			convertView = this.inflater.inflate(
					ResourceIds.Layout.talkcontainer_group_listview, parent,
					false);

			holder = new GroupViewHolder();
			holder.titleView = ((TextView) convertView
					.findViewById(ResourceIds.Id.content_001));
			holder.phoneView = ((TextView) convertView
					.findViewById(ResourceIds.Id.content_002));
			holder.subtitleView = ((TextView) convertView
					.findViewById(ResourceIds.Id.content_003));
			holder.statusView = ((TextView) convertView
					.findViewById(ResourceIds.Id.content_004));
			holder.headView = ((ImageView) convertView
					.findViewById(ResourceIds.Id.ImageView01));
			holder.iconView = ((TextView) convertView
					.findViewById(ResourceIds.Id.tubiao));
			holder.callButton = ((TextView) convertView
					.findViewById(ResourceIds.Id.btn_call));
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();

		}

		ItemInfo itemInfo = items.get(position);

		String[] names = null;
		// An empty name splits to a single empty part, so it takes the one-part branch below.
		if (StringUtils.isEmpty(itemInfo.getName()))
			names = "".split("-");
		else {
			names = itemInfo.getName().split("-");
		}

		// An id that converts to 0, including through the default 0 for text that does not
		// convert, marks a group row.
		boolean bGroup = StringUtils.toInt(itemInfo.getId(), 0) == 0;

		int defaultHeadId = 0;

		defaultHeadId = bGroup ? ResourceIds.Drawable2.user_group
				: ResourceIds.Drawable2.child_image;

		// A one-part name hides the title and shows that part as the main text. "A-B" shows title
		// "A" and main text "B", and any parts after the second are dropped.
		if (names.length == 1) {
			holder.titleView.setText("");

			holder.titleView.setVisibility(View.GONE);
			holder.phoneView.setText(names[0]);

			holder.phoneView.setTag(itemInfo);

		} else {
			holder.titleView.setText(names.length > 0 ? names[0] : "");
			holder.titleView.setVisibility(View.VISIBLE);
			holder.phoneView.setText(names.length > 1 ? names[1] : "");
			holder.phoneView.setTag(itemInfo);
		}
		String photo = itemInfo.getImageUrl();
		// A photo loads as a thumbnail, with the type's default head as the stub, and the
		// background is cleared. Without one, the default head is shown over a shaped background.
		if (!StringUtils.isEmpty(photo)) {
			ImageDisplayHelper.displayImageSimple(holder.headView,
					"http://image-host.example/thumb_"
							+ photo, this.imageLoader
							.getStubOptions(defaultHeadId));
			holder.headView
					.setTag("http://image-host.example/thumb_"
							+ photo);
			holder.headView.setBackgroundDrawable(null);
		} else {
			holder.headView.setImageResource(defaultHeadId);
			holder.headView.setBackgroundDrawable(context.getResources()
					.getDrawable(ResourceIds.Drawable2.shape_head_bg));
		}

		// Group rows hide the subtitle, call button and status line and always show the main text
		// in black.
		if (bGroup) {
			holder.iconView.setTag(itemInfo);
			holder.iconView.setVisibility(View.VISIBLE);
			holder.iconView.setOnClickListener(this.clickListener);

			holder.subtitleView.setVisibility(View.GONE);
			holder.callButton.setVisibility(View.GONE);
			holder.statusView.setVisibility(View.GONE);
			holder.phoneView.setTextColor(Color.BLACK);
			// A group that has a user id gets a fixed label as its title, shown even if the
			// one-part branch hid it.
			if (!StringUtils.isEmpty(itemInfo.getUserId())) {
				holder.titleView.setText("自建分组");

				holder.titleView.setVisibility(View.VISIBLE);
			}
		} else {
			// A person's main text is blue only when the register state is exactly "REGISTER", and
			// black otherwise.
			if ((StringUtils.isEmpty(itemInfo.getRegisterState()))
					|| (!(itemInfo.getRegisterState().equals("REGISTER"))))
				holder.phoneView.setTextColor(Color.BLACK);
			else {
				holder.phoneView.setTextColor(Color.BLUE);
			}

			holder.subtitleView.setVisibility(View.GONE);
			holder.iconView.setTag(itemInfo);
			holder.iconView.setVisibility(View.VISIBLE);
			holder.iconView.setOnClickListener(this.clickListener);
			String mobile = itemInfo.getMobile();
			String telephone = itemInfo.getTelephone();

			// Phone numbers and the call button appear only in offline mode, and only when
			// getPhoneFlag() is 1 and at least one number is non-empty.
			if (SdkApplication.getInstance().offlineMode) {
				if (((1 != itemInfo.getPhoneFlag()) || (mobile == null) || ("".equals(mobile)))
						&& ((1 != itemInfo.getPhoneFlag()) || (telephone == null) || ("".equals(telephone))))
					holder.callButton.setVisibility(View.GONE);
				else {
					holder.callButton.setVisibility(View.VISIBLE);
				}
				if (((1 != itemInfo.getPhoneFlag()) || (((mobile == null) || ("".equals(mobile))) && ((telephone == null) || ("".equals(telephone)))))) {
					holder.statusView.setVisibility(View.GONE);
				} else {
					holder.statusView.setVisibility(View.VISIBLE);
					String phoneStr = "";
					// The status text joins both numbers with ";" unless they are equal. Mobile
					// "123" and telephone "456" show "123;456"; equal numbers show once, and
					// either one alone shows by itself.
					if ((mobile != null) && (!("".equals(mobile)))) {
						phoneStr = mobile;
					}

					if ((telephone != null) && (!("".equals(telephone)))) {
						if (!("".equals(phoneStr))) {
							if (!(mobile.equals(telephone))) {
								phoneStr = phoneStr + ";" + telephone;
							}
						} else {
							phoneStr = telephone;
						}
					}
					holder.statusView.setText(phoneStr);
				}
			} else {
				holder.callButton.setVisibility(View.GONE);
				holder.statusView.setVisibility(View.GONE);
			}

			// The tag and a new CallClickListener are set on every person row, including rows
			// whose button is hidden.
			holder.callButton.setTag(itemInfo);
			holder.callButton.setOnClickListener(new CallClickListener());
		}

		return convertView;
	}

	/**
	 * Offers mobile then telephone with nothing preselected; DialChoiceListener dials whichever
	 * entry is tapped.
	 */
	public void showCallChoice(String mobile, String telephone) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
		builder.setTitle("请选择要拨打的号码");
		String[] xuanze = { mobile, telephone };
		builder.setSingleChoiceItems(xuanze, -1, new DialChoiceListener(this,
				xuanze));
		android.app.AlertDialog dialog = builder.create();

		dialog.show();
	}

	/**
	 * Joins two ids smaller first, so the result ignores argument order: (42, 7) and (7, 42) both
	 * give "742". Equal ids give the id twice.
	 */
	String joinOrdered(int left, int right) {
		if (left > right)
			return right + "" + left;
		return left + "" + right;
	}

	protected static class GroupViewHolder {
		public TextView titleView;
		public TextView subtitleView;
		public TextView phoneView;
		public ImageView headView;
		public TextView iconView;
		public TextView callButton;
		public TextView statusView;
	}

	/**
	 * Dials directly when only one number is non-empty, or both are and they match. It asks
	 * through showCallChoice only when both are non-empty and differ. With neither number, a tap
	 * does nothing.
	 */
	public class CallClickListener implements View.OnClickListener {
		public void onClick(View v) {
			ItemInfo info = (ItemInfo) v.getTag();
			String mobile = info.getMobile();
			String telephone = info.getTelephone();

			if (((mobile != null) && (!("".equals(mobile)))) && ((telephone != null) && (!("".equals(telephone))))) {
				if (!(mobile.equals(telephone))) {
					GroupListAdapter.this.showCallChoice(mobile, telephone);
				} else {
					Intent intent = new Intent("android.intent.action.CALL",
							Uri.parse("tel:" + mobile));
					GroupListAdapter.this.context.startActivity(intent);
				}
			} else if ((mobile != null) && (!("".equals(mobile)))) {
				Intent intent = new Intent("android.intent.action.CALL", Uri
						.parse("tel:" + mobile));
				GroupListAdapter.this.context.startActivity(intent);
			} else if ((telephone != null) && (!("".equals(telephone)))) {
				Intent intent = new Intent("android.intent.action.CALL", Uri
						.parse("tel:" + telephone));
				GroupListAdapter.this.context.startActivity(intent);
			}
		}
	}
}
