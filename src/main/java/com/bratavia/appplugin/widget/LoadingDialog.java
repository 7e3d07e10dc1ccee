package com.bratavia.appplugin.widget;

import android.app.Dialog;
import android.content.Context;

import com.bratavia.appplugin.R;

/**
 * 加载中对话框：在请求进行时盖住界面
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.loading_dialog);
		setCanceledOnTouchOutside(false);
	}
}
