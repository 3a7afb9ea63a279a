/*
 * Opens a full-window dialog holding a WebView that loads a routed login page for the chosen
 * network, with a progress bar centred over it. The constructor picks the start page from the type
 * and shows the dialog at once. The page is wired to a JsPageBridge, exposed to scripts as
 * shareplus_obj, to a ShareWebViewClient and to a ShareResultHandler, each given this dialog. A
 * ShareCallback2 listener can be set afterwards.
 */
package qualeren.addon.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class OAuthDialog 
{
	//开启dialog
	private Activity activity;
	private Context context;
	//1 是新浪的type, 2 或 4 取得qq的type
	int type;
	
	private final String sinaUrl = "http://www.oauth.example/oauth2/sina&display=mobile";
	private final String qqUrl = "http://www.oauth.example/oauth2/qq&display=mobile";
	String callbackUrl;
	String redirectUrl;
	private String startUrl;
	boolean closed = false;
	
	WebView webView;
	ProgressBar progressBar;
	AlertDialog dialog;
	ShareCallback2 listener;
	
	public OAuthDialog(Activity activity, Context context, int type)
	{
		this.activity = activity;
		this.type  = type;
		this.context = context;
		
		// A type other than 1, 2 or 4 leaves startUrl null.
		if (1 == type)
			startUrl = sinaUrl;
		else if (2 == type || 4 == type)
			startUrl = qqUrl;
		showDialog();
	}	
	
	private void showDialog()
	{
        webView = new WebView(context);
        
    	FrameLayout framelayout0 = new FrameLayout(context);
		// Showing first lets the AlertDialog install its own layout, which setContentView below
		// then replaces with the frame holding the WebView.
		dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(new EditText(context));
		dialog.show();

		Window window = dialog.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();

		// Copies the activity's full-screen flag so the dialog matches it when the activity runs
		// full screen.
		if((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN)
			window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		window.setContentView(framelayout0);
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;

		window.setAttributes(params);

		framelayout0.addView(webView, -1, -1);

		progressBar = new ProgressBar(context);
		FrameLayout.LayoutParams layoutparams0 = new FrameLayout.LayoutParams(-2, -2);
		layoutparams0.gravity = Gravity.CENTER;
		framelayout0.addView(progressBar, layoutparams0);
		dialog.show();
		
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);

        // Scripts on the loaded page reach this dialog through the bridge under the name
        // shareplus_obj.
        webView.addJavascriptInterface(new JsPageBridge(this), "shareplus_obj");
        
        webView.requestFocus();
        webView.loadUrl(qualeren.addon.util.HttpRequest.route(startUrl));
        
        WebViewClient  client = new ShareWebViewClient(this);
        webView.setWebViewClient(client);
	}

	public void setListener(ShareCallback2 listener) {
		this.listener = listener;
	}

	/**
	 * Field initializers run before the constructor body, so the handler exists before showDialog
	 * hands this dialog to the bridge and web client.
	 */
	Handler handler = new ShareResultHandler(this);

}
