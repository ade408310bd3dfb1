/*
 * Round-trips a file through Base64EnDeUtils: it is encoded to a string by path, decoded back to
 * bytes, and the result must equal what was written.
 */
package cn.com.renvevex.core.utils;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Base64EnDeUtilsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void fileToBase64AndBackGivesTheSameBytes() throws Exception {
		byte[] data = new byte[300];
		for (int i = 0; i < data.length; i++) {
			// i * 7 wraps when cast to byte, so the data holds negative byte values as well as
			// positive ones.
			data[i] = (byte) (i * 7);
		}
		File image = folder.newFile("image.png");
		Files.write(image.toPath(), data);

		String encoded = Base64EnDeUtils.GetImageString(image.getPath());
		assertArrayEquals(data, Base64EnDeUtils.GenerateImage(encoded));
	}
}
