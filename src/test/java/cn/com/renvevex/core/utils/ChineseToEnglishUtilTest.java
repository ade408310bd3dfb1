/*
 * Checks the three pinyin conversions of ChineseToEnglishUtil on one phrase (the full pinyin, one
 * initial per character, and only the first initial) and how they handle null, empty and
 * non-Chinese input.
 */
package cn.com.renvevex.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ChineseToEnglishUtilTest {

	@Test
	public void convertsChineseToPinyin() {
		assertEquals("diyigehanzideshouzimu", ChineseToEnglishUtil.transformQuanPinyin("第一个汉字的首字母"));
		assertEquals("dyghzdszm", ChineseToEnglishUtil.transformJianPinyin("第一个汉字的首字母"));
		assertEquals("d", ChineseToEnglishUtil.getFirstLetter("第一个汉字的首字母"));
	}

	@Test
	public void returnsNullAndEmptyUnchanged() {
		// null comes back as null and the empty string as empty, with no exception.
		assertNull(ChineseToEnglishUtil.transformQuanPinyin(null));
		assertNull(ChineseToEnglishUtil.getFirstLetter(null));
		assertEquals("", ChineseToEnglishUtil.transformJianPinyin(""));
		assertEquals("", ChineseToEnglishUtil.getFirstLetter(""));
	}

	@Test
	public void keepsCharactersThatAreNotChinese() {
		// Letters, digits and punctuation pass through unchanged, and only the Chinese characters
		// are converted.
		assertEquals("A1,hanzi!", ChineseToEnglishUtil.transformQuanPinyin("A1,汉字!"));
		assertEquals("A1,hz!", ChineseToEnglishUtil.transformJianPinyin("A1,汉字!"));
	}
}
