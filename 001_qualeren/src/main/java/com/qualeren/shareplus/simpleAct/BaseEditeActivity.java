/*
 * Runs a screen for editing a share's title and intro before upload, with the video-specific steps
 * left to subclasses. onCreate takes its extras from the saved state or the start intent and asks
 * isVideoValid to approve the item, finishing early if either fails. It then inflates the subclass
 * layout through getPackageContext(), shows the locker overlay and starts BaseEditeSaveThread.
 * Login and sharing go through checkLogin, createDialog and the hooks shareVideo, startShare and
 * goToShare. The locked, waitingLoginShare and newRegister flags survive recreation in the saved
 * Bundle. onDestroy removes listeners and calls submitShare only when hasStarted is true.
 */
package com.qualeren.shareplus.simpleAct;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.qualeren.addon.R;
import qualeren.addon.callback.CheckResultCallback;
import qualeren.addon.callback.LoginResultCallback;
import qualeren.addon.cache.AppCore;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.callback.Callback;
import qualeren.addon.dialog2.CheckChangeListener;
import qualeren.addon.dialog2.DialogBuilder;

import com.qualeren.shareplus.baseAct.BaseActivity;
import com.qualeren.shareplus.kit.baselib2.ui.KeyboardListenRelativeLayout;
import com.qualeren.shareplus.kit.baselib2.ui.LabelEditText;
import com.qualeren.shareplus.kit.baselib2.ui.RedTips;
import com.qualeren.shareplus.kit.baselib2.ui.Titlebar;

public abstract class BaseEditeActivity extends BaseActivity {
	protected Bundle extras;
	protected String directory;
	protected LabelEditText titleInput, introInput;
	/**
	 * hasStarted gates all cleanup and the final submitShare in onDestroy; destroyed becomes true
	 * once onDestroy has run.
	 */
	protected boolean hasStarted = false, destroyed = false;
	protected int shareType = 0;
	private boolean pendingFlag = false;
	/**
	 * Holds whatever checkLogin was last given, which is true only when the network is Wi-Fi in
	 * EditeActivity.
	 */
	protected boolean pendingUpload;
	/**
	 * True while the locker overlay is visible; the back key is swallowed while it is set, and it
	 * is saved so fillViews can restore the overlay.
	 */
	protected boolean locked = false;
	RelativeLayout lockerLayout;
	/**
	 * Set when a share has to wait for a login; it is saved and restored across recreation.
	 */
	boolean waitingLoginShare = false;
	protected boolean newRegister = false;
	protected View rootView;
	boolean introVisible = false;
	protected RedTips redTips;
	/**
	 * Reset to 3 each time the countdown dialog opens, so the displayed count always starts at 3.
	 */
	int countdown = 3;
	/**
	 * Remembers the last dialog id passed to createDialog.
	 */
	int state;
	boolean clearable;
	/**
	 * Stores b in pendingUpload first, so the share that follows can read it. A logged-in user
	 * shares at once without the register dialog; otherwise the locker goes up, the wait flag is
	 * set and login starts with the session context and a null second argument.
	 */
	protected void checkLogin(boolean b) {
		pendingUpload = b;
		if(AppCore.getInstance().isLoggedIn()) {
			shareVideo(false);
		} else {
			showLocker();
			waitingLoginShare = true;
			AppCore.getInstance().login(ShareSession.getInstance().getContext(), null);
		}
	};
	/**
	 * Handler bound to this activity through BaseEditeHandler.
	 */
	Handler handler = new BaseEditeHandler(this);
	protected abstract int getLayoutId();
	@Override
	protected void createDialog(int id) {
		state = id;
		switch (id) {
		case 1:
			showNoNetDialog();
			break;
		case 2:
			showNoWifiDialog();
			break;
		case 3:
			showMobileDataDialog();
			break;
		case 4:
			showCountdownDialog();
			break;
		default:
			break;
		}
	}
	protected abstract void shareVideo(boolean showRegistCallbackDialog);
	protected abstract boolean isVideoValid();
	protected abstract void loadVideo();
	/**
	 * Binds views from rootView, not from the activity, because onCreate calls it before
	 * setContentView; subclass overrides call super first.
	 */
	protected void initViews() {
		okButton = (Button) rootView.findViewById(R.id.btnok);
		rootLayout = (KeyboardListenRelativeLayout) rootView.findViewById(R.id.root);
		titleBar = (Titlebar) rootView.findViewById(R.id.titlebar);
		introInput = (LabelEditText) rootView.findViewById(R.id.labeleditext_intro);
		titleInput = (LabelEditText) rootView.findViewById(R.id.labeleditext);
		redTips = (RedTips) rootView.findViewById(R.id.redTips);
		openText = (TextView) rootView.findViewById(R.id.txt_open);
		agreeCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox1);
		pactText = (TextView) rootView.findViewById(R.id.txt_pact);
		lockerLayout = (RelativeLayout) rootView.findViewById(R.id.locker);
	}
	protected void showLocker() {
		locked = true;
		lockerLayout.setVisibility(View.VISIBLE);
	}
	protected void hideLocker() {
		locked = false;
		lockerLayout.setVisibility(View.GONE);
	}
	/**
	 * Does nothing by default; a subclass override decides what a finished share leads to.
	 */
	protected void goToShare() {};
	/**
	 * Registers with the AppCore and CheckChangeListener singletons, which keep these callbacks
	 * until onDestroy removes them; that removal happens only when hasStarted is true.
	 */
	protected void initListeners() {
		accountListener = new BaseEditeLoginResultCallback(this);
		userListener = new BaseEditeSimpleResultCallback(this);
		AppCore.getInstance().addListener(accountListener);
		AppCore.getInstance().addListener(userListener);
		openText.setOnClickListener(new BaseEditeOpenClickListener(this));
		shareListener = new BaseEditeFinishCallback(this);
		CheckChangeListener.getInstance().addCallback(shareListener);
		okButton.setOnClickListener(new BaseEditeAgreeClickListener(this));
		pactText.setOnClickListener(new BaseEditeOpenLinkClickListener(this));
		titleBar.setOnClickBackListener(new BaseEditeActionClickListener(this));
		titleInput.setOnKeyListener(new BaseEditeEnterKeyListener(this));
		introInput.setOnKeyListener(new BaseEditeHideKeyboardListener(this));
	}
	protected abstract void validateVideo();
	protected void fillViews() {
		// Shows or hides the locker to match locked, which may have been restored from saved
		// state.
		if(locked) showLocker(); else hideLocker();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		agreeCheckBox.setChecked(true);
		titleInput.setLable("");
		// shareType 0 uses the fixed title hint; any other type uses the task manager's share
		// title.
		if(shareType == 0) titleInput.setHintText(getString(R.string.aipaipublisher_hint_title)); else
		titleInput.setHintText(TaskManager.getDefault().getShareTitle());
		// Caps the title at 18 and the intro at 200 characters, and the intro starts collapsed
		// behind openText.
		titleInput.setContentLimit(18);
		introInput.setLable("");
		introInput.setHintText(getResources().getString(R.string.aipaipublisher_hint_intro));
		introInput.setContentLimit(200);
		hideIntroInput();
	}
	protected void closePage() {
		finish();
	}
	/**
	 * Saves the current text through startShare. The priority comes from the task manager as a
	 * string, the share type is the fixed string "-100" and the channel id is the task manager's
	 * name.
	 */
	void submitShare() {
		String text = introInput.getText();
		startShare(String.valueOf(TaskManager.getDefault().getPriority()), String.valueOf(-100), TaskManager.getDefault().getName(), titleInput.getText(), text);
	}
	protected abstract void startShare(String priority, String shareType, String channelId, String title, String intro);
	private KeyboardListenRelativeLayout rootLayout;
	private LoginResultCallback accountListener;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 1) {
			if(resultCode == 8193) {
				shareVideo(true);
			} else if(resultCode == 8192 || resultCode == 8194) {
				shareVideo(false);
			}
		}
	}
/**
 * openText becomes INVISIBLE and so keeps its space, while hideIntroInput sets the intro to GONE
 * so it takes no space.
 */
void showIntroInput() {
	introVisible = true;
	introInput.setVisibility(View.VISIBLE);
	openText.setVisibility(View.INVISIBLE);
}
private void hideIntroInput() {
	introVisible = false;
	introInput.setVisibility(View.GONE);
	openText.setVisibility(View.VISIBLE);
}
private Titlebar titleBar;
@Override
protected void onCreate(Bundle savedInstanceState) {
		// A recreated screen uses the saved Bundle itself as extras, so "dir" comes back from
		// onSaveInstanceState.
		if(savedInstanceState != null) {
			extras = savedInstanceState;
			locked = savedInstanceState.getBoolean("islocked");
			waitingLoginShare = savedInstanceState.getBoolean("waitLoginShare");
			newRegister = savedInstanceState.getBoolean("isNewRegister");
		} else {
			if(getIntent() == null) {
				// Each early exit still calls super.onCreate before finish, because Android throws
				// if an activity's onCreate skips the super call.
				super.onCreate(savedInstanceState);
				finish();
				return;
			}
			extras = getIntent().getExtras();
		}
		// A start intent without extras, or an item rejected by isVideoValid, finishes the screen
		// before any view is built.
		if(extras == null) {
			super.onCreate(savedInstanceState);
			finish();
		} else {
			directory = extras.getString("dir");
			if(!isVideoValid()) {
				super.onCreate(savedInstanceState);
				finish();
			} else {
				Context context = getPackageContext();
		    	// Inflates with an inflater cloned for getPackageContext() instead of the
		    	// activity, then binds the views before super.onCreate and setContentView run.
		    	rootView = LayoutInflater.from(context).cloneInContext(context).inflate(getLayoutId(), null, false);
				initViews();
				super.onCreate(savedInstanceState);
				setContentView(rootView);
				// The locker is shown unconditionally here, whatever locked says, before the
				// thread starts.
				lockerLayout.setVisibility(View.VISIBLE);
				new BaseEditeSaveThread(this).start();
			}
		}
	}
	private CheckResultCallback userListener;
	private Button okButton;
	private TextView openText;
	CheckBox agreeCheckBox;
	private Callback shareListener;
	private TextView pactText;
	@Override
	public void onDestroy() {
		super.onDestroy();
		destroyed = true;
		if(hasStarted) {
			submitShare();
			if(accountListener != null) AppCore.getInstance().removeListener(accountListener);
			if(userListener != null) AppCore.getInstance().removeListener(userListener);
			CheckChangeListener.getInstance().removeCallback(shareListener);
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed, and the page closes only when the locker is not
		// showing.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			if(!locked) {
				closePage();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys must match the ones onCreate reads.
		outState.putString("dir", directory);
		outState.putBoolean("islocked", locked);
		outState.putBoolean("waitLoginShare", waitingLoginShare);
		outState.putBoolean("isNewRegister", newRegister);
	}
	private void showNoNetDialog() {
		alertDialog = DialogBuilder.show(2, this, R.string.aipaipublisher_msg_net, R.string.aipaipublisher_netstate_msg_nonet2, new BaseEditeStateOnListener(this));
	}
	private void showNoWifiDialog() {
		int message;
		// shareType 0 chooses the video wording, and any other type chooses the photo wording.
		if(shareType == 0) 
		message = R.string.aipaipublisher_netstate_msg_nowifi; else message = R.string.aipaipublisher_netstate_msg_nowifi_photo;
		alertDialog = DialogBuilder.show(2, this, R.string.aipaipublisher_netstate_msg_nowifi_title, message, R.string.aipaipublisher_netstate_btn_go, R.string.aipaipublisher_netstate_btn_wait, -1, new BaseEditeStateOffListener(this));
	}
	private void showMobileDataDialog() {
		// Shows the dialog first and only then replaces its window content with alert_pub in
		// full-screen size. The cancel, submit and login buttons get their listeners afterwards.
		alertDialog = new AlertDialog.Builder(getContainerActivity()).create();
    	alertDialog.show();
    	Window window = alertDialog.getWindow();
    	Context context = getPackageContext();
    	View view = LayoutInflater.from(context).cloneInContext(context).inflate(R.layout.alert_pub, null, false);
    	// The dialog copies FLAG_FULLSCREEN from the activity window so that opening it does not
    	// bring back the status bar.
    	boolean needsFull = (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    	if(needsFull) {
    		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	}
    	window.setContentView(view);
    	WindowManager.LayoutParams params = window.getAttributes();
    	params.width = WindowManager.LayoutParams.MATCH_PARENT;
    	params.height = WindowManager.LayoutParams.MATCH_PARENT;
    	window.setAttributes(params);
    	Button zj_btn = (Button) window.findViewById(R.id.btn_zj);
    	Button ap_btn = (Button) window.findViewById(R.id.btn_ap);
    	Button cancle_btn = (Button) window.findViewById(R.id.btn_cancle);
    	cancle_btn.setOnClickListener(new BaseEditeCancelClickListener(this));
    	zj_btn.setOnClickListener(new BaseEditeSubmitClickListener(this));
    	ap_btn.setOnClickListener(new BaseEditeLoginClickListener(this));
	}
	/**
	 * Uses the same full-window layout approach with alert_pub2, and the dialog cannot be
	 * cancelled. The first line starts at "3" plus the seconds text; the second line colours the
	 * AppCore display value orange between grey text. BaseEditeCountdownTask is posted after 1000
	 * ms on a new Handler, which it receives along with the message view.
	 */
	private void showCountdownDialog() {
		alertDialog = new AlertDialog.Builder(getContainerActivity()).create();
    	alertDialog.show();
    	Window window = alertDialog.getWindow();
    	Context context = getPackageContext();
    	View view = LayoutInflater.from(context).cloneInContext(context).inflate(R.layout.alert_pub2, null, false);
    	boolean needsFull = (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    	if(needsFull) {
    		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	}
    	window.setContentView(view);
    	WindowManager.LayoutParams params = window.getAttributes();
    	params.width = WindowManager.LayoutParams.MATCH_PARENT;
    	params.height = WindowManager.LayoutParams.MATCH_PARENT;
    	window.setAttributes(params);
    	TextView msg = (TextView) window.findViewById(R.id.txt_msg);
    	TextView msg2 = (TextView) window.findViewById(R.id.txt_msg2);
    	countdown = 3;
    	msg.setText(countdown + getString(R.string.aipaipublisher_upload_3s));
    	msg2.setText(Html.fromHtml("<font color='#a6a6a6'>" + getResources().getString(R.string.aipaipublisher_regist_pre) + "</font>" + "<font color='#ff9c00'>" + AppCore.getInstance().getDisplayValue() + "</font><font color='#a6a6a6'>" + getResources().getString(R.string.aipaipublisher_regist) + "</font>"));
    	alertDialog.setCancelable(false);
    	Handler handler = new Handler();
    	handler.postDelayed(new BaseEditeCountdownTask(this, msg, handler), 1000);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Hides the soft keyboard on each touch-down that reaches the activity, when a focused
		// view has a window token; the event still goes on to super.
		if(event.getAction()==MotionEvent.ACTION_DOWN)
		{
		System.out.println("down");
		if(getCurrentFocus()!=null&&getCurrentFocus().getWindowToken()!=null)
		{
		((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		}
		return super.onTouchEvent(event);
		}
}
