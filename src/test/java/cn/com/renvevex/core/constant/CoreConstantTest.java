/*
 * Pins CoreConstant.SECURITY_INDENTIFY_UTILS to the sample class name expected from the test
 * configuration.
 */
package cn.com.renvevex.core.constant;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoreConstantTest {

	@Test
	public void securityIndentifyUtilsIsReadFromCommonProperties() {
		assertEquals("cn.com.renvevex.sample.SampleSecurityIndentifyUtils", CoreConstant.SECURITY_INDENTIFY_UTILS);
	}
}
