/*
 * Edits one video item before sharing it. The item is either an existing MediaItem directory given
 * as "dir" or a file given as "video_path", which loadVideo maps to an item or registers as a new
 * one. The user trims it with CutBar2 while PlayerView previews it. validateVideo checks the item,
 * storage and network before the base checkLogin; shareVideo then either shares at once or waits
 * under the locker until onTransferDone or onTransferFailed. goToShare adds the task and hands the
 * extras to ShareActivity. The base onDestroy writes the cut range, title and intro through
 * startShare, and this class then releases the player and the CacheManager listeners.
 */
package com.qualeren.shareplus.simpleAct;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import net.qualeren.addon.R;
import qualeren.addon.cache.AppCore;
import qualeren.addon.cache.CacheManager;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.sync.DeviceInfo;
import qualeren.addon.dialog2.DialogBuilder;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.launch.ActivityLauncher;
import qualeren.addon.cache2.MediaItem;
import qualeren.addon.storage.AppStorage;
import qualeren.addon.callback.PathCallback;
import qualeren.addon.observer.ProgressListener;
import qualeren.addon.observer.StartListener;
import qualeren.addon.util.DateFormatter;
import qualeren.addon.util.HttpRequest;
import qualeren.addon.toolkit.MediaFiles;
import qualeren.addon.util.NetworkUtil;
import qualeren.addon.toolkit.StorageInfo;
import qualeren.addon.toolkit.LongDivision;

import com.qualeren.shareplus.kit.privetixPublisher.component.CutBar2;
import com.qualeren.shareplus.kit.baselib2.player.PlayerView;
import com.qualeren.shareplus.kit.baselib2.player.StopListener;
import com.qualeren.shareplus.kit.store.ItemFinder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class EditeActivity extends BaseEditeActivity {
	private String videoPath;
	private String sizeText;
	private MediaItem videoTask;
	PlayerView playerView;
	Button playButton;
	private Button deleteButton;
	CutBar2 cutBar;
	private TextView cutTimeText;
	private ImageView fullButton;
	Toast toast;
	private PathCallback errorListener;
	private ProgressListener progressListener;
	private StartListener directoryListener;
	/**
	 * Set when shareVideo finds no page URL yet. The transfer callbacks act only while it is true
	 * and clear it, so a repeated notification is ignored; it also survives recreation.
	 */
	private boolean waitingTransfer = false;
	private StopListener playerStopListener;
	boolean isCutting = false;
	/**
	 * Wi-Fi passes true to checkLogin, which lands in pendingUpload, and any other connection
	 * passes false.
	 */
	void checkNetwork(Context context) {
		if(!NetworkUtil.isWifi(context)) {
			checkLogin(false);
		} else {
			checkLogin(true);
		}
	}
	final void onTransferDone(boolean success) {
		if(waitingTransfer) {
			waitingTransfer = false;
			hideLocker();
			shareOrRetry(success);
		}
	}
	final void onTransferFailed() {
		if(waitingTransfer) {
			waitingTransfer = false;
			hideLocker();
			redTips.showTips(R.string.aipaipublisher_tips_unknow, 2000);
		}
	}
	/**
	 * Takes element 0 of each divide-by-1000 result and scales it back by 1000, then shows end
	 * minus start formatted after the cut-duration label.
	 */
	final void updateCutDuration() {
		long startTime = cutBar.getStart(); 
		int startSecond = (int) LongDivision.divideAndRemainder(startTime, 1000L)[0] * 1000;
		long endTime = cutBar.getEnd();
		int endSecond = (int) LongDivision.divideAndRemainder(endTime, 1000L)[0] * 1000;
		int duration = endSecond - startSecond;
		String timeString = DateFormatter.format(duration);
		cutTimeText.setText(getString(R.string.aipaipublisher_cut_dura) + timeString);
	}
	/**
	 * Confirms deletion, with EditeSaveListener handling the answer.
	 */
	private void showDeleteDialog() {
		alertDialog = DialogBuilder.show(2, this, R.string.store_item_msg_del, -1, new EditeSaveListener(this));
	}
	/**
	 * Puts sizeText, set by validateVideo just before showAlert(6), into the space warning.
	 */
	private void showNoSpaceDialog() {
		alertDialog = DialogBuilder.show(2, this, String.format(SdkHost.getAppContext().getResources().getString(R.string.aipaipublisher_space_msg_title), sizeText), null, R.string.aipaipublisher_space_btn_go, R.string.aipaipublisher_space_btn_cancle, -1, new EditeExportListener(this));
	}
	@Override
	protected void startShare(String priority, String shareType, String channelId, String title, String intro) {
		videoTask.setStartTime(cutBar.getStart());
		videoTask.setEndTime(cutBar.getEnd());
		videoTask.reload();
		videoTask.saveInfo(title, intro, channelId, priority, shareType);
	}
	@Override
	protected int getLayoutId() {
		return R.layout.act_editer;
	}
	@Override
	protected void createDialog(int id) {
		super.createDialog(id);
		switch(id) {
			case 5:
				showDeleteDialog();
				break;
			case 6:
				showNoSpaceDialog();
				break;
		}
	}
	@Override
	protected void shareVideo(boolean showRegistCallbackDialog) {
		// A null page URL means the item is not ready yet: the screen locks and waits for the
		// transfer callbacks, remembering the dialog choice in newRegister. Otherwise it posts the
		// device, bid, URL and channel to the share service and continues at once.
		String url = videoTask.getPageUrl(true);
		if(url == null) {
			waitingTransfer = true;
			newRegister = showRegistCallbackDialog;
			showLocker();
		} else {
			HttpRequest http = new HttpRequest();
			Map<String, String> params = new HashMap<String, String>();
			params.put("android_id", DeviceInfo.getAndroidId(SdkHost.getAppContext()));
			params.put("bid", AppCore.getInstance().getBid());
			params.put("s_url", url);
			params.put("channel_id", String.valueOf(ShareSession.getInstance().getChannelId()));
			http.post(null, "http://share.example/share_url/generate", params);
			shareOrRetry(showRegistCallbackDialog);
		}
	}
	/**
	 * true leads to showAlert(4), the countdown dialog id in createDialog; false goes straight to
	 * goToShare.
	 */
	protected void shareOrRetry(boolean showRegistCallbackDialog) {
		if(showRegistCallbackDialog) {
			showAlert(4);
		} else {
			goToShare();
		}
	}
	@Override
	protected boolean isVideoValid() {
		// Runs inside the base onCreate before any view exists. A "dir" must open as a MediaItem.
		// A "video_path" must name an existing regular file, and on that path videoTask stays null
		// until loadVideo runs.
		shareType = 0;
		if(directory != null) {
			videoTask = MediaItem.openIfValid(directory);
			if(videoTask == null) {
				return false;
			}
		} else {
			videoPath = extras.getString("video_path");
			if(videoPath == null) {
				return false;
			}
			File file = new File(videoPath);
			if(!file.exists() || !file.isFile()) return false;
		}
		return true;
	}
	@Override
	protected void loadVideo() {
		// Only a "video_path" start does anything here. A path the finder already maps reuses that
		// directory; otherwise a new item is created under the storage root and then opened.
		if(videoPath != null) {
			ItemFinder finder = new ItemFinder();
			directory = finder.findValueByKey(videoPath);
			if(directory != null) videoTask = MediaItem.openIfValid(directory); else {
				String name = MediaFiles.createName(0);
				directory = AppStorage.getRootDir().getPath() + "/" + name;
				MediaItem.create(directory, 2, videoPath, null);
				videoTask = MediaItem.openIfValid(directory);
			}
		}
	}
	@Override
	protected void initViews() {
		super.initViews();
		playerView = (PlayerView) rootView.findViewById(R.id.playerView);
		playButton = (Button) rootView.findViewById(R.id.playbtn);
		deleteButton = (Button) rootView.findViewById(R.id.btn_del);
		cutBar = (CutBar2) rootView.findViewById(R.id.cutBar);
		fullButton = (ImageView) rootView.findViewById(R.id.btn_full);
		cutTimeText = (TextView) rootView.findViewById(R.id.txt_cuttime);
		
	}
	@Override
	protected void goToShare() {
		// Result 0 forwards the same extras, plus "type" and the item's "dir" (a "video_path" start
		// has none), to ShareActivity and closes this screen. 2051 shows the not-logged-in tip, and
		// any other result shows the unknown-error tip.
		int result = TaskManager.getDefault().addTask(directory, pendingUpload);
		switch(result) {
		case 0:
			extras.putInt("type", shareType);
			extras.putString("dir", directory);
			ActivityLauncher.launchActivityWithExtras(this, ShareActivity.class.getName(), extras);
			finish();
			break;
		case 2051:
			redTips.showTips(R.string.aipaipublisher_tips_unlogin, 2000);
			break;
		default:
			redTips.showTips(R.string.aipaipublisher_tips_unknow, 2000);
			break;
		}
	}
	@Override
	protected void initListeners() {
		super.initListeners();
		deleteButton.setOnClickListener(new EditeSelectClickListener(this));
		directoryListener = new EditeDirectoryChangeListener(this);
		progressListener = new EditeFileChangeListener(this);
		errorListener = new EditeCloseListener(this);
		CacheManager.getInstance().addStartListener(directoryListener);
		CacheManager.getInstance().addProgressListener(progressListener);
		CacheManager.getInstance().addErrorListener(errorListener);
		playerStopListener = new EditeSeekbarListener(this);
		playerView.setOnStopListener(playerStopListener);
		playButton.setOnClickListener(new EditePlayToggleClickListener(this));
		cutBar.setOnStartChangeListener(new EditeTimeChangeListener(this));
		cutBar.setOnEndChangeListener(new EditeTimeUpdateListener(this));
		cutBar.setOnActionUpListener(new EditeRangeChangeListener(this));
		playerView.setOnConnectOKListener(new EditePlayerPrepareListener(this));
		playerView.setOnPlayProgressListener(new EditePlaybackProgressListener(this));
		playerView.setOnClickListener(new EditePlayClickListener(this));
		fullButton.setOnClickListener(new EditeFinishClickListener(this));
	}
	@Override
	protected void validateVideo() {
		// Codes 1025 to 1030 each show their own tip, and 4096 passes the check and goes on to the
		// network and space tests. Any other code, including 1029, shows the unknown-error tip.
		int ret_flag = TaskManager.getDefault().checkFile(directory);
		switch(ret_flag) {
		case 1025:
			redTips.showTips(R.string.aipaipublisher_tips_short, 2000);
			break;
		case 1026:
			redTips.showTips(R.string.aipaipublisher_tips_long, 2000);
			break;
		case 1027:
			redTips.showTips(R.string.aipaipublisher_tips_title, 2000);
			break;
		case 1028:
			redTips.showTips(R.string.aipaipublisher_tips_title_more, 2000);
			break;
		case 1030:
			redTips.showTips(R.string.aipaipublisher_tips_intro_more, 2000);
			break;
		case 4096:
			{
				if(!NetworkUtil.isConnected(this)) {
					redTips.showTips(R.string.aipaipublisher_msg_net, 2000);
				} else {
					// twice the size of the selected part of the video
					long needSpace = (long) ((videoTask.getLength() / (float)(videoTask.getDuration()) * videoTask.getSize()) * 2f);
					StorageInfo state = new StorageInfo();
					long availableSpace = state.getAvailableSpace(SdkHost.getAppContext());
					// Free space must strictly exceed the need; otherwise the space dialog (id 6)
					// is shown.
					if(needSpace < availableSpace) {
						checkNetwork(this);
					} else {
						sizeText = DateFormatter.format(needSpace);
						showAlert(6);
					}
				}
			}
			break;
		default:
			redTips.showTips(R.string.aipaipublisher_tips_unknow, 2000);
			break;
		}
	}
	@Override
	protected void fillViews() {
		super.fillViews();
		cutBar.setTotal(videoTask.getDuration());
		// A start or end of 0 counts as unset, so the bar keeps its default for it.
		if(videoTask.getStartTime() > 0) cutBar.setStart(videoTask.getStartTime());
		if(videoTask.getEndTime() > 0) cutBar.setEnd(videoTask.getEndTime());
		playerView.setDataSource(videoTask.getContentPath());
		// The title is used only when it is not blank; the intro also gets a null check.
		if(!videoTask.getTitle().trim().isEmpty()) titleInput.setText(videoTask.getTitle());
		String intro = videoTask.getIntro();
		if(intro != null && !intro.trim().isEmpty()) introInput.setText(intro);
		updateCutDuration();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These are restored before super.onCreate because the base onCreate already calls
		// isVideoValid and starts the worker thread.
		if(savedInstanceState != null) {
			waitingTransfer = savedInstanceState.getBoolean("waitTransfer");
			videoPath = savedInstanceState.getString("video_path");
			sizeText = savedInstanceState.getString("sizeString");
		}
		super.onCreate(savedInstanceState);
	};
	@Override
	public void onDestroy() {
		// super.onDestroy runs first, and its submitShare still reads cutBar, so the player is
		// stopped and released only after the edits are saved.
		super.onDestroy();
		if(hasStarted) {
			playerView.stop();
			playerView.release();
			if(toast != null) toast.cancel();
			CacheManager.getInstance().removeStartListener(directoryListener);
			CacheManager.getInstance().removeProgressListener(progressListener);
			CacheManager.getInstance().removeErrorListener(errorListener);
		}
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys must match the ones this class's onCreate reads back.
		outState.putBoolean("waitTransfer", waitingTransfer);
		outState.putString("video_path", videoPath);
		outState.putString("sizeString", sizeText);
	}
}
