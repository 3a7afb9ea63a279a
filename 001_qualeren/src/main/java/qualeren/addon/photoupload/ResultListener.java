package qualeren.addon.photoupload;

import java.util.ArrayList;

/**
 * <pre>
 *  监听者：ResultListener
 *  功能：封装图片报名结果
 *  方法：
 *    onResult    处理结果
 * </pre>
 * 
 */
public interface ResultListener {
	/**
	 * <pre>
	 * 函数：onResult
	 * 功能：
	 *   处理图片报名结果
	 * 参数：
	 *   success    -    boolean        是否成功
	 *   paths      -    ArrayList        图片路径集合
	 * 返回值：
	 *   无
	 * 该函数被如下函数调用：
	 *   PhotoEnroller.notifySuccess()
	 *   PhotoEnroller.notifyFailure()
	 * 该函数调用了下列函数：
	 *   无
	 * 注意：
	 *   无
	 * </pre>
	 */
	public void onResult(boolean success, ArrayList paths);
}
