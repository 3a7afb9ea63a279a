/*
 * Drives the post-recording share screen for one saved recording, identified by the "dir" extra
 * and loaded as a ShareInfo. onCreate inflates the layout, builds the platform share items from
 * AddonConfig flags, registers listener objects with the TaskManager and ShareManager singletons,
 * and picks a header from the recording type and the matching upload task. Upload progress and
 * failures come back through those listeners into refreshTaskState. Share clicks call the helper
 * classes through the static accessors. A locker overlay blocks input while a share for this dir
 * is pending, and pendingAction holds the last launched platform share until onResume reports it.
 * The listeners added in bindListeners are removed in onDestroy.
 */
package com.qualeren.shareplus.simpleAct;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.qualeren.addon.R;
import com.qualeren.shareplus.baseAct.BaseActivity;
import com.qualeren.shareplus.kit.baselib2.ui.SimpleProgressBar;
import com.qualeren.shareplus.kit.baselib2.ui.Titlebar;

import java.util.ArrayList;

import qualeren.addon.config.AddonConfig;
import qualeren.addon.dialog2.DialogBuilder;
import qualeren.addon.manager.ShareManager;
import qualeren.addon.manager.TaskManager;
import qualeren.addon.record.ShareInfo;
import qualeren.addon.share.QqShareHelper;
import qualeren.addon.share.ShareItemAdapter;
import qualeren.addon.share.ShareItemView;
import qualeren.addon.share.ShareTextBuilder;
import qualeren.addon.share.WeixinShareHelper;
import qualeren.addon.sharing.CancelListener;
import qualeren.addon.sharing.DeleteListener;
import qualeren.addon.sharing.DownloadListener;
import qualeren.addon.sharing.PackageListener;
import qualeren.addon.sharing.ShareCallback;
import qualeren.addon.sharing.ShareRecord;
import qualeren.addon.sharing.ShareStateListener;
import qualeren.addon.sharing.UnbandListener;
import qualeren.addon.points.ScoreReporter;
import qualeren.addon.task.ErrorListener;
import qualeren.addon.task.FileListener;
import qualeren.addon.task.ResultListener;
import qualeren.addon.task.StateListener;
import qualeren.addon.task.TaskListener;
import qualeren.addon.task.TaskProgressListener;
import qualeren.addon.task.ZipListener;
import qualeren.addon.toast.ToastHelper;
import qualeren.addon.upload.UploadTask;
import qualeren.addon.util.NetworkUtil;
import qualeren.addon.toolkit.TextWidth;

/**
 * Most listener and click classes get this activity as a constructor argument, and reach its
 * private members through the package-visible fields and static accessors below.
 */
public final class ShareActivity extends BaseActivity {

	/**
	 * Inflated from the package context in onCreate; findViews reads every view from this tree, so
	 * it must be inflated first.
	 */
	private View rootView;

	private Titlebar titlebar;

	/**
	 * Exactly one of these four headers is visible at a time; each branch that changes the header
	 * sets all four.
	 */
	LinearLayout headWork, headProgress, headFaile, headSucc;
	private ImageView preview;
	SimpleProgressBar progressBar;
	TextView txtTipsProg;
	private TextView txtProTips, txtTipsFaile, txtTipsFaileCode, txtTipsSucc;
	private Button progressDel, headCancel, headRetry, btnBackGame;

	/**
	 * Shared with ContentTextWatcher, which also gets txtNum in bindListeners.
	 */
	EditText editText;
	private GridView gridView;
	private TextView txtNum;

	/**
	 * Either the restored instance state or the launching intent's extras; only "dir" is read from
	 * it.
	 */
	private Bundle extras;

	private String title;
	/**
	 * Stays 140 unless the recording type is 3. Then onCreate subtracts the display width of the
	 * appended tag-and-link suffix, so user text plus suffix fit in 140.
	 */
	int textLimit = 140;
	/**
	 * Saved as "bFirst". updateView uses it to tell a screen rebuilt after the first pass from a
	 * fresh one.
	 */
	boolean first = false;

	private ShareItemView weixinItem, pengyouItem, qqItem, qzoneItem, xinlangItem,
			tengxunItem;
	private ShareItemAdapter adapter;

	private LinearLayout layoutSingle;

	/**
	 * Overlay shown while a share for this dir is pending. locked mirrors its visibility, and
	 * onKeyDown uses that flag to ignore Back.
	 */
	private RelativeLayout locker;
	private boolean locked = false;

	/**
	 * The user's edited share text, or null when nothing has been entered. The content builders
	 * below fall back to generated text on null. It is restored from "contentString".
	 */
	String contentString = null;

	/**
	 * Saved and restored as "unbandTar".
	 */
	int unbandTarget = 0;

	/**
	 * Each of these is registered with TaskManager in bindListeners. The same references are
	 * passed to removeListener in unbindListeners, so they must stay the registered instances.
	 */
	private ZipListener zipListener;
	private FileListener fileListener;
	private StateListener stateListener;
	private TaskListener taskListener;
	private ErrorListener errorListener;
	private TaskProgressListener progressListener;

	/**
	 * Registered with ShareManager. Like the task listeners, they are released in unbindListeners.
	 */
	private PackageListener packageListener;
	private DownloadListener downloadListener;
	private DeleteListener deleteListener;
	private CancelListener cancelListener;
	private UnbandListener unbandListener;

	private ResultListener resultListener;

	private ShareCallback shareCallback;
	private ShareStateListener shareStateListener;

	/**
	 * Created in bindListeners and attached to editText.
	 */
	ContentTextWatcher textWatcher;

	/**
	 * 是否包含话题标签；
	 */
	private boolean withTag = false;

	/**
	 * 等待第三方回调状态码；
	 * <p/>
	 * 0 表示无等待；1微信 2朋友圈 5 QQ 6 QQ空间；
	 * */
	private int pendingAction = 0;

	/**
	 * Folder key of the recording. Each task and pending share is matched to this screen by
	 * comparing its dir with this value.
	 */
	String dir;
	/**
	 * Loaded once in onCreate with ShareInfo.load(dir). If the load returns null, the activity
	 * finishes before any view work.
	 */
	ShareInfo shareInfo;

	/**
	 * Opens a full-screen dialog inflated from the package context. The OK button's label comes
	 * from the given string resource, and the URL goes to the confirm listener. Cancel gets its
	 * own listener bound to this activity. The dialog is shown before its content view is set.
	 */
	@SuppressWarnings("deprecation")
	private void showInstallDialog(int shareitem, final String url) {
		alertDialog = new AlertDialog.Builder(getContainerActivity()).create();
		alertDialog.show();
		android.view.Window window = alertDialog.getWindow();

		// Layouts for this screen are inflated through the package context rather than the
		// container activity.
		Context pActivyt = getPackageContext();

		View rootView = LayoutInflater.from(pActivyt).cloneInContext(pActivyt)
				.inflate(R.layout.alert_share_intall, null, false);

		// Copies the activity's fullscreen flag to the dialog window, so the dialog does not bring
		// back the status bar over a fullscreen screen.
		if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
			window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		window.setContentView(rootView);
		// Stretches the dialog window to fill the screen in both directions after the content is
		// set.
		android.view.WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.width = WindowManager.LayoutParams.FILL_PARENT;
		attributes.height = WindowManager.LayoutParams.FILL_PARENT;
		window.setAttributes(attributes);
		Button btnOK = (Button) window.findViewById(R.id.btn_ok);
		Button btnCancle = (Button) window.findViewById(R.id.btn_cancle);
		// shareitem is a string resource id, so this uses the resource overload of setText.
		btnOK.setText(shareitem);
		btnCancle.setOnClickListener(new InstallCancelClickListener(this));

		btnOK.setOnClickListener(new InstallConfirmClickListener(this, url));
	}

	// accessors used by the helper classes of this screen
	static void showFlagResult(ShareActivity activity, int code) {
		// The static accessors below just forward to private instance methods, so helper classes
		// in this package can call them.
		activity.showFlagResult(code);
	}

	static void refreshTaskState(ShareActivity activity, UploadTask task) {
		activity.refreshTaskState(task);
	}

	static void restartTask(ShareActivity activity, boolean onlyWifi, UploadTask task) {
		activity.restartTask(onlyWifi, task);
	}

	static void shareToQq(ShareActivity activity, String id) {
		activity.shareToQq(id);
	}

	static void shareToQzone(ShareActivity activity, String id) {
		activity.shareToQzone(id);
	}

	static void shareToFriends(ShareActivity activity, String id) {
		activity.shareToFriends(id);
	}

	/**
	 * Starts a QQ-space share with the title, the hashtag text from buildShareText and the cover
	 * path. On success it records 6 in pendingAction for onResume; on failure it drops the locker
	 * so the screen is usable again.
	 */
	private void shareToQzone(String id){
		if( QqShareHelper.getInstance().shareToQzone(ShareManager.getInstance().getContext(), this,id, titleText(), buildShareText(),  shareInfo.getCoverPath())){
			pendingAction = 6;
		}else{
			hideLocker();
		}
	}

	/**
	 * Starts a QQ share with shareContent(). Failure shows a 3000 ms toast with the
	 * version-too-low string and releases the locker.
	 */
	private void shareToQq(String id){
		if(QqShareHelper.getInstance().shareToQq(ShareManager.getInstance().getContext(), this,id, shareContent())){
			pendingAction = 5;
		}else{
			new ToastHelper().show(AddonConfig.getContext(), AddonConfig.getMainHandler(), 3000, R.string.aipaishare_verlow);
			hideLocker();		
		}
	}

	/**
	 * Session share with the thumbnail. pendingAction becomes 1 only when the helper reports
	 * success; otherwise the locker set by the click path is removed.
	 */
	final void shareToWeixin(String id) {
		if (!WeixinShareHelper.getInstance().shareToSession(this,id, shareContent(), shareInfo.getThumbnail())) {
			hideLocker();
		} else {
			pendingAction = 1;
		}
	}

	/**
	 * Timeline share without a thumbnail. Success records 2; failure hides the locker.
	 */
	private void shareToFriends(String id) {
		 if(WeixinShareHelper.getInstance().shareToTimeline(this,id, shareContent() )){
			 pendingAction = 2;
		 }else{
			 hideLocker();
		 }
	 }

	/**
	 * Called for every task update. Tasks for other recordings are ignored, so one screen only
	 * mirrors its own dir.
	 */
	private void refreshTaskState(UploadTask task) {

		if (!task.dir.equals(dir)) {
			return;
		}

		// Bit 0x100 marks a failed state. For example, state 262 (0x106) has it set and lands
		// here; state 32768 (0x8000) does not.
		if ((task.state & 0x100) == 0x100) {
			headWork.setVisibility(View.GONE);
			headFaile.setVisibility(View.VISIBLE);
			headSucc.setVisibility(View.GONE);
			headProgress.setVisibility(View.GONE);

			// Only state 259 shows the plain failure text with no code line.
			if (task.state == 259) {
				txtTipsFaile.setText(R.string.aipaipublisher_upload_faile);
				txtTipsFaileCode.setVisibility(View.GONE);
			} else {

				// Code text is "state.errorCode". For example, state 260 with errorCode 7 gives
				// "(" + label + "260.7)".
				String codeNum = String.valueOf(task.state) + "." + String.valueOf(task.errorCode);
				String codeStr = "(" + getString(R.string.aipaipublisher_upload_faile_code)
						+ codeNum + ")";

				if (task.state == 262
						|| task.state == 260) {
					txtTipsFaile.setText(R.string.aipaipublisher_upload_faile);
				} else if (task.state == 272) {
					// State 272 swaps both the message and the code line for the space-failure
					// strings, so its numeric code is not shown.
					txtTipsFaile.setText(R.string.aipaipublisher_msg_space_faile);
					codeStr = "(" + getString(R.string.aipaipublisher_msg_space_faile2) + ")";
				} else {
					txtTipsFaile.setText(R.string.aipaipublisher_msg_zip_faile);
				}

				txtTipsFaileCode.setVisibility(View.VISIBLE);
				txtTipsFaileCode.setText(codeStr);
			}

		} else {

			// Type 3 counts as already uploaded, so the success header is shown whatever the task
			// state.
			if (shareInfo.getType() == 3) {
				headWork.setVisibility(View.GONE);
				headFaile.setVisibility(View.GONE);
				headSucc.setVisibility(View.VISIBLE);
				headProgress.setVisibility(View.GONE);
			} else {

				headWork.setVisibility(View.GONE);
				headFaile.setVisibility(View.GONE);
				headSucc.setVisibility(View.GONE);
				headProgress.setVisibility(View.VISIBLE);

				// With no connection, progress resets to 0% and the wait tip is shown, even if the
				// task reports running.
				if (!NetworkUtil
						.isConnected(ShareManager.getInstance().getContext())) {
					progressBar.setProgress(0);
					progressBar.setText("0%");
					txtTipsProg.setText(R.string.store_item_tip_wait2);

				} else {

					// 32768 is the only state that takes live percent and stage from TaskManager
					// rather than the task object.
					if (task.state == 32768) {

						int msg_prog_num = TaskManager.getInstance().getProgress();
						progressBar.setProgress(msg_prog_num);
						progressBar.setText(String.valueOf(msg_prog_num) + "%");

						int msg_stage_index = TaskManager.getInstance().getStage();
						// Stage 1 sets uploadingStarted, so a later stage 2 on a non-Wi-Fi network
						// shows the no-Wi-Fi upload tip.
						if (msg_stage_index == 1) {
							txtTipsProg.setText(R.string.aipaishare_prog_zip);
							uploadingStarted = true;
						} else if (msg_stage_index == 2) {
							if ((uploadingStarted && (!NetworkUtil
									.isWifi(AddonConfig.getContext())))) {
								txtTipsProg.setText(R.string.aipaishare_prog_upload_nowifi);
								// delayHandler stays non-null once created, so the 3000 ms
								// NoWifiPromptRunnable is posted at most once per activity.
								if (delayHandler == null) {
									delayHandler = new Handler();
									delayHandler.postDelayed(new NoWifiPromptRunnable(this), 3000L);
								}

							} else {
								txtTipsProg.setText(R.string.aipaishare_prog_upload);

							}
						}

					} else {
						progressBar.setProgress(0);
						progressBar.setText("0%");
						// Other non-failed states show 0%. State 513 picks the no-Wi-Fi wait text,
						// and every other state the generic wait text.
						if (task.state == 513) {
							txtTipsProg.setText(R.string.aipaishare_res_wait_nowifi);
						} else {
							txtTipsProg.setText(R.string.store_item_tip_wait);
						}
					}
				}
			}

		}

	}

	/**
	 * Set by stage 1 in refreshTaskState and never cleared in this class.
	 */
	boolean uploadingStarted = false;
	/**
	 * Created lazily as the one-shot guard for the no-Wi-Fi prompt.
	 */
	Handler delayHandler;
	/**
	 * Set at the end of onDestroy, after the listeners are unbound.
	 */
	boolean destroyed = false;

	/**
	 * Message handler bound to this activity, built when the instance is created.
	 */
	Handler handler = new ShareMessageHandler(this);

	/**
	 * Applies the Wi-Fi-only setting to the task before starting it, so the start uses the new
	 * setting.
	 */
	private void restartTask(boolean onlyWifi, UploadTask task) {
			TaskManager.getInstance().setWifiOnly(task, onlyWifi);
			TaskManager.getInstance().startTask(task);
	 
	}

	/**
	 * Builds one grid item per enabled bit of AddonConfig.getShareFlags(), in a fixed order. For
	 * example, flags 0x28 create only the session item (8) and the QQ item (0x20). Items for
	 * disabled bits stay null, which is why later code null-checks them. Every icon starts in its
	 * "off" state until updateIcons runs.
	 */
	private void initShareItems() {

		ArrayList<ShareItemView> items = new ArrayList<ShareItemView>();

		if ((AddonConfig.getShareFlags() & 8) == 8) {
			weixinItem = new ShareItemView(getPackageContext());
			weixinItem.setIcon(R.drawable.share_weixin_off);
			weixinItem.setText(R.string.aipaishare_weixin);
			items.add(weixinItem);
		}

		if ((AddonConfig.getShareFlags() & 0x10) == 0x10) {
			pengyouItem = new ShareItemView(getPackageContext());
			pengyouItem.setIcon(R.drawable.share_pengyou_off);
			pengyouItem.setText(R.string.aipaishare_pengyou);
			items.add(pengyouItem);
		}

		if ((AddonConfig.getShareFlags() & 0x20) == 0x20) {
			qqItem = new ShareItemView(getPackageContext());
			qqItem.setIcon(R.drawable.share_qq_off);
			qqItem.setText(R.string.aipaishare_qq);
			items.add(qqItem);
		}

		if ((AddonConfig.getShareFlags() & 4) == 4) {
			qzoneItem = new ShareItemView(getPackageContext());
			qzoneItem.setIcon(R.drawable.share_qzone_off);
			qzoneItem.setText(R.string.aipaishare_qqzone);
			items.add(qzoneItem);
		}

		if ((AddonConfig.getShareFlags() & 1) == 1) {
			xinlangItem = new ShareItemView(getPackageContext());
			xinlangItem.setIcon(R.drawable.share_xinlang_off);
			xinlangItem.setText(R.string.aipaishare_xinlang);
			items.add(xinlangItem);
		}

		if ((AddonConfig.getShareFlags() & 2) == 2) {
			tengxunItem = new ShareItemView(getPackageContext());
			tengxunItem.setIcon(R.drawable.share_tengxun_off);
			tengxunItem.setText(R.string.aipaishare_tengxun);
			items.add(tengxunItem);
		}

		// With no enabled platform, the whole share section is hidden and no adapter is set.
		if(items.size()<=0){
			layoutSingle.setVisibility(View.GONE);
		}else{
			adapter = new ShareItemAdapter();
			adapter.setItems(items);
			gridView.setAdapter(adapter);
			layoutSingle.setVisibility(View.VISIBLE);
		}
		
		
	}

	/**
	 * Every view comes from rootView, not the activity window, because findViews runs before
	 * setContentView.
	 */
	private void findViews() {
		titlebar = (Titlebar) rootView.findViewById(R.id.titlebar);

		layoutSingle = (LinearLayout) rootView.findViewById(R.id.layout_single);

		headWork = (LinearLayout) rootView.findViewById(R.id.head_work);
		headFaile = (LinearLayout) rootView.findViewById(R.id.head_faile);
		headSucc = (LinearLayout) rootView.findViewById(R.id.head_succ);
		headProgress = (LinearLayout) rootView.findViewById(R.id.head_progress);

		preview = (ImageView) rootView.findViewById(R.id.preview);

		progressBar = (SimpleProgressBar) rootView.findViewById(R.id.progressbar);
		progressDel = (Button) rootView.findViewById(R.id.progressbar_del);
		txtTipsProg = (TextView) rootView.findViewById(R.id.txt_tips_prog);
		txtProTips = (TextView) rootView.findViewById(R.id.txt_pro_tips);

		txtTipsFaile = (TextView) rootView.findViewById(R.id.txt_tips_faile);
		txtTipsFaileCode = (TextView) rootView.findViewById(R.id.txt_tips_faile_code);
		headCancel = (Button) rootView.findViewById(R.id.head_cancle);
		headRetry = (Button) rootView.findViewById(R.id.head_retry);

		txtTipsSucc = (TextView) rootView.findViewById(R.id.txt_tips_succ);
		btnBackGame = (Button) rootView.findViewById(R.id.btn_backgame);

		gridView = (GridView) rootView.findViewById(R.id.gridView);

		locker = (RelativeLayout) rootView.findViewById(R.id.locker);

		editText = (EditText) rootView.findViewById(R.id.edittext);
		txtNum = (TextView) rootView.findViewById(R.id.txt_num);

	}

	/**
	 * Passes dir, title, the composed content and the platform code to ShareManager. Any result
	 * other than 2048 opens dialog type 4.
	 */
	private void showFlagResult(int code) {
		int rs = ShareManager.getInstance().share(
				dir, title, contentForShare(), code);
		if (rs != 2048) {
			showAlert(4);
		}
	}

	/**
	 * Chooses the first header. A restored screen (first already true) shows success for type 3 or
	 * the task state otherwise. A fresh type-3 screen shows the work header with preview and
	 * editable text. A fresh screen of any other type sets first and looks up its task. The title
	 * falls back to TaskManager's default when it is null or blank.
	 */
	private void updateView() {
		progressBar.setTextGravity(android.view.Gravity.RIGHT|android.view.Gravity.CENTER_VERTICAL);
		progressBar.setTextColor(Color.WHITE);

		txtProTips.setText(android.text.Html.fromHtml(getString(R.string.aipaishare_tips3)));

		title = shareInfo.getTitle();
		if (title == null || title.trim().isEmpty()) {
			title = TaskManager.getInstance().getDefaultTitle();
		}

		if (first) {

			if (shareInfo.getType() == 3) {
				headWork.setVisibility(View.GONE);
				headFaile.setVisibility(View.GONE);
				headSucc.setVisibility(View.VISIBLE);
				headProgress.setVisibility(View.GONE);
			} else {
				updateHeadByTask();
			}

		} else if (shareInfo.getType() == 3) {
			// first is already false on this branch; it only reaches here when first was false.
			first = false;
			headWork.setVisibility(View.VISIBLE);
			headFaile.setVisibility(View.GONE);
			headSucc.setVisibility(View.GONE);
			headProgress.setVisibility(View.GONE);

			// Preview and editor are filled only on the type-3 work branch, which is the only
			// branch that shows the editable header.
			preview.setImageBitmap(shareInfo.getPreviewBitmap());

			// The cursor is moved to the end of the default text so typing appends.
			editText.setText(defaultContent());
			editText.setSelection(editText.getText().toString().length());

		} else {

			first = true;
			updateHeadByTask();
		}
	}

	/**
	 * Uses the first task whose dir matches. If no task exists for this recording, the failure
	 * header is shown.
	 */
	private void updateHeadByTask() {
		// see if the file in processing
		ArrayList<UploadTask> tasks = TaskManager.getInstance()
				.getTasks();
		for (UploadTask task : tasks) {
			if (task.dir.equals(dir)) {
				refreshTaskState(task);
				return;
			}
		}
		headWork.setVisibility(View.GONE);
		headFaile.setVisibility(View.VISIBLE);
		headSucc.setVisibility(View.GONE);
		headProgress.setVisibility(View.GONE);
	}

	/**
	 * Sets each item's icon from its current state. The two account-bound items follow
	 * ShareManager.isBound(1) and isBound(2). Each app-based pair follows whether its helper finds
	 * the app installed. Items that were never created are skipped.
	 */
	private void updateIcons() {
		if (ShareManager.getInstance().isBound(1)) {
			setXinlangIconOn();
		} else {
			setXinlangIconOff();
		}
		if (ShareManager.getInstance().isBound(2)) {
			setTengxunIconOn();
		} else {
			setTengxunIconOff();
		}
		if (!WeixinShareHelper.getInstance().isInstalled(ShareManager.getInstance().getContext())) {
			if (weixinItem != null) {
				weixinItem.setIcon(R.drawable.share_weixin_off);
			}
			if (pengyouItem != null) {
				pengyouItem.setIcon(R.drawable.share_pengyou_off);
			}
		} else {
			if (weixinItem != null) {
				weixinItem.setIcon(R.drawable.share_weixin_on);
			}
			if (pengyouItem != null) {
				pengyouItem.setIcon(R.drawable.share_pengyou_on);
			}
		}
		if (!QqShareHelper.getInstance().isInstalled(ShareManager.getInstance().getContext())) {
			if (qqItem != null) {
				qqItem.setIcon(R.drawable.share_qq_off);
			}
			if (qzoneItem != null) {
				qzoneItem.setIcon(R.drawable.share_qzone_off);
			}
		} else {
			if (qqItem != null) {
				qqItem.setIcon(R.drawable.share_qq_on);
			}
			if (qzoneItem != null) {
				qzoneItem.setIcon(R.drawable.share_qzone_on);
			}
		}
	}

	/**
	 * These four setters are package-visible, so listeners can flip the bound icons after bind or
	 * unbind events.
	 */
	final void setXinlangIconOn() {
		if (xinlangItem != null) {
			xinlangItem.setIcon(R.drawable.share_xinlang_on);
		}
	}

	final void setXinlangIconOff() {
		if (xinlangItem != null) {
			xinlangItem.setIcon(R.drawable.share_xinlang_off);
		}
	}

	final void setTengxunIconOn() {
		if (tengxunItem != null) {
			tengxunItem.setIcon(R.drawable.share_tengxun_on);
		}
	}

	final void setTengxunIconOff() {
		if (tengxunItem != null) {
			tengxunItem.setIcon(R.drawable.share_tengxun_off);
		}
	}

	/**
	 * Wires UI clicks and registers every task and share listener. Each one added here must also
	 * be removed in unbindListeners, or the singletons keep a reference to this activity after it
	 * is gone.
	 */
	private void bindListeners() {
		titlebar.setOnClickBackListener(new BackClickListener(this));
		// The watcher gets txtNum, presumably to show the remaining count against textLimit.
		textWatcher = new ContentTextWatcher(this, editText, txtNum);
		editText.addTextChangedListener(textWatcher);

		// Seven TaskManager listeners, matching the seven removals in unbindListeners.
		taskListener = new TaskListenerImpl(this);
		TaskManager.getInstance().addListener(taskListener);
		progressListener = new TaskProgressListenerImpl(this);
		TaskManager.getInstance().addListener(progressListener);
		stateListener = new StateListenerImpl(this);
		TaskManager.getInstance().addListener(stateListener);
		fileListener = new FileListenerImpl(this);
		TaskManager.getInstance().addListener(fileListener);
		zipListener = new ZipListenerImpl(this);
		TaskManager.getInstance().addListener(zipListener);
		errorListener = new ErrorListenerImpl(this);
		TaskManager.getInstance().addListener(errorListener);
		resultListener = new ResultListenerImpl(this);
		TaskManager.getInstance().addListener(resultListener);

		// Seven ShareManager listeners, also matched one-to-one in unbindListeners.
		packageListener = new PackageListenerImpl(this);
		ShareManager.getInstance().addListener(packageListener);
		downloadListener = new DownloadListenerImpl(this);
		ShareManager.getInstance().addListener(downloadListener);
		cancelListener = new CancelListenerImpl(this);
		ShareManager.getInstance().addListener(cancelListener);
		deleteListener = new DeleteListenerImpl(this);
		ShareManager.getInstance().addListener(deleteListener);
		unbandListener = new UnbandListenerImpl(this);
		ShareManager.getInstance().addListener(unbandListener);
		shareCallback = new ShareCallbackImpl(this);
		shareStateListener = new ShareStateListenerImpl(this);
		ShareManager.getInstance().addListener(shareCallback);
		ShareManager.getInstance().addListener(shareStateListener);

		PreviewClickListener previewClickListener = new PreviewClickListener(this);
		preview.setOnClickListener(previewClickListener);
		// One instance serves both the progress delete button and the failure header's cancel
		// button.
		CancelTaskClickListener cancelTaskClickListener = new CancelTaskClickListener(this);
		progressDel.setOnClickListener(cancelTaskClickListener);
		headCancel.setOnClickListener(cancelTaskClickListener);
		headRetry.setOnClickListener(new RetryClickListener(this));
		txtTipsSucc.setOnClickListener(new SuccessTipsClickListener(this));

		// Platform click listeners are attached only to items that initShareItems created.
		if (xinlangItem != null) {
			xinlangItem.setOnClickListener(new XinlangClickListener(this));
		}
		if (tengxunItem != null) {
			tengxunItem.setOnClickListener(new TengxunClickListener(this));
		}
		btnBackGame.setOnClickListener(new BackToGameClickListener(this));
		if (qqItem != null) {
			qqItem.setOnClickListener(new QqClickListener(this));
		}
		if (qzoneItem != null) {
			qzoneItem.setOnClickListener(new QzoneClickListener(this));
		}
		if (weixinItem != null) {
			weixinItem.setOnClickListener(new WeixinClickListener(this));
		}
		if (pengyouItem != null) {
			pengyouItem.setOnClickListener(new PengyouClickListener(this));
		}
	}

	/**
	 * Text placed in the editor: the user's saved text if any, otherwise the builder's default for
	 * this recording.
	 */
	private String defaultContent() {
		return contentString != null ? contentString : new ShareTextBuilder().buildDefaultContent(shareInfo);
	}

	/**
	 * Returns null when the user wrote nothing, so callers can fall back to generated text. Game
	 * id 6831 always keeps the raw text. Otherwise, when withTag is set (type 3), " #<game name>#"
	 * plus the fixed suffix is appended.
	 */
	private String contentForShare() {
		return contentString == null ? null
				: TaskManager.getInstance().getGameId() == 6831 ? contentString
				: withTag ? contentString + " #" + shareInfo.getGameName() + "#好玩还能录像~" : contentString;
	}

	/**
	 * Never null: the user content if present, else the builder's share text.
	 */
	private String shareContent() {
		String content = contentForShare();
		return content == null ? new ShareTextBuilder().buildShareText(shareInfo) : content;
	}

	/**
	 * Same blank-title fallback as updateView, recomputed from shareInfo on each call.
	 */
	private String titleText() {
		String text = shareInfo.getTitle();
		return text == null || text.trim().isEmpty() ? TaskManager.getInstance().getDefaultTitle() : text;
	}

	/**
	 * Builds the QQ-space text. The user text or the description is kept only when it is non-empty
	 * and differs from the title; otherwise only the game tag remains. For example, content "nice
	 * run", title "T" and game "G" give "nice run #G#" plus the suffix, while content equal to "T"
	 * gives "#G#" plus the suffix. Game id 6831 uses a fixed message when there is no content, and
	 * the raw content otherwise.
	 */
	private String buildShareText() {
		String text;
		if (contentString == null) {
			if (TaskManager.getInstance().getGameId() == 6831) {
				text = "\u6211\u5728\u53c2\u52a0#\u6355\u9c7c\u8fbe\u4eba3#\u5206\u4eab\u89c6\u9891\u9001\u91d1\u5e01\u5927\u8d5b\uff0c\u6709MX4\u624b\u673a\u3001\u8d85\u503c\u793c\u5305\u62ff\uff01\u6c42\u8f6c\u53d1\u6211\u7684\u53c2\u8d5b\u89c6\u9891\uff1a";
			} else {
				String description = shareInfo.getDescription();
				// The description must be non-null, non-blank and different from titleText() to
				// appear before the tag.
				text = description != null && !description.trim().isEmpty() && !description.equals(titleText())
						? description + " #" + shareInfo.getGameName() + "#好玩还能录像~"
						: "#" + shareInfo.getGameName() + "#好玩还能录像~";
			}
		} else {
			// Unlike the description branch, this check is isEmpty, not trim().isEmpty(), so
			// whitespace-only content is kept.
			text = TaskManager.getInstance().getGameId() == 6831 ? contentString
					: !contentString.isEmpty() && !contentString.equals(titleText())
							? contentString + " #" + shareInfo.getGameName() + "#好玩还能录像~"
							: "#" + shareInfo.getGameName() + "#好玩还能录像~";
		}
		return text;
	}

	/**
	 * Mirrors bindListeners. onDestroy calls it after super.onDestroy.
	 */
	private void unbindListeners() {
		TaskManager.getInstance().removeListener(progressListener);
		TaskManager.getInstance().removeListener(taskListener);
		TaskManager.getInstance().removeListener(stateListener);
		TaskManager.getInstance().removeListener(fileListener);
		TaskManager.getInstance().removeListener(zipListener);
		TaskManager.getInstance().removeListener(errorListener);
		TaskManager.getInstance().removeListener(resultListener);
		ShareManager.getInstance().removeListener(packageListener);
		ShareManager.getInstance().removeListener(downloadListener);
		ShareManager.getInstance().removeListener(cancelListener);
		ShareManager.getInstance().removeListener(deleteListener);
		ShareManager.getInstance().removeListener(unbandListener);
		ShareManager.getInstance().removeListener(shareCallback);
		ShareManager.getInstance().removeListener(shareStateListener);
	}

	/**
	 * locked must follow the overlay's visibility, since onKeyDown and onSaveInstanceState read
	 * the flag, not the view.
	 */
	final void showLocker() {
		locked = true;
		locker.setVisibility(View.VISIBLE);
	}

	final void hideLocker() {
		locked = false;
		locker.setVisibility(View.GONE);
	}

	/**
	 * Assigns alertDialog so the base activity keeps a reference to the open dialog.
	 */
	private void showUnbandDialog() {
		alertDialog = DialogBuilder.show(2, this, R.string.aipaishare_msg_unband, -1, new UnbandDialogCallback(this));
	}

	private void showCancelUploadDialog() {
		alertDialog = DialogBuilder.show(2, this, R.string.aipaipublisher_msg_upload_cancle2, -1, new CancelUploadDialogCallback(this));
	}

	private void showNetDialog() {
		alertDialog = DialogBuilder.show(1, this, R.string.aipaipublisher_msg_net, -1, null);
	}

	/**
	 * Looks for the task of this dir and passes both the task (null if none) and a not-found flag
	 * to the dialog callback.
	 */
	private void showNoWifiDialog() {
		ArrayList<UploadTask> tasks = TaskManager.getInstance().getTasks();
		UploadTask found = null;
		boolean notFound = true;
		for (UploadTask task : tasks) {
			if (task.dir.equals(dir)) {
				notFound = false;
				found = task;
				break;
			}
		}
		alertDialog = DialogBuilder.show(2, this, R.string.aipaipublisher_netstate_msg_nowifi_title,
				R.string.aipaipublisher_netstate_msg_nowifi, R.string.aipaipublisher_netstate_btn_go,
				R.string.aipaipublisher_netstate_btn_wait, -1, new NoWifiDialogCallback(this, notFound, found));
	}

	/**
	 * Maps dialog codes to dialogs. Codes 1, 6, 7, 9, 10 and 11 go to the helper methods above.
	 * Codes 3, 4, 5, 8 and 12 use DialogBuilder directly. Any other code, including 2, shows
	 * nothing.
	 */
	@Override
	protected void createDialog(int type) {
		switch (type) {
		case 1:
			showCancelUploadDialog();
			break;
		case 3:
			alertDialog = DialogBuilder.show(1, this, R.string.aipaishare_pick, -1, null);
			break;
		case 4:
			alertDialog = DialogBuilder.show(1, this, R.string.aipaipublisher_tips_unknow, -1, null);
			break;
		case 5:
			alertDialog = DialogBuilder.show(1, this, R.string.aipaishare_weixin_online,
					R.string.aipaishare_weixin_online2, null);
			break;
		case 6:
			showNetDialog();
			break;
		case 7:
			showNoWifiDialog();
			break;
		case 8:
			alertDialog = DialogBuilder.show(1, this, R.string.aipaishare_deltask_uploaded, -1, null);
			break;
		case 9:
			showInstallDialog(R.string.aipaishare_weixi_install, "http://weixin.qq.com/");
			break;
		case 10:
			showUnbandDialog();
			break;
		case 11:
			showInstallDialog(R.string.aipaishare_qq_install, "http://im.qq.com/mobileqq/");
			break;
		case 12:
			alertDialog = DialogBuilder.show(1, this, R.string.aipaishare_qq_low, -1, null);
			break;
		default:
			break;
		}
	}

	/**
	 * Restores the saved fields first, taking extras from saved state or the intent. Every exit
	 * path calls super.onCreate before finish, including the missing-extras and failed-load cases.
	 * On the normal path the layout is inflated and its views looked up before super.onCreate and
	 * setContentView. After that come, in order: share items, listeners (which need the items),
	 * the header, and the locker state restored from the saved flag.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// A saved bundle is used as extras, so "dir" is read from the key written in
		// onSaveInstanceState.
		if (savedInstanceState != null) {
			extras = savedInstanceState;

			contentString = savedInstanceState.getString("contentString");
			unbandTarget = savedInstanceState.getInt("unbandTar");
			locked = savedInstanceState.getBoolean("islocked");
			first = savedInstanceState.getBoolean("bFirst");
			pendingAction = savedInstanceState.getInt("waitBackFromShare");

		} else if (getIntent() != null) {
			extras = getIntent().getExtras();
		} else {
			super.onCreate(savedInstanceState);
			finish();
			return;
		}

		// An intent without extras also ends the activity.
		if (extras == null) {

			super.onCreate(savedInstanceState);
			finish();
		} else {

			dir = extras.getString("dir");
			shareInfo = ShareInfo.load(dir);

			if (shareInfo == null) {
				super.onCreate(savedInstanceState);
				finish();
			} else {

				// Type-3 screens turn on the tag and shrink textLimit by the suffix's display
				// width. For example, a width of 40 leaves 100 for user text.
				if (shareInfo.getType() == 3) {
					String orignalCon = " #" + shareInfo.getGameName()
							+ "#好玩还能录像~ &" + shareInfo.getShareUrl(true) + "/x";
					withTag = true;
					textLimit = (int) (140L - TextWidth.displayWidth(orignalCon));
				}

				Context pActivty = getPackageContext();
				rootView = LayoutInflater.from(pActivty).cloneInContext(pActivty)
						.inflate(R.layout.act_share, null, false);

				findViews();

				super.onCreate(savedInstanceState);
				setContentView(rootView);

				initShareItems();

				bindListeners();

				updateView();

				// Applies the restored flag, so a recreated screen keeps blocking input if it was
				// locked.
				if(locked){
					showLocker();
				}else{
					hideLocker();
				}

				// Keeps the keyboard hidden on entry even though the editor is on screen.
				getWindow().setSoftInputMode(
						android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			}

		}

	}

	/**
	 * Unbinding here stops the singletons from calling back into this screen; destroyed is set
	 * after that.
	 */
	@Override
	public void onDestroy() {
		 
		super.onDestroy();
		unbindListeners();
		destroyed = true;
	}

	/**
	 * Back is always consumed. It closes the screen only when the locker is not shown, so a
	 * pending share cannot be left by Back.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!locked) {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
		 
	}

	/**
	 * On return, usually from a platform app, icons and locker are refreshed first. Then a
	 * recorded pendingAction is reported once with ScoreReporter and cleared, so the next resume
	 * does not report it again.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		checkPendingShare();

		if (pendingAction > 0) {
			new ScoreReporter().report(2, pendingAction);
			pendingAction = 0;

		}

	}

	/**
	 * 每次回到该页面时——多半是在分享后回来，检测是否有分享状态被修改；
	 */
	private void checkPendingShare() {

		// Install and bind states may have changed while the user was away, so icons are refreshed
		// on every resume.
		updateIcons();

		boolean finded = false;

		// The locker stays up while any pending share record belongs to this dir; otherwise it is
		// removed.
		for (Object item : ShareManager.getInstance().getPendingShares()) {
			if (((ShareRecord) item).getDir().equals(dir)) {
				finded = true;
				showLocker();
				break;
			}
		}

		if (!finded) {
			hideLocker();
		}
	}

	/**
	 * Writes "dir" so a recreated activity can reload the recording. The other keys match the ones
	 * onCreate restores.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putString("dir", dir);
		savedInstanceState.putString("contentString", contentString);
		savedInstanceState.putInt("unbandTar", unbandTarget);
		savedInstanceState.putBoolean("islocked", locked);
		savedInstanceState.putBoolean("bFirst", first);
		savedInstanceState.putInt("waitBackFromShare", pendingAction);
	}

	/**
	 * A touch down that reaches the activity hides the soft keyboard if a focused view has a
	 * window token. The event is still passed to the default handling.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if ( event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
			if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
				android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}

		return super.onTouchEvent(event);
	}

}
