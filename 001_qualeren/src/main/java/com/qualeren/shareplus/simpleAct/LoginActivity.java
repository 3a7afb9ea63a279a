/*
 * Account login screen that posts the typed name, an MD5 hex of the password and the device
 * Android ID to a login endpoint, with up to three attempts. startLogin resets the attempt
 * counter, sends the first request and schedules a 10-second runnable. The HTTP reply goes to
 * httpListener, and further results come through the callbacks that registerListeners adds to
 * AppCore. Calls into AppCore are wrapped by setting permissive, which isPermissive reports
 * through PermissionPolicy. handleBack returns resultCode to the SDK caller and closes the screen.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.qualeren.shareplus.baseAct.NetworkActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qualeren.addon.cache.AppCore;
import qualeren.addon.callback.IntCallbackB;
import qualeren.addon.callback.IntCallbackFinal;
import qualeren.addon.callback2.PermissionPolicy;
import qualeren.addon.launch.ActivityLauncher;
import qualeren.addon.callback.Callback;
import qualeren.addon.util.HttpRequest;
import qualeren.addon.util.NetworkUtil;
import qualeren.addon.toolkit.Md5Util;
import qualeren.addon.sync.DeviceInfo;

public class LoginActivity extends NetworkActivity implements PermissionPolicy {

	/**
	 * Static, so the attempt count and the in-progress flag are shared by every instance; they are
	 * also saved to and restored from the bundle.
	 */
	static int loginTimes = 0;
	static boolean isLogining = false;
	EditText bidInput;
	EditText pswInput;

	private IntCallbackB loginCallback;
	private IntCallbackFinal resultCallback;

	private Button loginButton;
	private TextView msgView;
	private TextView registView;

	/**
	 * Set to 256 in onCreate unless restored, and passed to setResult4sdk when the screen closes.
	 */
	private int resultCode = 0;
	private String stringBid = "";
	private String stringPsw = "";
	private int msgResId = -1;
	private String androidId;
	private boolean permissive = false;

	private Callback httpListener = new LoginResponseCallback(this);
	private final Handler timeoutHandler = new Handler();

	final void onLoginSuccess(int threadType, String key, String appKey,
			String channel, String checkCode, String bid, String ups,
			List args) {
		// Only a success that arrives while isLogining is set is forwarded. The flag is cleared
		// first, so a repeated reply is ignored.
		if (isLogining) {
			isLogining = false;
			// permissive is true only while the AppCore call runs, so isPermissive answers true
			// just during that call.
			permissive = true;
			AppCore.getInstance().login(threadType, this, key, appKey, channel,
					checkCode, bid, ups, args);
			permissive = false;
		}
	}

	final void onLoginResult(int resultCode, boolean isPsw) {
		if (isLogining) {
			// Example: after the first request loginTimes is 1. A result resends (2), another
			// resends (3), and the third result goes to showError with its code.
			if (loginTimes < 3) {
				sendLoginRequest();
			} else
				showError(resultCode);
		}
	}

	final void showError(int resultCode) {
		isLogining = false;
		permissive = true;
		AppCore.getInstance().reportError(this, resultCode);
		permissive = false;
	}

	final void onLoginError(int resultCode) {
		// locked is inherited; this handler and onLoginFailure act only while it is set. Each
		// stores the code for handleBack and hides the loading view.
		if (locked) {
			hideLoading();
			this.resultCode = resultCode;
			handleBack();
		}
	}

	final void onLoginFailure(int resultCode) {
		if (locked) {
			hideLoading();
			this.resultCode = resultCode;
			// 264 selects the wrong-password text and 261 or 517 the network text; any other code
			// keeps the failedMsg set in startLogin.
			if (resultCode == 264)
				failedMsg = R.string.login_faile_psw;
			if (resultCode == 261 || resultCode == 517)
				failedMsg = R.string.aipaipublisher_msg_net;
			showAlert(2);
		}
	}

	@Override
	public void handleBack() {
		setResult4sdk(resultCode);
		finish();
	}

	@Override
	protected void finishActivity() {
		handleBack();
	}

	final void openFindPwd() {
		ActivityLauncher.launchActivity(this, FindPwdActivity.class.getName());
	}

	private void unregisterListeners() {
		AppCore.getInstance().removeCallback(loginCallback);
		AppCore.getInstance().removeCallback(resultCallback);
	}

	final void startLogin() {
		// Any pending timeout from an earlier attempt is cancelled before a new one is scheduled.
		timeoutHandler.removeCallbacksAndMessages(null);
		successMsg = R.string.login_success;
		failedMsg = R.string.login_faile;
		showLoading(R.string.login_loading);
		isLogining = true;
		// With no network nothing is sent; showError reports 261 directly.
		if (!NetworkUtil.isConnected(getApplicationContext())) {
			showError(261);
		} else {
			loginTimes = 0;
			sendLoginRequest();
			timeoutHandler.postDelayed(new LoginAutoLoginRunnable(this), 10000L);
		}
	}

	private void sendLoginRequest() {
		// Counted before sending, so loginTimes equals the number of requests sent for this login.
		LoginActivity.loginTimes = 1 + LoginActivity.loginTimes;
		HttpRequest request = new HttpRequest();
		request.setCallback(httpListener);
		Map hashMap = new HashMap();
		hashMap.put("android_id", androidId);
		hashMap.put("username", bidInput.getText().toString());
		// Only the MD5 hex of the password bytes is posted. getBytes() encodes with the platform
		// default charset.
		hashMap.put("password",
				Md5Util.md5Hex(pswInput.getText().toString().getBytes()));
		request.post(null, "https://login.example/lieyou/share_plus/login/account",
				hashMap);
	}

	@Override
	public final boolean isPermissive() {
		return permissive;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.act_login;
	}

	@Override
	protected void bindViews() {
		super.bindViews();
		loginButton = (Button) contentView.findViewById(R.id.btn_login);
		bidInput = (EditText) contentView.findViewById(R.id.edittext_bid);
		pswInput = (EditText) contentView.findViewById(R.id.edittext_psw);
		msgView = (TextView) contentView.findViewById(R.id.txt_msg);
		registView = (TextView) contentView.findViewById(R.id.txt_regist);
	}

	protected void registerListeners() {
		titlebar.setOnClickBackListener(new LoginForgetClickListener(this));
		loginButton.setOnClickListener(new LoginSubmitClickListener(this));
		registView.setOnClickListener(new LoginRegistClickListener(this));

		loginCallback = new LoginFailureListener(this);
		resultCallback = new LoginProgressListener(this);
		AppCore.getInstance().addCallback(loginCallback);
		AppCore.getInstance().addCallback(resultCallback);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (getIntent() != null) {
			Bundle bundle = getIntent().getExtras();
			if (bundle != null) {
				msgResId = bundle.getInt("msg");
				stringBid = bundle.getString("stringBid");
			}
		}
		// Extras are read first, so a stringBid from saved state overrides the one from the
		// intent.
		resultCode = 256;
		if (savedInstanceState != null) {
			resultCode = savedInstanceState.getInt("resultCode");
			loginTimes = savedInstanceState.getInt("times");
			isLogining = savedInstanceState.getBoolean("isLogining");
			stringBid = savedInstanceState.getString("stringBid");
			stringPsw = savedInstanceState.getString("stringPsw");
		}
		androidId = DeviceInfo.getAndroidId(getApplicationContext());
		super.onCreate(savedInstanceState);
		registerListeners();
		// getString returns null when the key is absent. Replacing null with "" keeps setSelection
		// below from failing.
		if (stringBid == null)
			stringBid = "";
		bidInput.setText(stringBid);
		pswInput.setText(stringPsw);
		bidInput.setSelection(stringBid.length());
		// A msg extra of 0 or an absent one hides the message line.
		if (msgResId > 0) {
			msgView.setText(msgResId);
		} else
			msgView.setVisibility(View.GONE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the pending timeout keeps it from firing after destroy; the AppCore callbacks
		// are removed too.
		timeoutHandler.removeCallbacksAndMessages(null);
		unregisterListeners();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putInt("resultCode", resultCode);
		savedInstanceState.putInt("times", loginTimes);
		savedInstanceState.putBoolean("isLogining", isLogining);
		// The name and password are saved from the input fields, alongside the static counters.
		savedInstanceState.putString("stringBid", bidInput.getText().toString());
		savedInstanceState.putString("stringPsw", pswInput.getText().toString());
	}
}
