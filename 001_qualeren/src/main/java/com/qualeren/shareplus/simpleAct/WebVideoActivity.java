/*
 * Shows site pages in a web view with a title bar, a back-to-game or close button and an avatar.
 * onCreate replaces a missing or game-video start address with the club page from clubUrl and
 * fetches the game icon; other start addresses are kept as given. Loads pass through openUrl and
 * shouldOverrideUrlLoading, which send numbered site pages elsewhere and add mobile parameters to
 * other site links through rewriteUrl and fixUrl. Account listeners are registered in
 * bindListeners and removed in onDestroy.
 */
package com.qualeren.shareplus.simpleAct;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import net.qualeren.addon.R;
import com.qualeren.shareplus.baseAct.WebViewActivity;
import com.qualeren.shareplus.kit.baselib2.ui.CircleView;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Web page screen for game video and community pages. It rewrites privetix.com addresses before
 * loading them and hands some pages to other screens.
 */
public class WebVideoActivity extends WebViewActivity {

	private ImageButton backButton;
	private TextView titleText;
	ImageView titleIcon;
	private Button backGameButton;
	/**
	 * When set and the current page is a game-video page, updateVideoVisibility shows the title
	 * icon and hides the gap.
	 */
	boolean gameVideoMode = false;
	/**
	 * True only when onCreate found no start address; the other branch of onCreate sets it false.
	 */
	boolean closeOnly = false;
	private FrameLayout gapLayout;

	/**
	 * Game icon download, started only on the club-page path of onCreate and cancelled in
	 * onDestroy.
	 */
	private qualeren.addon.toolkit.ImageTask iconDownloader;

	protected CircleView avatarView;
	/**
	 * Both account listeners are kept as fields so that onDestroy can remove the same instances
	 * bindListeners added.
	 */
	private qualeren.addon.callback2.StartIntEvent connectionListener;
	private qualeren.addon.callback2.ReadyIntEvent networkListener;
	/**
	 * Decoded and rewritten "ref=" target of the last login or signup link, or null; parseRefParam
	 * sets it.
	 */
	String refUrl;

	/**
	 * Address from a prevUrl scheme link; the next back press with history opens it instead of
	 * stepping back, then clears it.
	 */
	private String prevUrl = null;

	/**
	 * Becomes true at the very start of onDestroy; it is package-visible, like gameVideoMode and
	 * closeOnly.
	 */
	boolean destroyed = false;

	@Override
	protected int getLayoutId() {
		return R.layout.act_webview;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// bindListeners needs the views from bindViews to be set already, so it comes after
		// super.onCreate.
		bindListeners();
		// A missing start address and a game-video address both lead to the club page for the
		// current channel.
		if (startUrl == null || startUrl.contains("http://shouyou.privetix.com/game/video")) {
			if (startUrl == null) {
				closeOnly = true;
				backGameButton.setText(R.string.aipaishare_backgame2);
			}
			iconDownloader = new qualeren.addon.toolkit.ImageTask();
			iconDownloader.setListener(new WebVideoImageLoadListener(this));
			// The start address is replaced even when it was already a game-video address, so its
			// own query is dropped.
			startUrl = clubUrl();
			// The icon is requested by tag on channel 1 and by level elsewhere, the same split
			// clubUrl makes.
			if (qualeren.addon.bootstrap.SdkHost.getChannel() == 1) {
				iconDownloader.start("http://www.lieyou.com/lieyou/mobile/community/icon?type=name&value="
						+ qualeren.addon.account.RecordController.getMainInstance().getTag(), true, -1L, qualeren.addon.support.AppDirs
						.getImgWebDir(qualeren.addon.bootstrap.SdkHost.getAppContext()).getPath());
			} else {
				iconDownloader.start("http://www.lieyou.com/lieyou/mobile/community/icon?type=id&value="
						+ qualeren.addon.account.RecordController.getMainInstance().getLevel(), true, -1L, qualeren.addon.support.AppDirs
						.getImgWebDir(qualeren.addon.bootstrap.SdkHost.getAppContext()).getPath());
			}
			// openUrl passes privetix.com addresses through rewriteUrl, so any missing mobile
			// parameters are appended here.
			openUrl(startUrl, false);
		} else {
			// Other start addresses keep startUrl unchanged and are not opened by this method; the
			// button shows the close label.
			closeOnly = false;
			backGameButton.setText(R.string.baselib_close);
			if (startUrl.contains("http://m.privetix.com/mobile/sdk/index_appId-")) {
				avatarView.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.userdefault));
			}
		}
		// The title icon starts hidden; updateVideoVisibility decides it after each page finishes.
		titleIcon.setVisibility(View.GONE);
		// A logged-in user also gets the account avatar fetched over the default picture.
		if (qualeren.addon.account.AccountManager.getInstance().isLoggedIn()) {
			loadDefaultIcon();
		}
	}

	/**
	 * The player club's page for the game, per platform (as the icon's address in onCreate).
	 */
	static String clubUrl() {
		// Channel 1 keys the page by the record's tag; other channels key it by level and add
		// mobile parameters and a tab fragment.
		if (qualeren.addon.bootstrap.SdkHost.getChannel() == 1) {
			return "http://shouyou.privetix.com/game/video?type=name&top=0&value="
					+ qualeren.addon.account.RecordController.getMainInstance().getTag();
		}
		return "http://shouyou.privetix.com/game/video?dev&type=id&top=0&value="
				+ qualeren.addon.account.RecordController.getMainInstance().getLevel() + "&aipaiMobile=1&v=3#tab3";
	}

	// Lets the listener classes of this package reload the avatar.
	static void loadAvatar(WebVideoActivity activity) {
		activity.loadDefaultIcon();
	}

	private void loadDefaultIcon() {
		// The default picture is set at once, and the downloaded avatar is handed to
		// WebVideoAvatarUpdateListener.
		avatarView.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.userdefault));
		qualeren.addon.toolkit.ImageTask tsk = new qualeren.addon.toolkit.ImageTask();
		tsk.setListener(new WebVideoAvatarUpdateListener(this));
		tsk.start(qualeren.addon.account.AccountManager.getInstance().getAvatar(), true, 86400000L, qualeren.addon.support.AppDirs
				.getImgHeadDir(qualeren.addon.bootstrap.SdkHost.getAppContext()).getPath());
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		// iconDownloader exists only when onCreate took the club-page path, hence the null check.
		if (iconDownloader != null) {
			iconDownloader.cancel();
		}
		qualeren.addon.account.AccountManager.getInstance().removeListener(connectionListener);
		qualeren.addon.account.AccountManager.getInstance().removeListener(networkListener);
		super.onDestroy();
	}

	@Override
	protected void bindViews() {
		bindPage();
		webView.setBackgroundColor(android.graphics.Color.BLACK);

		backGameButton = (Button) contentView.findViewById(R.id.btn_backgame);

		backButton = (ImageButton) contentView.findViewById(R.id.title_button_back);

		titleText = (TextView) contentView.findViewById(R.id.titlebar_text);
		titleIcon = (ImageView) contentView.findViewById(R.id.title_icon);
		gapLayout = (FrameLayout) contentView.findViewById(R.id.gap);

		avatarView = (CircleView) contentView.findViewById(R.id.cirle_v);
	}

	// Adds the mobile view parameters to a page address.
	private String rewriteUrl(String url) {
		// Adds v=2, top=0, aipaiMobile=1 and c=1 in that order, each only when absent. For
		// example, "p#x" becomes "p?v=2&top=0&aipaiMobile=1&c=1#x".
		String u = url;
		u = fixUrl(u, "v=2");
		u = fixUrl(u, "top=0");
		u = fixUrl(u, "aipaiMobile=1");
		u = fixUrl(u, "c=1");
		// The tb=1 test uses the original address while the card test uses the rewritten one; the
		// card path is replaced only when its sdk form is not already there, so the suffix is
		// never doubled.
		if (url.contains("http://shouyou.privetix.com/c") || url.contains("http://shouyou.privetix.com/app/")
				|| url.contains("http://shouyou.privetix.com/gonglue/")) {
			u = fixUrl(u, "tb=1");
		} else if (u.contains("http://m.privetix.com/mobile/home_action-card") && !u.contains("http://m.privetix.com/mobile/home_action-card_sdk-")) {
			u = u.replace("http://m.privetix.com/mobile/home_action-card", "http://m.privetix.com/mobile/home_action-card_sdk-1");
		}
		return u;
	}

	/**
	 * Appends param with "?" or "&" unless "?param" or "&param" already occurs as a substring. For
	 * example fixUrl("a?b=1", "c=1") gives "a?b=1&c=1", and fixUrl("a", "c=1") gives "a?c=1".
	 */
	public static String fixUrl(String url, String param) {
		String fragment = "";
		// The fragment is split off first so parameters land before '#', and it is reattached at
		// the end; fixUrl("a?b=1#t", "c=1") gives "a?b=1&c=1#t".
		int hash = url.indexOf('#');
		if (hash >= 0) {
			fragment = url.substring(hash);
			url = url.substring(0, hash);
		}
		// The empty branch means the parameter is already present, so only the fragment is
		// reattached.
		if (url.contains("?" + param) || url.contains("&" + param)) {
		} else if (url.contains("?")) {
			url += "&" + param;
		} else {
			url += "?" + param;
		}
		return url + fragment;
	}
	
	@Override
	public void onBackPressed() {
		// Hiding the keyboard does not consume the press; handling goes on below.
		if (keyboardVisible) {
			hideKeyboard();
		}
		// A full-screen custom view is closed before any page navigation happens.
		if (customView != null) {
			chromeClient.onHideCustomView();
		} else if (webView.canGoBack()) {

			// On the SDK index page or the address page with index=1, back closes the screen
			// instead of stepping through history.
			if (currentUrl.contains("http://m.privetix.com/mobile/sdk/index_appId-") && currentUrl.contains("index=1")) {
				finish();
			} else if (currentUrl.contains("http://m.privetix.com/mobile/sdk/user_action-address_bid-")
					&& currentUrl.contains("index=1")) {
				finish();
			} else if (prevUrl != null) {
				openUrl(prevUrl, false);
				prevUrl = null;
			} else {
				goingBack = true;
				// Clearing blankTitle lets onPageFinished show the title of the page reached by
				// going back.
				blankTitle = false;
				webView.goBack();
			}
		} else {
			// With no history left, back closes the screen.
			finish();
		}
	}

	@Override
	protected void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);

	}

	final void updateVideoVisibility() {
		// The icon is shown and the gap hidden only in game-video mode on a game-video page; every
		// other case does the reverse.
		if (gameVideoMode && currentUrl != null && currentUrl.contains("http://shouyou.privetix.com/game/video")) {
			titleIcon.setVisibility(View.VISIBLE);
			gapLayout.setVisibility(View.GONE);
		} else {
			titleIcon.setVisibility(View.GONE);
			gapLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// blankTitle forces an empty title; otherwise a null title, or one containing the http
		// scheme prefix, leaves the previous title text in place.
		if (blankTitle) {
			titleText.setText("");
		} else {
			String title = view.getTitle();
			if (title != null && !title.contains("http://")) {
				titleText.setText(view.getTitle());
			}
		}
		updateVideoVisibility();
		afterPageLoad();
	}

	private void afterPageLoad() {

	}

	private boolean isShouyouPage(String url) {
		// Matches the host at the start followed by one of b, c, x, hd, m, p or s, then digits and
		// a slash; a path starting /c12/ or /hd3/ matches, while /c/ or /game/ does not.
		Pattern p = Pattern.compile("^http://shouyou\\.privetix\\.com/(b|c|x|hd|m|p|s)\\d+/");
		Matcher m = p.matcher(url);
		return m.find();
	}

	@Override
	protected boolean shouldOverrideUrlLoading(WebView view, String url) {
		// ret starts true, meaning the web view does not load the address itself unless a branch
		// below changes it.
		boolean ret = true;
		// Numbered site pages leave this screen: in SDK mode they go to the browser, otherwise to
		// a new portrait, hardware-accelerated web view screen.
		if (qualeren.addon.config.AppConfig.isSdkMode()) {
			if (isShouyouPage(url)) {
				qualeren.addon.gesture.BrowserLauncher.openUrl(qualeren.addon.bootstrap.SdkHost.getAppContext(), url);
				return true;
			}
		} else {
			if (isShouyouPage(url)) {
				Bundle extras = new Bundle();
				extras.putString("startUrl", url);
				extras.putInt("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				int[] windowFlagArray = new int[] { WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED };
				extras.putIntArray("window_flag_array", windowFlagArray);
				qualeren.addon.gesture.ActivityLauncher.startActivityWithExtras(this, NewWebViewActivity.class.getName(),
						extras);
				return true;
			}
		}
		// A prevUrl scheme link only records its decoded remainder for the next back press; ret
		// stays true, so nothing loads.
		if (url.contains("privetix-vw://prevUrl/")) {
			prevUrl = URLDecoder.decode(url.substring("privetix-vw://prevUrl/".length()));
		} else if (url.contains("privetix.com/")) {
			{
				// Password, login and signup links are handled here and never loaded, because ret
				// stays true.
				if (url.contains("http://www.privetix.com/getpass.php")) {
					qualeren.addon.gesture.ActivityLauncher.startActivity(this, FindPwdActivity.class.getName());
				} else if (url.contains("m.privetix.com/mobile/login.php")) {
					// Login and signup both save the ref target, set loading state -1, show a
					// toast and start the account manager's login; they differ only in the toast
					// text and the login overload.
					parseRefParam(url);
					setLoadingState(-1);
					Toast.makeText(getPackageContext(), R.string.login_loading, Toast.LENGTH_SHORT).show();
					qualeren.addon.account.AccountManager.getInstance().login(getApplicationContext(), null);
				} else if (url.contains("m.privetix.com/mobile/signup.php")) {
					setLoadingState(-1);
					parseRefParam(url);
					Toast.makeText(getPackageContext(), R.string.login_regist_loading, Toast.LENGTH_SHORT).show();
					qualeren.addon.account.AccountManager.getInstance().login(getApplicationContext());
				} else {
					// Other privetix.com links are rewritten and passed to the base class, which
					// decides the return value.
					String newUrl = rewriteUrl(url);
					// Following any other site link forgets the saved prevUrl, so back uses normal
					// history again.
					prevUrl = null;
					ret = super.shouldOverrideUrlLoading(view, newUrl);
				}

			}
		} else {
			// Addresses outside privetix.com are left to the web view to load.
			ret = false;
			// Clearing blankTitle lets onPageFinished show the external page's title.
			blankTitle = false;
			prevUrl = null;
		}
		return ret;
	}

	// Keeps the decoded "ref=" target of a login or signup address.
	private void parseRefParam(String url) {
		// It is cleared first, so a link without a usable ref leaves null. For "x?ref=a%2Fb" the
		// index is 2, everything after "ref=" decodes to "a/b", and rewriteUrl turns it into
		// "a/b?v=2&top=0&aipaiMobile=1&c=1".
		refUrl = null;
		int index = url.indexOf("ref=");
		if (index > 0 && index + 4 < url.length()) {
			refUrl = URLDecoder.decode(url.substring(index + 4));
			refUrl = rewriteUrl(refUrl);
		}
	}

	@Override
	protected String getUserAgentSuffix() {
		// Result looks like " privetix/Android/norrinix/<package>/v(<code>_<name>)", with a leading
		// space.
		return " privetix/Android/norrinix/" + qualeren.addon.bootstrap.SdkHost.getAppContext().getPackageName() + "/v("
				+ qualeren.addon.config.AppConfig.getVersionCode() + "_" + qualeren.addon.config.AppConfig.getVersionName() + ")";
	}

	private void bindListeners() {
		// Each view listener and each account listener receives this screen.
		backGameButton.setOnClickListener(new WebVideoBackClickListener(this));
		backButton.setOnClickListener(new WebVideoActionClickListener(this));
		avatarView.setOnClickListener(new WebVideoAccountClickListener(this));
		connectionListener = new WebVideoLoginSuccessListener(this);
		networkListener = new WebVideoLoginFailureListener(this);
		qualeren.addon.account.AccountManager.getInstance().addListener(connectionListener);
		qualeren.addon.account.AccountManager.getInstance().addListener(networkListener);
	}

	@Override
	protected void openUrl(String url, boolean fromGesture) {
		// A null address goes straight to the base class unchanged.
		if (url != null) {
			// In SDK mode a numbered site page opens in the browser and this screen finishes
			// without loading anything.
			if (qualeren.addon.config.AppConfig.isSdkMode() && isShouyouPage(url)) {
				qualeren.addon.gesture.BrowserLauncher.openUrl(qualeren.addon.bootstrap.SdkHost.getAppContext(), url);
				finish();
				return;
			} else {
				// Other site addresses get the mobile parameters before being passed to the base
				// class.
				if (url.contains("privetix.com/")) {
					url = rewriteUrl(url);
				}
			}
		}
		super.openUrl(url, fromGesture);
	}
}
