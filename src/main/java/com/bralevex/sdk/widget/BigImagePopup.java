/*
 * Shows an image full screen in a popup when a view is clicked whose tag holds the image's
 * address. The constructor inflates the layout and builds the window once. Each click loads the
 * tag's image into the same image view and shows the window centred over the activity's decor
 * view. Taps on the image or on the surrounding layout close it again through two small listeners
 * that reach the shared popupWindow field.
 */
package com.bralevex.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ImageDisplayHelper;

public class BigImagePopup implements View.OnClickListener {
	PopupWindow popupWindow;
	private LinearLayout contentView;
	private Context context;
	private ImageView bigImageView;
	private ImageDisplayHelper helper;

	public BigImagePopup(Context context) {
		this.context = context;
		helper = new ImageDisplayHelper();
		initViews();
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.contentView = (LinearLayout) inflater
				.inflate(ResourceIds.Layout.popup_big_image, null);
		this.popupWindow = new PopupWindow(this.contentView,
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		this.popupWindow
				.setAnimationStyle(ResourceIds.StyleRes.popupWindowAnim_center);
		this.popupWindow.setOutsideTouchable(true);
		this.popupWindow.setFocusable(true);
		this.popupWindow.setBackgroundDrawable(new BitmapDrawable());

		this.bigImageView = (ImageView) this.contentView
				.findViewById(ResourceIds.Id.img_big);
		
		// The image and the root layout each get a listener, so a tap anywhere in the popup closes
		// it.
		this.bigImageView.setOnClickListener(new BigImageCloseListener(this));
		this.contentView.setOnClickListener(new BigImageRootListener(this));
	}

	/** A tap on an image view shows the image its tag names full size over the screen (an activity's). */
	@Override
	public void onClick(View v) {
		ImageDisplayHelper.displayImageSimple(bigImageView, String.valueOf(v.getTag()), helper.getDefaultOptions());
		// The context given to the constructor must be an Activity, or this cast throws
		// ClassCastException.
		popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}
}
