/*
 * Shows the account page and keeps it in step with the shared singletons PointSwitch, ShareSdk,
 * AppCore and SyncManager. onCreate registers click handlers and listeners, each built with this
 * activity, then loadAccountState fills in the version, picture quality and binding status, and
 * shows either the logged-in or the logged-out layout. Later events reach the page through those
 * listener objects, and onDestroy removes each one again. Two flags are shared state:
 * waitingCheckPsw guards a one-off re-login with a stored value and survives recreation, and
 * isOriginalPsw is forwarded to the password screen.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualeren.shareplus.baseAct.NetworkActivity;
import com.qualeren.shareplus.kit.baselib2.ui.CircleView;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.cache.AppCore;
import qualeren.addon.account.RecordManager;
import qualeren.addon.account.ShareSdk;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.callback.IntCallbackB;
import qualeren.addon.callback.IntCallbackFinal;
import qualeren.addon.dialog2.DialogBuilder;
import qualeren.addon.dialog2.PackageHelper;
import qualeren.addon.points.PointSwitch;
import qualeren.addon.media2.IntMediaEvent;
import qualeren.addon.media2.IntMediaEvent2;
import qualeren.addon.events.EventListener;
import qualeren.addon.launch.ActivityLauncher;
import qualeren.addon.callback.Callback;
import qualeren.addon.loader.InfoLoader;
import qualeren.addon.sync.KeyValueStore;
import qualeren.addon.sync.SyncManager;

public class AccountActivity extends NetworkActivity{

	private LinearLayout loggedOutLayout;  //登录按钮布局
	CircleView avatarView;
	private Button registerButton;
	private Button loginButton;
	LinearLayout welfareLayout;
	private TextView scoreText;  //积分
	private TextView addressText;
	private TextView sinaStatusText,txStatusText;
	private TextView sinaText,txText;
	private Button addressButton;
	private Button scoreButton;
	private Button sinaButton,txButton;
	private TextView versionText;

	/**
	 * Listener objects registered in bindListeners (loaderListener in showLoggedIn); kept as
	 * fields so unbindListeners can remove exactly the same instances.
	 */
	private IntCallbackB userListener;
	private IntCallbackFinal accountListener;
	private Callback networkListener;
	private Callback loaderListener;
	private IntMediaEvent bindListener;
	private EventListener welfareListener;
	/**
	 * Created lazily on the first showLoggedIn call, so it stays null for a user who only ever
	 * sees the logged-out state.
	 */
	private InfoLoader infoLoader;
	private IntMediaEvent2 bindResultListener;
	private Button backGameButton;  //返回游戏按钮
	private LinearLayout loggedInLayout;  //已经有账号的布局
	private TextView nameText; //显示名称
	private TextView uidText;
	private TextView pwdText;  //密码更换
	private TextView pwdTipText;
	private Button pwdButton;
	private Button settingButton;
	private TextView qualityText;

	/**
	 * Ids that createDialog maps to the four show methods; any other id is handled only by the
	 * base class.
	 */
	private final int wifiDialogId = 3; //大于2
	private final int bandDialogId = 4;
	private final int unbandDialogId = 5;
	private final int addrDialogId = 6;

	/**
	 * Set by showLoggedIn and passed on as "isOriPsw" when the password screen is opened.
	 */
	boolean isOriginalPsw;
	/**
	 * Makes the stored-value login in loadAccountState start at most once; it is written to and
	 * read back from the instance state bundle.
	 */
	boolean waitingCheckPsw = false;

	void openWebVideo(String video){
		// Passes the address as "startUrl" and the hardware-acceleration window flag in
		// "window_flag_array" to WebVideoActivity.
		Bundle bundle=new Bundle();
		bundle.putString("startUrl", video);
		bundle.putIntArray("window_flag_array", new int[]{WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED});
		ActivityLauncher.launchActivityWithExtras(this, WebVideoActivity.class.getName(), bundle);
	}

	//显示已登录状态，8193和8194时显示修改密码的提示
	final void showLoggedIn(int event) {
		// The loader and its avatar callback are made once and reused on later calls, so repeated
		// events do not stack extra listeners.
		if (infoLoader == null) {
			infoLoader = new InfoLoader(SdkHost.getApplication2());
			loaderListener = new AccountAvatarCallback(this);
			infoLoader.setListener(loaderListener);
		}
		// The third argument, 86400000L, equals 24 hours in milliseconds.
		infoLoader.load(AppCore.getInstance().getAvatar(), true, 86400000L);
		uidText.setText(getString(R.string.account_bid) + AppCore.getInstance().getBid());
		nameText.setText(AppCore.getInstance().getNickName());
		loggedInLayout.setVisibility(View.VISIBLE);
		backGameButton.setVisibility(View.VISIBLE);
		loggedOutLayout.setVisibility(View.GONE);
		uidText.setVisibility(View.VISIBLE);
		if(PointSwitch.getInstance().isOpened()){
			welfareLayout.setVisibility(View.VISIBLE);
		}else{
			welfareLayout.setVisibility(View.GONE);
		}
		// Only events 8193 and 8194 show the tip. loadAccountState passes 8192, so on that path
		// the tip is hidden and isOriginalPsw is cleared.
		final boolean showTip = event == 8194 || event == 8193;
		isOriginalPsw = showTip;
		if (showTip) {
			pwdTipText.setText(R.string.account_tips_modify);
		}
		// Visibility is set on every call, so a tip shown by an earlier event is hidden again by a
		// later one.
		pwdTipText.setVisibility(showTip ? View.VISIBLE : View.GONE);
	}

	//账号密码点击, 需要登录
	final void openPwdModify() {
		// With no session there is nothing to open yet. This branch only shows a loading indicator
		// and starts a sync; it opens no screen itself.
		if (AppCore.getInstance().getSession() != null) {
			Bundle bundle = new Bundle();
			bundle.putBoolean("isOriPsw", isOriginalPsw);
			ActivityLauncher.launchActivityWithExtras(this, PwdModifyActivity.class.getName(), bundle);
		} else {
			showLoading(R.string.account_loading);
			SyncManager.getInstance(getApplicationContext()).sync();
		}
	}

	//显示未登录状态
	private void showLoggedOut() {
		loggedInLayout.setVisibility(View.GONE);
		backGameButton.setVisibility(View.GONE);
		loggedOutLayout.setVisibility(View.VISIBLE);
		uidText.setVisibility(View.GONE);
		// Resets the picture to the bundled default, because an avatar loaded while logged in
		// would otherwise stay on screen.
		avatarView.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.userdefault));
		nameText.setText(R.string.account_unlogin);
		welfareLayout.setVisibility(View.GONE);
	}

	//手机画质设置
	private void updateQualityText() {
		// The starting value is the fallback: any saved quality outside 1 to 4, such as 0 or 5,
		// shows the ld string. Case 1 only repeats it.
		int res = R.string.qqgame_setting_ld;
		switch (RecordManager.getInstance().getSavedQuality()) {
			case 1:
				res = R.string.qqgame_setting_ld;
				break;
			case 2:
				res = R.string.qqgame_setting_md;
				break;
			case 3:
				res = R.string.qqgame_setting_hd;
				break;
			case 4:
				res = R.string.qqgame_setting_sd;
				break;
		}
		// The label is the setting_qulity prefix followed by the chosen level, e.g. a saved 3
		// appends the hd string.
		qualityText.setText(getResources().getString(R.string.setting_qulity) + getResources().getString(res));
	}

	private void loadAccountState() {
		updateVersionText();  //SDK显示的版本信息
		updateQualityText();  //里面包含画质的设置
		updateBindStatus();   //绑定状态
		// The shared fields are always refreshed first; only the layout choice depends on the
		// login state.
		if (!AppCore.getInstance().isLogin()) {  //判断是否需要登录账号
			showLoggedOut();
		} else {
			showLoggedIn(8192);
			// A stored "p" value triggers a login with it, but only when no such login is already
			// pending. The flag is set before the call, so a recreated activity restores it and
			// does not start a second login.
			if(new KeyValueStore().get("p")!=null && !waitingCheckPsw){
				waitingCheckPsw = true;
				showLoading(R.string.account_loading);
				AppCore.getInstance().login(getApplicationContext(),new KeyValueStore().get("p"));
			}

		}
	}

	//显示版本号
	private void updateVersionText() {
		PackageInfo info = new PackageHelper().getPackageInfo(SdkHost.getApplication2());
		// getPackageInfo can return null; the version label then keeps whatever text it already
		// had.
		if (info != null) {
			versionText.setText(getString(R.string.account_ver) + info.versionName);
		}
	}

	//显示绑定状态
	final void updateBindStatus() {
		// Bind id 1 drives the sina row and id 2 the tx row: green text for bound, red otherwise.
		if (ShareSession.getInstance().isBound(1)) {
			sinaStatusText.setText(R.string.aipaishare_banded);
			sinaStatusText.setTextColor(getResources().getColor(R.color.green));
		} else {
			sinaStatusText.setText(R.string.aipaishare_unbanded);
			sinaStatusText.setTextColor(getResources().getColor(R.color.red));
		}
		if (ShareSession.getInstance().isBound(2)) {
			txStatusText.setText(R.string.aipaishare_banded);
			txStatusText.setTextColor(getResources().getColor(R.color.green));
		} else {
			txStatusText.setText(R.string.aipaishare_unbanded);
			txStatusText.setTextColor(getResources().getColor(R.color.red));
		}
	}

	//去掉数据和视图之间的联系
	private void unbindListeners() {
		PointSwitch.getInstance().remove(welfareListener);
		ShareSdk.getInstance().removeListener(bindListener);
		ShareSdk.getInstance().removeListener(bindResultListener);
		AppCore.getInstance().removeListener(userListener);
		AppCore.getInstance().removeListener(accountListener);
		SyncManager.getInstance(getApplicationContext()).removeListener(networkListener);
		// infoLoader is null when showLoggedIn never ran, and then no loader listener was set.
		if (infoLoader != null) {
			infoLoader.removeListener(loaderListener);
		}
	}

	//解除绑定提示框
	private void showUnbandConfirmDialog(){
		// Same message as showUnbandNoticeDialog; only the callback object differs. The returned
		// dialog is kept in alertDialog.
		alertDialog = DialogBuilder.show(2, this,R.string.aipaishare_msg_unband,-1,new AccountPrimaryCallback(this));
	}

	//解除绑定提示框
	private void showUnbandNoticeDialog(){
		alertDialog = DialogBuilder.show(2, this,R.string.aipaishare_msg_unband,-1,new AccountSecondaryCallback(this));
	}
	//地址修改，会显示更换的改地址的窗口
	private void showAddressAlertDialog(){
		alertDialog = DialogBuilder.show(2, this, R.string.account_alert_addr, -1, R.string.account_alert_addr_ok, -1, -1, new AccountRefreshListener2(this));
	}

	//显示全屏提示对话框
	private void showWifiDialog(){
		alertDialog = new AlertDialog.Builder(getContainerActivity()).create();
		// The dialog is shown before its window is configured. setContentView on that window then
		// replaces the default dialog body with the inflated layout.
		alertDialog.show();
		Window window = alertDialog.getWindow();
		final Context context = getPackageContext();
		View layout = LayoutInflater.from(context).cloneInContext(context).inflate(R.layout.alert_publisher_wifi, null, false);
		// Copies this activity's fullscreen flag, so the dialog does not bring back the status bar
		// over a fullscreen page.
		if((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
			window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		window.setContentView(layout);
		android.view.WindowManager.LayoutParams params = window.getAttributes();
		// FILL_PARENT in both directions makes the dialog cover the whole window rather than using
		// the default dialog size.
		params.width = android.view.WindowManager.LayoutParams.FILL_PARENT;
		params.height = android.view.WindowManager.LayoutParams.FILL_PARENT;
		window.setAttributes(params);
		Button btnCancle = (Button)window.findViewById(R.id.btn_ok);
		Button btnOk = (Button)window.findViewById(R.id.btn_cancle);
		TextView msg1 = (TextView)window.findViewById(R.id.txt_msg);
		TextView msg2 = (TextView)window.findViewById(R.id.txt_msg2);
		msg1.setText(R.string.account_msg);
		msg2.setVisibility(View.GONE);
		btnCancle.setText(R.string.account_btn_visi);
		btnOk.setOnClickListener(new DismissDialogClickListener2(this));
		btnCancle.setOnClickListener(new OpenHomepageClickListener(this));

	}

	@Override
	protected int getLayoutId() {
		return R.layout.act_account;
	}
	
	@Override
	protected void createDialog(int id) {
		// The base class sees every id first; only ids 3 to 6 get extra handling here.
		super.createDialog(id);
		switch (id) {
		case wifiDialogId:
			showWifiDialog();
			break;
		case bandDialogId:
			showUnbandConfirmDialog();
			break;
		case unbandDialogId:
			showUnbandNoticeDialog();
			break;
		case addrDialogId:
			showAddressAlertDialog();
			break;
		}
	}
	
	@Override
	protected void bindViews() {
		// The lookups use contentView. bindListeners and the show methods dereference these
		// fields, so they must not run before this method.
		super.bindViews();
		backGameButton = (Button)contentView.findViewById(R.id.btn_backgame);
		pwdButton = (Button)contentView.findViewById(R.id.btn_psw);
		settingButton = (Button)contentView.findViewById(R.id.btn_setting);
		nameText = (TextView)contentView.findViewById(R.id.txt_name);
		uidText = (TextView)contentView.findViewById(R.id.txt_uid);
		pwdText = (TextView)contentView.findViewById(R.id.txt_psw);
		pwdTipText = (TextView)contentView.findViewById(R.id.txt_tips1);
		qualityText = (TextView)contentView.findViewById(R.id.txt_setting);
		avatarView = (CircleView)contentView.findViewById(R.id.cirle_v);
		loggedOutLayout = (LinearLayout)contentView.findViewById(R.id.layout_btns);
		loggedInLayout = (LinearLayout)contentView.findViewById(R.id.layout_pwd);
		registerButton = (Button)contentView.findViewById(R.id.btn_reg);
		loginButton = (Button)contentView.findViewById(R.id.btn_log);
		welfareLayout = (LinearLayout)contentView.findViewById(R.id.layout_weal);
		scoreText = (TextView)contentView.findViewById(R.id.txt_score);
		addressText = (TextView)contentView.findViewById(R.id.txt_addr);
		sinaText = (TextView)contentView.findViewById(R.id.txt_sina);
		sinaStatusText = (TextView)contentView.findViewById(R.id.txt_tips_sina);
		txStatusText = (TextView)contentView.findViewById(R.id.txt_tips_tx);
		txText = (TextView)contentView.findViewById(R.id.txt_tx);
		addressButton = (Button)contentView.findViewById(R.id.btn_addr);
		scoreButton = (Button)contentView.findViewById(R.id.btn_score);
		sinaButton = (Button)contentView.findViewById(R.id.btn_sina);
		txButton = (Button)contentView.findViewById(R.id.btn_tx);
		versionText = (TextView)contentView.findViewById(R.id.txt_ver);
	}

	//监听函数
	private void bindListeners() {
		titlebar.setOnClickBackListener(new AccountBackClick(this));
		registerButton.setOnClickListener(new RegisterClickListener(this));  // 注册按钮
		loginButton.setOnClickListener(new OpenLoginClickListener(this));   //输入密码进行登录
		backGameButton.setOnClickListener(new AccountFinishClickListener(this));
		// One listener object serves the text, tip and button of a row, so all of them act the
		// same. The rows below follow the same pattern.
		AccountRefreshClickListener pwdTitleListener = new AccountRefreshClickListener(this);
		pwdText.setOnClickListener(pwdTitleListener);
		pwdButton.setOnClickListener(pwdTitleListener);
		pwdTipText.setOnClickListener(pwdTitleListener);
		OpenSettingClickListener settingTitleListener = new OpenSettingClickListener(this);
		qualityText.setOnClickListener(settingTitleListener);    //手机画质设置
		settingButton.setOnClickListener(settingTitleListener);  //手机app设置
		OpenSdkUrlClickListener scoreImageListener = new OpenSdkUrlClickListener(this);
		scoreText.setOnClickListener(scoreImageListener);
		scoreButton.setOnClickListener(scoreImageListener);
		AddressClickListener addrImageListener = new AddressClickListener(this);
		addressText.setOnClickListener(addrImageListener);
		addressButton.setOnClickListener(addrImageListener);
		AccountLoginClickListener sinaImageListener = new AccountLoginClickListener(this);
		sinaText.setOnClickListener(sinaImageListener);
		sinaStatusText.setOnClickListener(sinaImageListener);
		sinaButton.setOnClickListener(sinaImageListener);
		AccountActionClickListener txImageListener = new AccountActionClickListener(this);
		txText.setOnClickListener(txImageListener);
		txStatusText.setOnClickListener(txImageListener);
		txButton.setOnClickListener(txImageListener);
		avatarView.setOnClickListener(new AccountModeClickListener(this));
		// The welfare listener goes on PointSwitch, which also decides the welfare row's
		// visibility in showLoggedIn.
		welfareListener = new AccountVisibilityObserver(this);
		PointSwitch.getInstance().add(welfareListener);
		bindListener = new AccountStateCallback(this);
		bindResultListener = new AccountRefreshListener(this);
		ShareSdk.getInstance().addListener(bindListener);
		ShareSdk.getInstance().addListener(bindResultListener);
		userListener = new AccountStateListener(this);
		AppCore.getInstance().addListener(userListener);
		accountListener = new AccountLoginListener(this);
		AppCore.getInstance().addListener(accountListener);
		networkListener = new AccountResultListener(this);
		SyncManager.getInstance(getApplicationContext()).addListener(networkListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Restored before super.onCreate and before loadAccountState reads it, so a login started
		// before recreation is not repeated.
		if (savedInstanceState != null) {
			waitingCheckPsw = savedInstanceState.getBoolean("waitCheckPsw");
		}
		super.onCreate(savedInstanceState);
		// The AppCore and SyncManager listeners are registered before loadAccountState can call
		// login or the views change, so their callbacks are not missed.
		bindListeners();
		loadAccountState();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the listeners from the singletons, which would otherwise keep holding and
		// calling objects built with this destroyed activity.
		unbindListeners();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the quality label each time the page returns to the foreground, so a value
		// saved through RecordManager in the meantime is shown.
		updateQualityText();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps the pending-login flag across recreation; onCreate reads it back under the same
		// key.
		outState.putBoolean("waitCheckPsw", waitingCheckPsw);
	}
}
