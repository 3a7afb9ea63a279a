/*
 * Computes a size that keeps the input's aspect ratio, where one side equals the target's and, for
 * positive sizes, the other is at least as large, so the result covers the target box.
 */
package qualeren.addon.convert;

public class AspectFit {

	private static final String TAG = AspectFit.class.getName();
	
	
	public static boolean fitSize(int inWidth, int inHeight, int outWidth, int outHeight, Size dst){
		if (dst == null) {
			return false;
		}
		
		// This cross-multiplied ratio test picks the side to pin; 1280x720 into 200x200 takes the
		// else branch and gives 355x200 after integer division.
		if (inHeight*outWidth > inWidth*outHeight) {
			if (inWidth == 0) {
				return false;
			}
			dst.width = outWidth;
			dst.height = (int)(inHeight*outWidth/inWidth);
		} else {
			if (inHeight == 0) {
				return false;
			}
			dst.width = (int)(inWidth*outHeight/inHeight);
			dst.height = outHeight;
		}

		return true;
	}
}
