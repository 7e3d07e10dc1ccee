/*
 * Supplies fixed code/label lists for vehicle type, plate province prefix and plate type
 * dropdowns, holds a static back-navigation flag, and offers a confirmation dialog that launches
 * the UpdateDownload activity in download mode. Each list method builds a fresh ArrayList per
 * call, so callers may sort or edit the result without affecting later calls. The dialog's
 * download button calls doUpdate, which packs the target URL and the mode into Intent extras.
 */
package com.bratavia.appplugin.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.bratavia.appplugin.models.SpinnerItem;
import com.bratavia.appplugin.update.UpdateDownload;

import java.util.ArrayList;
import java.util.List;

public class DataUtil {
	/**
	 * BackFlag starts equal to OtherBackID (1); all three are non-final statics, so any code can
	 * reassign them for the whole process.
	 */
	public static int BaiDuBackID=0;
	public static int OtherBackID=1;
	public static int BackFlag=OtherBackID;

	/**
	 * Two-digit codes paired with vehicle type labels; list order is display order, so "02" comes
	 * before "01" and "99" is last.
	 */
	public static List<SpinnerItem> getChexing() {
	List<SpinnerItem> chexing = new ArrayList<SpinnerItem>();
	chexing.add(new SpinnerItem("02", "小型汽车"));
	chexing.add(new SpinnerItem("01", "大型汽车"));
	chexing.add(new SpinnerItem("03", "使馆汽车"));
	chexing.add(new SpinnerItem("04", "领馆汽车"));
	chexing.add(new SpinnerItem("05", "境外汽车"));
	chexing.add(new SpinnerItem("06", "外籍汽车"));
	chexing.add(new SpinnerItem("07", "两三轮摩托车"));
	chexing.add(new SpinnerItem("08", "轻便摩托车"));
	chexing.add(new SpinnerItem("09", "使馆摩托车"));
	chexing.add(new SpinnerItem("10", "领馆摩托车"));
	chexing.add(new SpinnerItem("11", "境外摩托车"));
	chexing.add(new SpinnerItem("12", "外籍摩托车"));
	chexing.add(new SpinnerItem("13", "农用运输"));
	chexing.add(new SpinnerItem("14", "拖拉机"));
	chexing.add(new SpinnerItem("15", "挂车"));
	chexing.add(new SpinnerItem("16", "教练汽车"));
	chexing.add(new SpinnerItem("17", "教练摩托车"));
	chexing.add(new SpinnerItem("18", "试验汽车"));
	chexing.add(new SpinnerItem("19", "试验摩托车"));
	chexing.add(new SpinnerItem("20", "临时入境汽车"));
	chexing.add(new SpinnerItem("21", "临时入境摩托车"));
	chexing.add(new SpinnerItem("22", "临时行驶车"));
	chexing.add(new SpinnerItem("23", "公安警车"));
	chexing.add(new SpinnerItem("99", "其它"));
	return chexing;
	}

	/**
	 * Province abbreviations used as both code and label; only "宁" has a different label, "宁(夏)".
	 */
	public static List<SpinnerItem> getList_sfsx() {
	List<SpinnerItem> list = new ArrayList<SpinnerItem>();
	list.add(new SpinnerItem("苏","苏"));
	list.add(new SpinnerItem("皖","皖"));
	list.add(new SpinnerItem("沪","沪"));
	list.add(new SpinnerItem("浙","浙"));
	list.add(new SpinnerItem("京","京"));
	list.add(new SpinnerItem("鄂","鄂"));
	list.add(new SpinnerItem("豫","豫"));
	list.add(new SpinnerItem("赣","赣"));
	list.add(new SpinnerItem("冀","冀"));
	list.add(new SpinnerItem("鲁","鲁"));
	list.add(new SpinnerItem("湘","湘"));
	list.add(new SpinnerItem("闽","闽"));
	list.add(new SpinnerItem("蒙","蒙"));
	list.add(new SpinnerItem("辽","辽"));
	list.add(new SpinnerItem("渝","渝"));
	list.add(new SpinnerItem("陕","陕"));
	list.add(new SpinnerItem("川","川"));
	list.add(new SpinnerItem("黑","黑"));
	list.add(new SpinnerItem("晋","晋"));
	list.add(new SpinnerItem("桂","桂"));
	list.add(new SpinnerItem("吉","吉"));
	list.add(new SpinnerItem("宁","宁(夏)"));
	list.add(new SpinnerItem("琼","琼"));
	list.add(new SpinnerItem("甘","甘"));
	list.add(new SpinnerItem("青","青"));
	list.add(new SpinnerItem("津","津"));
	list.add(new SpinnerItem("云","云"));
	list.add(new SpinnerItem("藏","藏"));
	list.add(new SpinnerItem("新","新"));
	return list;
	}

	/**
	 * Eight plate types whose code and label are the same text.
	 */
	public static List<SpinnerItem> getHpzl() {
	List<SpinnerItem> list = new ArrayList<SpinnerItem>();
	list.add(new SpinnerItem("小型汽车", "小型汽车"));
	list.add(new SpinnerItem("大型汽车", "大型汽车"));
	list.add(new SpinnerItem("两,三轮摩托车", "两,三轮摩托车"));
	list.add(new SpinnerItem("轻便摩托车", "轻便摩托车"));
	list.add(new SpinnerItem("挂车", "挂车"));
	list.add(new SpinnerItem("外籍汽车", "外籍汽车"));
	list.add(new SpinnerItem("外籍摩托车", "外籍摩托车"));
	list.add(new SpinnerItem("农用运输车", "农用运输车"));
	return list;
	}
	public static void showNorvitiaDialog(final Context _context) {
		// 创建一个AlertDialog.Builder
		AlertDialog.Builder builder = new AlertDialog.Builder(_context);
		// 设置属性
		builder.setInverseBackgroundForced(true);
		builder.setTitle("提示");
		builder.setMessage("是否下载“智行南京”");
		// Role and label are crossed: the negative button is labelled download and starts
		// doUpdate, while the positive button is labelled cancel and only dismisses.
		builder.setNegativeButton("下载",new DialogInterface.OnClickListener() {
					// 按钮点击事件
					public void onClick(DialogInterface dialog,						int whichButton) {
						dialog.dismiss();
						doUpdate(_context, "http://www.jtonline.cn/api/app.php?s=cgs&client=smartTraffic.apk");
					}
				});
		builder.setPositiveButton("取消",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}
	/**
	 * Package-private; starts UpdateDownload with extra "UpdateUrl" set to url and
	 * "UpdateOrDownload" set to "download".
	 */
	static void doUpdate(Context _context,String url) {
		Intent updateIntent = new Intent(_context,UpdateDownload.class);
		updateIntent.putExtra("UpdateUrl", url);
		updateIntent.putExtra("UpdateOrDownload", "download");
		_context.startActivity(updateIntent);
	}

}
