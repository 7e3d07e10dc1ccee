package com.bratavia.appplugin.readexcel;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;

import jxl.Sheet;
import jxl.Workbook;

/**
 * 读取 assets 中的 .xls 表格：第一张表，第一行为表头，其后每行一条记录
 */
public class ReadExcel_Infos {

	/** 新车注册、转移登记、车辆年检网点：区域、负责人、单位名称、地址、手机、电话；读取失败返回 null */
	public static ArrayList<carTypeModel> getNewcarregistrationData(Context context, String fileName) {
		Sheet sheet = open(context, fileName);
		if (sheet == null) {
			return null;
		}
		ArrayList<carTypeModel> list = new ArrayList<carTypeModel>();
		for (int row = 1; row < sheet.getRows(); row++) {
			list.add(new carTypeModel(cell(sheet, 0, row), cell(sheet, 1, row), cell(sheet, 2, row),
					cell(sheet, 3, row), cell(sheet, 4, row), cell(sheet, 5, row)));
		}
		return list;
	}

	/** 交警服务超市：所属单位、社区名称、地址、超市电话；读取失败返回 null */
	public static ArrayList<trafficpoliceModel> getTrafficData(Context context, String fileName) {
		Sheet sheet = open(context, fileName);
		if (sheet == null) {
			return null;
		}
		ArrayList<trafficpoliceModel> list = new ArrayList<trafficpoliceModel>();
		for (int row = 1; row < sheet.getRows(); row++) {
			list.add(new trafficpoliceModel(cell(sheet, 0, row), cell(sheet, 1, row), cell(sheet, 2, row),
					cell(sheet, 3, row)));
		}
		return list;
	}

	private static Sheet open(Context context, String fileName) {
		try {
			InputStream in = context.getAssets().open(fileName);
			try {
				return Workbook.getWorkbook(in).getSheet(0);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String cell(Sheet sheet, int column, int row) {
		return column < sheet.getColumns() ? sheet.getCell(column, row).getContents().trim() : "";
	}
}
