/*
 * Checks the PathUtil helpers: case-insensitive Ant-style URL matching against a pattern list,
 * splitting patterns out of text, stripping the context path from a request URI, and getAppPath,
 * which builds a folder path under the root named by a system property and creates the folder.
 */
package cn.com.renvevex.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockHttpServletRequest;

public class PathUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void checkRequestUrlMatchesAntPatternsIgnoringCase() {
		assertTrue(PathUtil.checkRequestUrl("/Admin/User/List.do", Arrays.asList("/login.do", "/admin/**")));
		assertFalse(PathUtil.checkRequestUrl("/public/index.do", Arrays.asList("/admin/**")));
		// A null pattern list matches nothing.
		assertFalse(PathUtil.checkRequestUrl("/admin/index.do", null));
	}

	@Test
	public void spliteUrlPatternsDropsBlankLines() {
		// Each line is trimmed and blank lines are dropped; text with no pattern at all gives
		// null, not an empty list.
		assertEquals(Arrays.asList("/admin/**", "/user/*.do"), PathUtil.spliteUrlPatterns(" /admin/** \n\n  \n/user/*.do\n"));
		assertNull(PathUtil.spliteUrlPatterns("  "));
	}

	@Test
	public void getRequestedUrlStripsTheContextPath() {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/shop/admin/list.do");
		request.setContextPath("/shop");
		assertEquals("/admin/list.do", PathUtil.getRequestedUrl(request));
	}

	@Test
	public void getAppPathBuildsUnderTheRootAndCreatesTheFolder() {
		String root = folder.getRoot().getPath() + "/";
		// The previous value is saved so that finally can restore it, or clear the property if
		// none was set, and other tests are not affected.
		String old = System.setProperty("newsletter.root", root);
		try {
			String path = PathUtil.getAppPath("upload", "images/");
			// The result is the root, then upload plus a slash, then images/ as given.
			assertEquals(root + "upload/images/", path);
			assertTrue(new File(path).isDirectory());
		} finally {
			if (old == null) {
				System.clearProperty("newsletter.root");
			} else {
				System.setProperty("newsletter.root", old);
			}
		}
	}
}
