package com.bralevex.sdk.utils;

public class PinyinUtil {

	public static String toPinyin(String smsName) {
		char[] strChar = smsName.toCharArray();
		// 设置汉字拼音输出的格式
		b.a.a.a.b_2 hanYuPinOutputFormat = new b.a.a.a.b_2();
		hanYuPinOutputFormat.a(b.a.a.a.a_2.a);
		hanYuPinOutputFormat.a(b.a.a.a.c.b);
		String tempStr = "";

		// 是否是中文字符
		for (int i = 0; i < strChar.length; i++) {
			// Only chars above 128 are converted, and only the first character of the returned
			// array's first entry is kept. On an exception the char is dropped and the loop goes
			// on.
			if (strChar[i] > 128) {
				try {
					tempStr += b.a.a.c.a(strChar[i], hanYuPinOutputFormat)[0]
							.charAt(0);
				} catch (b.a.a.a.a.a_2 e) {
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

	/**
	 * Input is trimmed. Only U+4E00 to U+9FA5 is converted, and the first entry is appended whole.
	 */
	public static String toPinyinWithTone(String s) {
		// 设置汉字拼音输出的格式
		b.a.a.a.b_2 format = new b.a.a.a.b_2();
		format.a(b.a.a.a.a_2.b);
		format.a(b.a.a.a.c.b);
		format.a(b.a.a.a.d.b);

		String pinyin = "";
		char[] input = s.trim().toCharArray();

		try {
			for (int i = 0; i < input.length; i++) {
				if (Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
					String[] temp = b.a.a.c.a(input[i], format);
					pinyin += temp[0];
				} else {
					pinyin += Character.toString(input[i]);
				}

			}
		} catch (b.a.a.a.a.a_2 e) {
			e.printStackTrace();
		}
		return pinyin;
	}

	/**
	 * Same conversion as toPinyin.
	 */
	public static String toPinyinSimple(String cityName) {
		char[] strChar = cityName.toCharArray();
		// 设置汉字拼音输出的格式
		b.a.a.a.b_2 hanYuPinOutputFormat = new b.a.a.a.b_2();
		hanYuPinOutputFormat.a(b.a.a.a.a_2.a);
		hanYuPinOutputFormat.a(b.a.a.a.c.b);
		String tempStr = "";

		// 是否是中文字符
		for (int i = 0; i < strChar.length; i++) {
			if (strChar[i] > 128) {
				try {
					tempStr += b.a.a.c.a(strChar[i], hanYuPinOutputFormat)[0]
							.charAt(0);
				} catch (b.a.a.a.a.a_2 e) {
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
