/*
 * A yes/no dialog built from the dialog_custom layout, with the app name as title, a prompt about
 * discarding unsaved images, and two buttons. The constructor inflates and wires everything and
 * sizes the window to 90% of the screen width, and showMessage displays the dialog with new text.
 * Each button dismisses the dialog and then reports true or false to the listener from
 * setOnConfirmResultListener, if one is set.
 */
package com.bralevex.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.ShareActivity;

public class ConfirmDialog extends Dialog {

	private Context context;
	private LayoutInflater inflater;
	private TextView tvTitle;
	private TextView tvContent;
	private ShareActivity act;

	/**
	 * Package-private so that the positive and negative click listeners can reach it after
	 * dismissing.
	 */
	OnConfirmResultListener listener;

	public ConfirmDialog(Context context, int theme) {
		super(context, theme);
		// The context must be a ShareActivity; any other context throws ClassCastException here.
		act = (ShareActivity) context;
		// 获取上下文
		this.context = context;
		// 获取布局加载器
		inflater = LayoutInflater.from(context);
		LinearLayout mainView = (LinearLayout) inflater.inflate(ResourceIds.Layout.dialog_custom, null);

		tvTitle = (TextView) mainView.findViewById(ResourceIds.Id.alertTitle);
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText(ResourceIds.StringRes.app_name);

		tvContent = (TextView) mainView.findViewById(ResourceIds.Id.message);
		tvContent.setVisibility(View.VISIBLE);
		tvContent.setText("您有图片未保存，确定放弃吗？");

		// Only the first and third buttons of the layout are used, and each one's container has to
		// be made visible as well as the button itself.
		Button btnPositive = (Button) mainView.findViewById(ResourceIds.Id.button1);
		LinearLayout container1 = (LinearLayout) mainView.findViewById(ResourceIds.Id.layout_button1);
		container1.setVisibility(View.VISIBLE);
		btnPositive.setVisibility(View.VISIBLE);
		btnPositive.setText("确定");

		Button btnNegative = (Button) mainView.findViewById(ResourceIds.Id.button3);
		LinearLayout container3 = (LinearLayout) mainView.findViewById(ResourceIds.Id.layout_button3);
		container3.setVisibility(View.VISIBLE);
		btnNegative.setVisibility(View.VISIBLE);
		btnNegative.setText("取消");
		// 定义Dialog布局和参数
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		setContentView(mainView, params);

		// 获取对话框所在的窗体
		Window dialogWindow = getWindow();
		// 获取屏幕宽高
		Display d = getWindow().getWindowManager().getDefaultDisplay();
		// 获取对话框当前的属性
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// For example, a 1080 px wide display gives a 972 px wide dialog.
		lp.width = (int) (d.getWidth() * 0.9); // 宽度为屏幕宽度的 90%
		dialogWindow.setAttributes(lp);

		// 设置对话框的按钮监听[确定][取消]
		btnPositive.setOnClickListener(new PositiveClickListener(this));

		btnNegative.setOnClickListener(new NegativeClickListener(this));
	}

	public void showMessage(String title, String message) {
		// The content is set after show(), replacing the default prompt.
		show();
		tvContent.setText(message);
	}


	public void setOnConfirmResultListener(OnConfirmResultListener listener) {
		this.listener = listener;
	}

	public interface OnConfirmResultListener {
		public void onResult(boolean okay);
	}
}
