package qualeren.addon.photoupload;

import qualeren.addon.toolkit.Md5Util;

/**
 * <pre>
 * 类：RequestSigner
 * 功能：
 *   为HTTP请求作签名
 * </pre>
 * 
 */
public class RequestSigner {

	/**
	 * <pre>
	 * 函数：sign
	 * 功能：
	 *   为HTTP请求作签名
	 * 参数：
	 *   bid          String    bid
	 *   mediabusType String    类型
	 * 返回值：
	 *   String    签名
	 * 该函数被如下函数调用：
	 *   PhotoEnroller.sendCheck() 
	 * 该函数调用了下列函数：
	 *   Md5Util.md5Hex()
	 * 注意：
	 *   无
	 * </pre>
	 */
	public static String sign(String bid, String mediabusType) {
		// 哈希
		String str = Md5Util.md5Hex((bid + "SIGN_SALT_PLACEHOLDER").getBytes());
		// 拼接图片类型
		str += mediabusType;
		// 转为数组操作
		StringBuffer newChars = new StringBuffer(str);
		// Reading from an untouched copy makes each swap use the original characters. Positions 1
		// and 5, 2 and 30, and 3 and 15 are exchanged. The hash plus type must be at least 31
		// characters long, or setCharAt throws.
		StringBuffer oldChars = new StringBuffer(str);
		// 字符交换
		newChars.setCharAt(1, oldChars.charAt(5));
		newChars.setCharAt(5, oldChars.charAt(1));
		newChars.setCharAt(2, oldChars.charAt(30));
		newChars.setCharAt(30, oldChars.charAt(2));
		newChars.setCharAt(3, oldChars.charAt(15));
		newChars.setCharAt(15, oldChars.charAt(3));

		// 哈希
		return Md5Util.md5Hex(newChars.toString().getBytes());
	}

}
