/*
 * Bottom-anchored action popup for one image out of a list, with detail, send, delete and cancel
 * buttons. Each button has its own package-private listener class that reads this object's
 * package-visible fields. Callers hand over the parallel image lists with setData, choose an entry
 * with setSelectedIndex, set the result listener and then call show. Each button closes the window
 * and reports back through ImageEditListener.onResult.
 */
package com.bralevex.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bralevex.sdk.ResourceIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ImageEditPopup {
	PopupWindow popupWindow;
	private LinearLayout contentView;
	private Button btnDetail;
	private Button btnSend;
	private Button btnDelete;
	private Button btnCancel;

	/**
	 * The entry the button handlers act on; it must be a valid index into the vectors before any
	 * button is pressed.
	 */
	int selectedIndex;

	/**
	 * bitmaps, imageUrls, localPaths, checked and descriptions are read with the same index, so
	 * entries at one position describe one image.
	 */
	List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	Vector<String> imageUrls = new Vector<String>();
	Vector<String> localPaths = new Vector<String>();
	Vector<Boolean> checked = new Vector<Boolean>();
	Vector<String> descriptions = new Vector<String>();

	/**
	 * Given to the FileUploader that the send handler creates.
	 */
	Handler handler;

	/**
	 * Must be set before any button is pressed, because every handler calls it without a null
	 * check.
	 */
	ImageEditListener listener;

	/**
	 * show casts this to Activity and the send handler casts it to ShareActivity, so those paths
	 * need such an activity.
	 */
	Context context;

	public ImageEditPopup(Context context, Handler handler) {

		this.context = context;

		this.handler = handler;

		initViews();
		bindListeners();
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.contentView = (LinearLayout) inflater.inflate(
				ResourceIds.Layout.popup_image_edit, null);
		this.popupWindow = new PopupWindow(this.contentView,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.popupWindow
				.setAnimationStyle(ResourceIds.StyleRes.dialogWindowAnim_bottom);
		this.popupWindow.setOutsideTouchable(true);
		this.popupWindow.setFocusable(true);
		this.popupWindow.setBackgroundDrawable(new BitmapDrawable());

		this.btnDetail = (Button) this.contentView
				.findViewById(ResourceIds.Id.btn_detail);
		this.btnSend = (Button) this.contentView
				.findViewById(ResourceIds.Id.btn_send);
		this.btnDelete = (Button) this.contentView
				.findViewById(ResourceIds.Id.btn_delete);
		this.btnCancel = (Button) this.contentView
				.findViewById(ResourceIds.Id.btn_cancel);
	}

	private void bindListeners() {

		btnDetail.setOnClickListener(new ImageDetailClickListener(this));
		btnSend.setOnClickListener(new ImageSendClickListener(this));
		btnDelete.setOnClickListener(new ImageDeleteClickListener(this));
		btnCancel.setOnClickListener(new ImageCancelClickListener(this));
	}

	/**
	 * onlyDetail hides the send button and hideDelete hides the delete button. Passing false shows
	 * them again, so one popup can be reused for different entries.
	 */
	public void setSendDeleteVisible(boolean onlyDetail, boolean hideDelete) {

		if (onlyDetail) {
			btnSend.setVisibility(View.GONE);
		} else {
			btnSend.setVisibility(View.VISIBLE);
		}

		if (hideDelete) {
			btnDelete.setVisibility(View.GONE);
		} else {
			btnDelete.setVisibility(View.VISIBLE);
		}
	}

	public void show() {
		popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

	}

	public boolean isShowing() {
		return popupWindow.isShowing();
	}

	public void dismiss() {
		popupWindow.dismiss();
	}

	/**
	 * Keeps the caller's references rather than copies, so removals done by the delete handler
	 * also change the caller's vectors.
	 */
	public void setData(List<Bitmap> bitmaps, Vector<String> imageUrls,
			Vector<String> localPaths, Vector<Boolean> checked,
			Vector<String> descriptions) {
		this.bitmaps = bitmaps;
		this.imageUrls = imageUrls;
		this.checked = checked;
		this.localPaths = localPaths;
		this.descriptions = descriptions;
	}

	public void setSelectedIndex(int index) {
		this.selectedIndex = index;
	}

	public void setListener(ImageEditListener listener) {
		this.listener = listener;
	}

	/**
	 * forReplace is true only from the delete handler, which passes the updated lists; the other
	 * handlers pass nulls. action is 1 from the send handler and 0 from the rest.
	 */
	public interface ImageEditListener {
		public void onResult(boolean forReplace, List<Bitmap> bitmaps,
				Vector<String> imageUrls, Vector<String> localPaths,
				Vector<Boolean> checked, int action, Vector<String> descriptions);
	}
}
