package cn.com.renvevex.core.utils;

import java.io.File;
import java.io.IOException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;

/**
 * 图片和Base64String的相互转换
 *
 */
public class Base64EnDeUtils {
	/**
    * 将图片转换成Base64编码的字符串
    * @param imageURL
    * @return
    * @throws IOException 
    */
public static String GetImageString(String imageURL) throws IOException {

		// imageURL is read as a local file path, and the whole file is loaded into memory at once.
		byte[] data=FileUtils.readFileToByteArray(new File(imageURL));

		return Base64.encodeBase64String(data); // 返回Base64编码过的字节数组字符串
  }
   
   /**
    * 将图片转换成标准Base64编码的字符串
    * @param imageURL
    * @return
    * @throws IOException 
    */
public static String GetEncoderImageString(String imageURL) throws IOException {

		byte[] data=FileUtils.readFileToByteArray(new File(imageURL));
		// This is the same call as in GetImageString, so both methods give the same output.
		return Base64.encodeBase64String(data); // 返回Base64编码过的字节字符串
  }
   
   /**
    * 使用Base64解码Base64字符生成图片
    * @param imgString
    * @return
    */
   public static byte[] GenerateImage(String imgString){
	   // This only decodes to bytes. Nothing is written to a file.
	   return Base64.decodeBase64(imgString);
   }
   
   
   /**
    * 使用Base64解码标准Base64编码字符串生成图片
    * @param imgString
    * @return
    */
   public static byte[] GenerateDecoderImage(String imgString){
	   
	   return Base64.decodeBase64(imgString);
   }

}
