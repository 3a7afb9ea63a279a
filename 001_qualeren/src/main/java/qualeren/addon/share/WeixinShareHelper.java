package qualeren.addon.share;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

import com.qualeren.shareplus.baseAct.BaseActivity;

/**
 * WeChat sharing as the share screen calls it: WeChatShare, started from the screen's container
 * activity.
 */
public final class WeixinShareHelper {

	private static WeixinShareHelper instance;

	private WeixinShareHelper() {
	}

	public static WeixinShareHelper getInstance() {
		if (instance == null) {
			instance = new WeixinShareHelper();
		}
		return instance;
	}

	public boolean isInstalled(Context context) {
		return WeChatShare.getInstance().isWeChatInstalled(context);
	}

	/**
	 * To a WeChat chat: the text and the link.
	 */
	public boolean shareToSession(BaseActivity base, String url, String text, Bitmap thumb) {
		return WeChatShare.getInstance().shareText(base.getContainerActivity(), url, text);
	}

	/**
	 * To the WeChat timeline: the text and the link as the caption.
	 */
	public boolean shareToTimeline(BaseActivity base, String url, String text) {
		return WeChatShare.getInstance().shareImagesToTimeline(base.getContainerActivity(), new ArrayList<String>(), text + " " + url);
	}
}
