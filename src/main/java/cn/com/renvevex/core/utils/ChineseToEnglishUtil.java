/*
 * Converts Chinese text to pinyin, as full syllables or one letter per character, using pinyin4j
 * with lowercase, toneless output and ü written as v. Both transform methods and getFirstLetter go
 * through toPinYin, and nothing is kept between calls.
 */
package cn.com.renvevex.core.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class ChineseToEnglishUtil {

	/** 转换拼音时获取全拼 */
	private static final int CHINESE_TO_ENGLISH_TYPE_QUANPIN = 0;

	/** 转换拼音时获取简拼 */
	private static final int CHINESE_TO_ENGLISH_TYPE_JIANPIN = 1;

	/**
	 * 获取汉字字符串的首字母的拼音首字母
	 * 
	 * @param chinese
	 *            汉字字符串
	 * @return 汉语拼音首字母
	 */
	public static String getFirstLetter(String chinese) {
		String firstLetter = null;
		// Takes the first character of the full pinyin, so "第一" becomes "diyi" and then "d"; a
		// leading non-Chinese character is returned as itself.
		String pinyin = transformQuanPinyin(chinese);

		if (pinyin != null && pinyin.length() != 0) {
			firstLetter = String.valueOf(pinyin.charAt(0));
		} else {
			// Reached for null or empty pinyin, which is handed back unchanged as the result.
			firstLetter = pinyin;
		}

		return firstLetter;
	}

	/**
	 * Prints results for empty, null and Chinese input as a manual check.
	 */
	public static void main(String[] args) {
		System.out.println(transformQuanPinyin(""));
		System.out.println(transformJianPinyin(""));
		System.out.println(getFirstLetter(""));

		System.out.println(transformQuanPinyin(null));
		System.out.println(transformJianPinyin(null));
		System.out.println(getFirstLetter(null));

		System.out.println(transformQuanPinyin("第一个汉字的首字母"));
		System.out.println(transformJianPinyin("第一个汉字的首字母"));
		System.out.println(getFirstLetter("第一个汉字的首字母"));
	}

	/**
	 * 汉字转为全拼
	 * 
	 * @param chinese
	 *            汉字字符串
	 * @return 全拼
	 */
	public static String transformQuanPinyin(String chinese) {
		return toPinYin(chinese, CHINESE_TO_ENGLISH_TYPE_QUANPIN);
	}

	/**
	 * 汉字转为简拼
	 * 
	 * @param chinese
	 *            汉字字符串
	 * @return 简拼
	 */
	public static String transformJianPinyin(String chinese) {
		return toPinYin(chinese, CHINESE_TO_ENGLISH_TYPE_JIANPIN);
	}

	/**
	 * 将汉字转换为拼音
	 * 
	 * @param chineseString
	 * @param type
	 * @return String
	 */
	public static String toPinYin(String chineseString, int type) {
		// Null and empty input are returned as is, so callers get null back for null.
		if (chineseString == null || chineseString.length() == 0) {
			return chineseString;
		}
		char[] hanzhi = new char[chineseString.length()];
		for (int i = 0; i < chineseString.length(); i++) {
			hanzhi[i] = chineseString.charAt(i);
		}

		String[] pinyins = new String[chineseString.length()];

		// 设置汉字拼音输出的格式
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);// 小写（a,v）和大写（A, U）
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);// 无音标
															// 9ue（显示音标）,和u:
		format.setVCharType(HanyuPinyinVCharType.WITH_V);// （v,u:）u:代表ü（v和ü代表一样的）

		int len = hanzhi.length;
		StringBuilder py = new StringBuilder("");

		try {
			for (int i = 0; i < len; i++) {
				// 每个单字转拼音
				pinyins = PinyinHelper.toHanyuPinyinStringArray(hanzhi[i],
						format);
				// 如果不是汉字（比如标点等），结果为空或null。
				if (pinyins == null || pinyins.length == 0) {
					// Characters with no reading, such as punctuation or Latin letters, are copied
					// through, so "a第" becomes "adi".
					py.append(hanzhi[i]);
				} else {
					// 只取第一个拼音
					if (type == CHINESE_TO_ENGLISH_TYPE_QUANPIN) {
						py.append(pinyins[0]);
					} else {
						// Any type other than the full-pinyin constant takes this branch, keeping
						// one letter per syllable: "第一" gives "dy".
						py.append(pinyins[0].charAt(0));
					}
				}
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			// If the library rejects the format, the trace is printed and the text converted
			// before the failure is returned.
			e.printStackTrace();
		}

		return py.toString();
	}
}
