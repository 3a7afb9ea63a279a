/*
 * Shows a full-screen dialog whose WebView loads the Sina or QQ OAuth page, then passes the
 * resulting token and expiry to a LoginCallback. Construction builds and shows the dialog at once.
 * The page's script calls shareplus_obj.onGotPage through ShareJsBridge, which fills token and
 * expiresIn and messages ShareHandler. ShareHandler calls the listener once tokenReady is true.
 * The package-private fields are the state these helper classes share.
 */
package qualeren.addon.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ShareLoginDialog {
	
	private static final String sinaUrl = "http://www.share-gateway.example/oauth2/sina&display=mobile";
	private static final String qqUrl = "http://www.share-gateway.example/oauth2/qq&display=mobile";
	
	private Activity activity;
	private Context context;
	
	private int type;
	private String loginUrl;
	
	WebView webView;
	ProgressBar progressBar;
	AlertDialog dialog;
	
	LoginCallback listener;
	
	String token;
	String expiresIn;
	
	/**
	 * Cleared by ShareHandler on delivery, so each time it becomes true, at most one result
	 * reaches the listener.
	 */
	boolean tokenReady = false;
	
	/**
	 * Built during field initialization, so it uses the Looper of the thread that constructs the
	 * dialog.
	 */
	Handler handler = new ShareHandler(this);
	
	/**
	 * Type 1 selects the Sina page and type 2 or 4 selects the QQ page; any other value leaves
	 * loginUrl null.
	 */
	public ShareLoginDialog(Activity former, Context ctx, int sinaOrQq) {
		activity = former;
		type = sinaOrQq;
		context = ctx;
		
		if(1 == type) {
			loginUrl = sinaUrl;
		} else if (2 == type || 4 == type) {
			loginUrl = qqUrl;
		}
		// The dialog is shown and the page starts loading here, before the caller can call
		// setListener(); a result that reaches ShareHandler while listener is still null is
		// dropped.
		setupView();
	}
	

	@SuppressLint("SetJavaScriptEnabled")
	private void setupView() {
		webView = new WebView(context);
		
		FrameLayout layout = new FrameLayout(context);
		
		dialog = new AlertDialog.Builder(activity).create();
		dialog.setView(new EditText(context));
		// Shown before setContentView, so the AlertDialog's own layout is already installed and is
		// then replaced by the frame.
		dialog.show();
		Window window = dialog.getWindow();
		// 宿主Activity全屏时对话框也全屏
		int flag_fullscreen = activity.getWindow().getAttributes().flags;
		if ((flag_fullscreen & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
			window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		window.setContentView(layout);
		WindowManager.LayoutParams params = window.getAttributes();
		// MATCH_PARENT in both directions makes the dialog window fill the screen.
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(params);
		
		layout.addView(webView, android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
				android.widget.FrameLayout.LayoutParams.MATCH_PARENT);
		
		// 圆形的进度条
		progressBar = new ProgressBar(context);
		android.widget.FrameLayout.LayoutParams progressParams = new android.widget.FrameLayout.LayoutParams(
				android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
				android.widget.FrameLayout.LayoutParams.WRAP_CONTENT);
		progressParams.gravity = Gravity.CENTER;
		layout.addView(progressBar, progressParams);
		
		dialog.show();
		
		WebSettings wSets = webView.getSettings();
		wSets.setJavaScriptEnabled(true);
		wSets.setSupportZoom(true);
		
		// The page calls back under the name shareplus_obj, so its script must use that name.
		webView.addJavascriptInterface(new ShareJsBridge(this), "shareplus_obj");
		webView.requestFocus();
		webView.loadUrl(loginUrl);
		
		ShareWebViewClient wvc = new ShareWebViewClient(this);
		webView.setWebViewClient(wvc);
	}
	
	
	
	public void setListener(LoginCallback l) {
		this.listener = l;
	}
	
}
