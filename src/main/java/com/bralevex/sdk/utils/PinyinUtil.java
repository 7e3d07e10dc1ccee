/*
 * Converts Chinese text to pinyin with pinyin4j. toPinyin and toPinyinSimple run the same steps
 * and give initials, one uppercase letter per Chinese character. toPinyinWithTone gives full
 * lowercase syllables without tone marks, writing ü as v.
 */
package com.bralevex.sdk.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtil {

	public static String toPinyin(String smsName) {
		char[] strChar = smsName.toCharArray();
		// 设置汉字拼音输出的格式
		HanyuPinyinOutputFormat hanYuPinOutputFormat = new HanyuPinyinOutputFormat();
		hanYuPinOutputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		hanYuPinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		String tempStr = "";

		// 是否是中文字符
		for (int i = 0; i < strChar.length; i++) {
			// Any char above 128 goes to pinyin4j, which returns null for non-Chinese characters.
			// Indexing that null throws, the catch prints it, and the character is dropped; ASCII
			// is copied unchanged. Example: "A北京" becomes "ABJ".
			if (strChar[i] > 128) {
				try {
					// For a character with several readings, only the first is used.
					tempStr += PinyinHelper.toHanyuPinyinStringArray(strChar[i], hanYuPinOutputFormat)[0]
							.charAt(0);
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				tempStr += strChar[i];
			}
		}
		return tempStr;
	}

	public static String toPinyinWithTone(String s) {
		// 设置汉字拼音输出的格式
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(HanyuPinyinVCharType.WITH_V);

		String pinyin = "";
		// Input is trimmed first. Only characters from U+4E00 to U+9FA5 are converted, and
		// everything else, inner spaces included, is copied: "南京 A" becomes "nanjing A".
		char[] input = s.trim().toCharArray();

		try {
			for (int i = 0; i < input.length; i++) {
				if (Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
					String[] temp = PinyinHelper.toHanyuPinyinStringArray(input[i], format);
					pinyin += temp[0];
				} else {
					pinyin += Character.toString(input[i]);
				}

			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			e.printStackTrace();
		}
		return pinyin;
	}

	/**
	 * Same steps as toPinyin: "南京" becomes "NJ".
	 */
	public static String toPinyinSimple(String cityName) {
		char[] strChar = cityName.toCharArray();
		// 设置汉字拼音输出的格式
		HanyuPinyinOutputFormat hanYuPinOutputFormat = new HanyuPinyinOutputFormat();
		hanYuPinOutputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		hanYuPinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		String tempStr = "";

		// 是否是中文字符
		for (int i = 0; i < strChar.length; i++) {
			if (strChar[i] > 128) {
				try {
					tempStr += PinyinHelper.toHanyuPinyinStringArray(strChar[i], hanYuPinOutputFormat)[0]
							.charAt(0);
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				tempStr += strChar[i];
			}
		}
		return tempStr;
	}

}
