/*
 * Activity that edits a video draft: it trims one clip on a timeline, places subtitles and
 * voice-over segments, previews playback, then checks the draft and hands it on for publishing.
 * onCreate checks the intent extras, inflates the layout, shows the locker overlay and starts a
 * loader thread. setupEditor and bindListeners build the player, recorder and three SplitBars
 * (video, subtitle, voice) from the draft. The bars share one head position, scale and start/end
 * range, kept in step by seekHead, moveHead, setScale, setStartTime and setEndTime. Publishing
 * runs checkPublish, checkNetwork, onNetworkResult, uploadShareUrl, onPublishReady, then goToShare
 * or a countdown dialog, with waitingUrl and locked tracking pending states.
 */
package com.qualeren.shareplus.simpleAct;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import net.qualeren.addon.R;
import com.qualeren.shareplus.baseAct.BaseActivity;
import com.qualeren.shareplus.kit.baselib2.ui.RedTips;
import com.qualeren.shareplus.kit.baselib2.ui.SplitBar;
import com.qualeren.shareplus.kit.baselib2.ui.colorpicker.ColorPickerView;

import qualeren.addon.account.AccountManager;
import qualeren.addon.account.AudioRecorder;
import qualeren.addon.account.CacheManager;
import qualeren.addon.account.RecordController;
import qualeren.addon.account.ShareSdk;
import qualeren.addon.account.VideoPlayer;
import qualeren.addon.sync.DeviceInfo;
import qualeren.addon.stat.StatReporter;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.callback2.ReadyIntEvent;
import qualeren.addon.callback2.StartIntEvent;
import qualeren.addon.callback.Callback;
import qualeren.addon.gesture.ActivityLauncher;
import qualeren.addon.gesture.TwoFingerHelper;
import qualeren.addon.media3.Draft;
import qualeren.addon.media3.MediaSegment;
import qualeren.addon.media3.TimelineItem;
import qualeren.addon.task.FinishCallback;
import qualeren.addon.task.ItemRefreshCallback;
import qualeren.addon.task.ItemChangeCallback;
import qualeren.addon.recorder2.SegmentUtils;
import qualeren.addon.recorder2.TimelineUtil;
import qualeren.addon.dialog2.DialogBuilder;
import qualeren.addon.dialog2.CheckChangeListener;
import qualeren.addon.support.StackBlur;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.DateFormatter;
import qualeren.addon.util.NetworkUtil;
import qualeren.addon.toolkit.StorageInfo;
import qualeren.addon.toolkit.Uploader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EditeActivity2 extends BaseActivity {
	/**
	 * These three listeners are registered with CacheManager in bindListeners; the references are
	 * kept so onDestroy can remove the same instances.
	 */
	private ItemChangeCallback fileSaveListener;
	private ItemRefreshCallback progressListener;
	private FinishCallback downloadListener;
	private View contentView;
	// 视频播放控件
	SurfaceView surface;
	// 操作按钮
	private Button uploadButton, deleteButton;
	private ImageView voiceButton;//录制语音
	Button playButton;//播放
	private Button backButton;//返回
	ImageView subtitleButton;//添加字幕
	private TextView selectedText;// 剪辑时间
	// 字幕编辑
	LinearLayout subtitlePanel;
	EditText subtitleEdit;// 编辑字幕控件
	ColorPickerView colorPicker;
	TextView subtitleText;
	// 剪辑条
	SplitBar videoBar, subtitleBar, voiceBar;
	
	// 焦点移动的拖动块
	private ImageView headView;
	private RelativeLayout playerContainer;
	private RelativeLayout lockerView;


	/**
	 * Intent extras; goToShare later adds "type" and "dir" to this same bundle and passes it to
	 * ShareActivity.
	 */
	private Bundle extras;
	RedTips tips;
	
	/**
	 * Taken from the "dir" extra; also passed to RecordController.checkPath and startRecording.
	 */
	String draftDir; 
	/**
	 * Read only when there is no "dir" extra, and it must name an existing regular file or the
	 * activity finishes.
	 */
	String videoPath; 

	/**
	 * Raw item list from draft.readItems, handed to the player and written back unchanged by
	 * saveDraft.
	 */
	private ArrayList items;
	/**
	 * buildSubtitleRanges and buildVoiceRanges sort these lists in place, so subtitleIndex and
	 * voiceIndex refer to positions after the latest sort.
	 */
	ArrayList<TimelineItem> subtitles; ArrayList<MediaSegment> voices;
	long recordStartTime; 
	int recordingIndex , spareCount;
	/**
	 * dialogMode records the last value passed to createDialog.
	 */
	int subtitleColor = Color.WHITE, dragStartHeadPx, dialogMode;
	
	VideoPlayer player; 
	Draft draft;
	
	
	/**
	 * onDestroy sets destroyed and runs its saving and releasing only while initialized is true.
	 */
	boolean destroyed = false, initialized = false;
	/**
	 * locked follows the locker overlay: showLocker sets it, hideLocker clears it, and exitIfIdle
	 * refuses to finish while it is set.
	 */
	private boolean edited = false, locked = false;
	/**
	 * Scale is bar pixels per millisecond. maxScale is the pixel width of 100dp per 1000 ms;
	 * minScale fits the whole duration between the two sliders.
	 */
	private float maxScale, minScale;// 视频编辑控件缩放最大、小值

	/**
	 * Last time actually sent to player.seekTo; seekHead skips seeks that land within 500 ms of
	 * it.
	 */
	private long lastSeekPosition;
	/**
	 * reportPlay logs at most once per activity; goToShare also reads this to choose its stat
	 * event.
	 */
	private boolean playReported = false;// 防止多次计数视频播放总量
	/**
	 * Set to 10dp in setupEditor; moveHead subtracts it from the drag handle's left margin.
	 */
	private int headOffset;// 控制点偏移值
	/**
	 * True while uploadShareUrl is waiting for share text; resumeUpload or cancelPending clear it.
	 */
	private boolean waitingUrl = false;
	/**
	 * pendingWifi keeps the useCache flag of a deferred uploadShareUrl call; loginStarted is set
	 * when onNetworkResult starts a login.
	 */
	boolean loginStarted = false, pendingWifi = false;
	/**
	 * Result of the last checkNetwork, passed to startRecording in goToShare.
	 */
	private boolean wifiConnected;
	private Callback finishListener;
	private ReadyIntEvent readyListener;
	private StartIntEvent startListener;
	/**
	 * countdown restarts at 3 in showPublishCountdown; voiceIndex -1 means no voice segment lies
	 * under the head.
	 */
	int countdown = 3, voiceIndex = -1;
	private int subtitleIndex = -2;// -2表示初始状态，-1表示未选择字幕，非负表示当前编辑的字幕
	int selectedIndex = -1;
	/**
	 * Formatted size estimate shown by showSpaceDialog, set in checkPublish just before alert 6.
	 */
	private String freeSpaceText;
	Toast toast;
	AudioRecorder recorder;
	
	Handler playbackHandler = new PlaybackHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Each missing input below finishes the activity before any view is inflated, so later
		// code can rely on extras being set and on either a valid draft or an existing video file.
		super.onCreate(savedInstanceState);
		if (getIntent() == null) {
			finish();
			return;
		}
		extras = getIntent().getExtras();
		if (extras == null) {
			finish();
			return;
		}
		draftDir = extras.getString("dir");
		if (draftDir != null) {
			draft = Draft.openValid(draftDir);
			if (draft == null) {
				finish();
				return;
			}
		} else {
			videoPath = extras.getString("video_path");
			if (videoPath == null) {
				finish();
				return;
			}
			File video = new File(videoPath);
			if (!(video.exists() && video.isFile())) {
				finish();
				return;
			}
		}
		Context context = getPackageContext();
		LayoutInflater localInflater = LayoutInflater.from(context);
		LayoutInflater themedInflater = localInflater.cloneInContext(context);
		// The layout is inflated through a LayoutInflater built on getPackageContext(), not on the
		// activity itself.
		contentView = themedInflater.inflate(R.layout.act_editer2, null, false);
		bindViews();
		setContentView(contentView);
		// The locker is shown before the loader thread starts, so back presses and exitIfIdle do
		// nothing until hideLocker runs.
		showLocker();
		Thread initThread = new LoadMediaThread(this);
		initThread.start();
	}

	@Override
	public void onDestroy() {
		// The draft is saved first so the current trim range persists. Then the recorder is
		// stopped before the player's volume is reset, and the player is released before the
		// recorder.
		super.onDestroy();
		destroyed = true;
		if (initialized) {
			saveDraft();
			if (readyListener != null) {
				AccountManager.getInstance().removeReadyIntEvent(readyListener);
			}
			if (startListener != null) {
				AccountManager.getInstance().removeStartIntEvent(startListener);
			}
			CheckChangeListener.getInstance().removeCallback(finishListener);
			recorder.stopRecording();
			player.setVolume(1, 1);
			player.pause();
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			player.release();
			recorder.release();
			if (toast != null) {
				toast.cancel();
			}
			CacheManager.getInstance().removeListener(fileSaveListener);
			CacheManager.getInstance().removeListener(progressListener);
			CacheManager.getInstance().removeListener(downloadListener);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitIfIdle();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onPause() {
		pausePlayback();
		super.onPause();
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		// player stays null until setupEditor has run, so an early resume does nothing.
		if(player!= null)
			player.prepare();
	}

	/**
	 * recorder is created after player in setupEditor, so a non-null recorder implies a non-null
	 * player when the volume is restored to 1.
	 */
	final void pausePlayback() {
		if (player != null) {
			player.pause();
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		if (recorder != null && recorder.isRecording()) {
			recorder.stopRecording();
			player.setVolume(1, 1);
		}
	}

	/**
	 * Acts only while a share-text wait is pending: it drops the wait, unlocks the screen and
	 * shows the unknown-error tip for 2000 ms.
	 */
	final void cancelPending() {
		if (waitingUrl) {
			waitingUrl = false;
			hideLocker();
			tips.show(R.string.aipaipublisher_tips_unknow, 2000);
		}
	}

	/**
	 * Example: container 1080 px, slider 40 px, duration 60000 ms gives minScale = 1000/60000 ≈
	 * 0.0167; at 3x density maxScale = 300/1000 = 0.3. If minScale exceeds maxScale, both end up
	 * equal. The head is then placed at headValue*scale + slider width.
	 */
	final void initScale(int containerWidth) {
		maxScale = DensityUtil.dpToPx(100, getContainerActivity()) / 1000.0f;
		minScale = (containerWidth - videoBar.getSliderWidth() * 2) / (float) draft.getDuration();
		if (maxScale < minScale) {
			maxScale = minScale;
		}
		setScale(minScale);
		moveHead((int) (videoBar.getScale() * videoBar.getHeadValue() + videoBar.getSliderWidth()));
	}

	void checkNetwork(Context context) {
		if (NetworkUtil.isWifi(context)) {
			onNetworkResult(true);
		} else {
			onNetworkResult(false);
		}
	}

	/**
	 * When the user is not logged in, the screen stays locked and a login starts. Otherwise the
	 * flow goes straight to uploadShareUrl without cache.
	 */
	protected void onNetworkResult(boolean isWiFi) {
		wifiConnected = isWiFi;
		if (!AccountManager.getInstance().isLoggedIn()) {
			showLocker();
			loginStarted = true;
			AccountManager.getInstance().login(ShareSdk.getInstance().getContext(), null);
		} else {
			uploadShareUrl(false);
		}
	}

	/**
	 * If the draft has no share text yet, the call is deferred: waitingUrl and pendingWifi are
	 * stored and the screen locks until resumeUpload. Otherwise the text is posted with device,
	 * token and channel parameters, and onPublishReady runs right after upload is called.
	 */
	protected void uploadShareUrl(boolean useCache) {
		String url = draft.getShareText(true);
		if (url == null) {
			waitingUrl = true;
			pendingWifi = useCache;
			showLocker();
		} else {
			Uploader uploader = new Uploader();
			Map params = new HashMap();
			params.put("android_id", DeviceInfo.getAndroidId(SdkHost.getApplication2()));
			params.put("bid", AccountManager.getInstance().getToken());
			params.put("s_url", url);
			params.put("channel_id", String.valueOf(ShareSdk.getInstance().getChannel()));
			uploader.upload(null,"https://www.videoshare.example/app/share_url/generate", params);

			onPublishReady(useCache);
		}
	}

	/**
	 * Back navigation and the back key both end here; nothing finishes while the locker is up or a
	 * recording is running.
	 */
	protected void exitIfIdle() {
		if (!locked && !recorder.isRecording()) {
			finish();
		}
	}

	/**
	 * The casts must match the view types in act_editer2; a mismatch throws ClassCastException
	 * here.
	 */
	private void bindViews() {
		playButton = (Button) contentView.findViewById(R.id.btn_play);
		backButton = (Button) contentView.findViewById(R.id.btn_back);
		deleteButton = (Button) contentView.findViewById(R.id.btn_del);
		uploadButton = (Button) contentView.findViewById(R.id.btn_upload);
		selectedText = (TextView) contentView.findViewById(R.id.tv_selected);

		subtitleButton = (ImageView) contentView.findViewById(R.id.btn_subtitle);
		voiceButton = (ImageView) contentView.findViewById(R.id.btn_voice);
		subtitleEdit = (EditText) contentView.findViewById(R.id.et_subtitle);
		surface = (SurfaceView) contentView.findViewById(R.id.sv_player);
		subtitleText = (TextView) contentView.findViewById(R.id.tv_subtitle);
		subtitlePanel = (LinearLayout) contentView.findViewById(R.id.ll_subtitle);
		colorPicker = (ColorPickerView) contentView.findViewById(R.id.color_picker);
		videoBar = (SplitBar) contentView.findViewById(R.id.splitbar_video);
		subtitleBar = (SplitBar) contentView.findViewById(R.id.splitbar_subtitle);
		voiceBar = (SplitBar) contentView.findViewById(R.id.splitbar_voice);

		playerContainer = (RelativeLayout) contentView.findViewById(R.id.rl_player_container);
		headView = (ImageView) contentView.findViewById(R.id.iv_head);
		lockerView = (RelativeLayout) contentView.findViewById(R.id.locker);
		tips = (RedTips) contentView.findViewById(R.id.redTips);

	}

	/**
	 * Must run after bindViews. It builds the player before setStartTime and setEndTime, because
	 * both call into player.
	 */
	final void setupEditor() {
		FrameLayout root = (FrameLayout) contentView.findViewById(R.id.root);
		// 模糊后的缩略图作为背景
		Bitmap bitmap = StackBlur.blur(this, draft.getThumbnail(), 20);
		if (bitmap != null) {
			BitmapDrawable bgDrawable = new BitmapDrawable(bitmap);
			root.setBackgroundDrawable(bgDrawable);
		}
		items = draft.readItems();
		subtitles = draft.readSubs();
		voices = draft.readVoices();
		long endTime = draft.getEndTime();
		// A stored end time that is negative or past the duration falls back to the full duration,
		// e.g. -1 with duration 60000 becomes 60000.
		if (endTime > draft.getDuration() || endTime < 0) {
			endTime = draft.getDuration();
		}
		player = new VideoPlayer(draft.getMediaPath(), draft.getStartTime(), endTime, items, subtitles, voices);
		player.prepare();
		recorder = new AudioRecorder();
		
		// subtitleIndex starts at -2, so this first call with -1 always runs and shows the
		// subtitle label while hiding the edit panel.
		selectSubtitle(-1);

		videoBar.setScaleStyle(new TimelineScaleAdapter(this));
		videoBar.setMaxValue(draft.getDuration());
		subtitleBar.setMaxValue(draft.getDuration());
		voiceBar.setMaxValue(draft.getDuration());
		// The video bar holds exactly one clip row; setStartTime and setEndTime modify row 0 of
		// this array.
		long[][] videoClips = { {
				draft.getStartTime(), endTime
		} };
		videoBar.setList(videoClips);
		subtitleBar.setList(buildSubtitleRanges());
		voiceBar.setList(buildVoiceRanges());
		setStartTime(draft.getStartTime());
		setEndTime(endTime);
		// The workaround flag is true here, so the player is also sought to the start when it
		// differs by more than 500 ms from lastSeekPosition.
		seekHead(draft.getStartTime(), true);
		videoBar.setEditableIndex(0);
		videoBar.setCanTouchBackground(true);
		headOffset = DensityUtil.dpToPx(10, getPackageContext());
		updateSelectedText();
		// Scale setup comes last because it reads the bar's current width and head value set
		// above.
		initScale(videoBar.getWidth());
	}

	/**
	 * 绑定用户操作触发事件
	 */
	final void bindListeners() {
		// 文字编辑
		subtitleEdit.addTextChangedListener(new  SubtitleTextWatcher(this));
		uploadButton.setOnClickListener(new ResetClickListener(this));
		readyListener = new LoginResultListener(this);
		startListener = new LoginStateListener(this);
		AccountManager.getInstance().addReadyIntEvent(readyListener);
		AccountManager.getInstance().addStartIntEvent(startListener);
		fileSaveListener = new ItemChangedListener(this);
		progressListener = new ItemRefreshListener(this);
		downloadListener = new FinishListener(this);
		CacheManager.getInstance().addListener(fileSaveListener);
		CacheManager.getInstance().addListener(progressListener);
		CacheManager.getInstance().addListener(downloadListener);
		finishListener = new FinishDialogListener(this);
		CheckChangeListener.getInstance().addCallback(finishListener);
		backButton.setOnClickListener(new SaveClickListener(this));
		deleteButton.setOnClickListener(new NextStepClickListener(this));
		// 时间比例尺
		videoBar.setOnWidthChangedListener(new TimelineScrollListener(this));
		// 控制点拖动
		TwoFingerHelper twoFingerHelper = new TwoFingerHelper();
		// The drag handle gets a TwoFingerHelper touch listener; the two float arguments are
		// passed as given.
		twoFingerHelper.attachTouchListener(headView, Float.MAX_VALUE, Float.MIN_VALUE, new TrackDragListener(this) , null);
		// 剪辑条拖动
		videoBar.setOnSlideListener(new ClipEdgeDragListener(this));
		subtitleBar.setOnSlideListener(new SubtitleDragListener(this));
		voiceBar.setOnSlideListener(new AudioDragListener(this));
		// 添加字幕
		subtitleButton.setOnClickListener(new AddSubtitleClickListener(this));
		// 设置字幕颜色
		colorPicker.setOnPickerListener(new ColorPickListener(this));
		subtitleText.setOnClickListener(new SubtitleSelectClickListener(this));
	
		// 录制声音
		voiceButton.setOnClickListener(new RecordExportClickListener(this));
		// 播放器事件的监听
		player.setVideoSizeListener(new VideoSizeChangeListener(this));

		player.setTrackListener(new SubtitleUpdateListener(this));
		player.setPositionListener(new PlaybackSeekListener(this));
		player.setPlaybackListener(new PlayerStateListener(this));
		// 播放按钮
		playButton.setOnClickListener(new PlayPauseClickListener2(this));
		surface.setOnClickListener(new KeepScreenOnClickListener(this));
		// 录音控制器事件的监听
		recorder.setStartListener(new ClipEditCallback(this));
		recorder.setProgressListener(new PlaybackProgressListener(this));
		recorder.setErrorListener(new ClipErrorListener(this));
		recorder.setCompletionListener(new ClipTimeUpdateListener(this));

	}

	/**
	 * Returns null for a null or empty list. Otherwise it sorts the subtitles in place and returns
	 * one [start, start+length] row each, e.g. start 2000 and length 1500 give [2000, 3500].
	 */
	final long[][] buildSubtitleRanges() {
		long[][] result = null;
		if (subtitles != null && subtitles.size() > 0) {
			result = new long[subtitles.size()][2];
			TimelineUtil.sortSegments(subtitles);
			for (int i = 0; i < subtitles.size(); i++) {
				result[i][0] = ((TimelineItem) subtitles.get(i)).start;
				result[i][1] = ((TimelineItem) subtitles.get(i)).start + ((TimelineItem) subtitles.get(i)).length;
			}
		}
		return result;
	}

	/**
	 * Same shape as the subtitle ranges, but a voice starts at origin+offset: origin 1000, offset
	 * 200 and duration 3000 give [1200, 4200]. Returns null when there are no voices.
	 */
	final long[][] buildVoiceRanges() {
		long[][] result = null;
		if (voices != null && voices.size() > 0) {
			result = new long[voices.size()][2];
			SegmentUtils.sortSegments(voices);
			for (int i = 0; i < voices.size(); i++) {
				result[i][0] = ((MediaSegment) voices.get(i)).origin + ((MediaSegment) voices.get(i)).offset;
				result[i][1] = ((MediaSegment) voices.get(i)).origin + ((MediaSegment) voices.get(i)).offset + ((MediaSegment) voices.get(i)).duration;
			}
		}
		return result;
	}

	/**
	 * Writes the video bar's start and end back to the draft, then items, subtitles and voices.
	 * The description is updated with an empty title and content, zone "-100", and the
	 * RecordController's tag and level.
	 */
	final void saveDraft() {
		String timeType = String.valueOf(RecordController.getMainInstance().getLevel());
		String zoneId = String.valueOf(-100);
		String mode = RecordController.getMainInstance().getTag();
		draft.setStartTime(videoBar.getStartValue());
		draft.setEndTime(videoBar.getEndValue());
		draft.saveInfo(
				items, subtitles);
		draft.saveVoices(voices);
		
		String title = "";
		String content = "";
		draft.updateDescribe(title, content, mode, timeType, zoneId);
	}

	/**
	 * Only the first call records the "playvideo" event.
	 */
	final void reportPlay() {
		if (!playReported) {
			playReported = true;
			StatReporter.recordEvent(getApplicationContext(), "playvideo");
		}
	}

	/**
	 * Does nothing when time already equals the head value. Otherwise it moves all three bars'
	 * heads and, if asked, seeks the player only for jumps over 500 ms. Example: last seek 10000,
	 * time 10300 means no seek; time 10600 seeks and updates lastSeekPosition. It then refreshes
	 * the voice button for the segment under the head.
	 */
	final void seekHead(long time, boolean workaroundBug) {
		if (time != videoBar.getHeadValue()) {
			videoBar.setHeadValue(time);
			subtitleBar.setHeadValue(time);
			voiceBar.setHeadValue(time);
			if (workaroundBug) {
				if (Math.abs(time - lastSeekPosition) > 500) {
					player.seekTo(time);
					lastSeekPosition = time;
				}
			}
			int voiceUnderHead = SegmentUtils.findSegmentIndex(voices, time);
			if (voiceUnderHead != voiceIndex) {
				selectVoice(voiceUnderHead);
			}
		}
	}

	/**
	 * Clamps time to [0, duration] and converts it to a head pixel relative to the current head.
	 * Inside the bar, time is recomputed from the integer pixel so head and time agree. Example:
	 * scale 0.1, head 5000 ms at 300 px, time 5405 gives headX 340 and returns 5400. At either
	 * edge the pixel is clamped and time is kept.
	 */
	final long clampSeek(long time, boolean workaroundBug) {
		long duration = draft.getDuration();
		if (time > duration) {
			time = duration;
		}
		if (time < 0) {
			time = 0;
		}
		int headX = (int) (videoBar.getScale() * (time - videoBar.getHeadValue()) + videoBar.getHeadPx());
		if (headX <= 0) {
			headX = 0;
		} else if (headX >= videoBar.getWidth()) {
			headX = videoBar.getWidth();
		} else {
			time = (long) ((headX - videoBar.getHeadPx()) / videoBar.getScale() + videoBar.getHeadValue());
		}
		moveHead(headX);
		seekHead(time, workaroundBug);
		return time;
	}

	/**
	 * All three bars share one head pixel. The handle image is offset left by headOffset from that
	 * pixel.
	 */
	void moveHead(int x) {
		videoBar.setHeadPx(x);
		voiceBar.setHeadPx(x);
		subtitleBar.setHeadPx(x);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) headView.getLayoutParams();
		params.leftMargin = x - headOffset;
		headView.setLayoutParams(params);
	}

	void setStartTime(long ms) {
		// Row 0 is changed in place and set back on the bar so it redraws. The bars, the player
		// start and the selected-length label follow.
		videoBar.getList()[0][0] = ms;
		videoBar.setList(videoBar.getList());
		videoBar.setStartValue(ms);
		subtitleBar.setStartValue(ms);
		voiceBar.setStartValue(ms);
		player.setStartPosition(ms);
		updateSelectedText();
	}

	void setEndTime(long ms) {
		videoBar.getList()[0][1] = ms;
		videoBar.setList(videoBar.getList());
		videoBar.setEndValue(ms);
		subtitleBar.setEndValue(ms);
		voiceBar.setEndValue(ms);
		player.setEndPosition(ms);
		updateSelectedText();
	}

	/**
	 * Only acts while playing. Without a recording the player pauses. During a recording of at
	 * least 1000 ms the recording stops and full volume returns. A shorter recording keeps
	 * running.
	 */
	private void stopActive() {
		if (player.isPlaying()) {
			if (!recorder.isRecording()) {
				player.pause();
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			} else if (recorder.getElapsedMillis() >= 1000) {
				recorder.stopRecording();
				player.setVolume(1, 1);
			}
		}
	}

	void selectSubtitle(int index) {
		// Before switching, the previously edited subtitle takes the trimmed editor text and
		// picker color, and the player gets the updated list. Indices are assumed valid for
		// subtitles.
		if (index != subtitleIndex) {
			if (subtitleIndex >= 0) {
				String text = subtitleEdit.getText().toString().trim();
				((TimelineItem) subtitles.get(subtitleIndex)).text = text;
				((TimelineItem) subtitles.get(subtitleIndex)).color = colorPicker.getColor();
				player.setTimeline(subtitles);
			}
			subtitleIndex = index;
			if (index < 0) {
				subtitlePanel.setVisibility(View.GONE);
				subtitleText.setVisibility(View.VISIBLE);
			} else {
				subtitlePanel.setVisibility(View.VISIBLE);
				subtitleText.setVisibility(View.GONE);
				String text = ((TimelineItem) subtitles.get(index)).text;
				// A subtitle still holding the change_subtitle placeholder opens with an empty
				// editor.
				if (text != null && text.equals(getString(R.string.change_subtitle))) {
					text = "";
				}
				subtitleEdit.setText(text);
				subtitleEdit.setTextColor(((TimelineItem) subtitles.get(index)).color);
				subtitleEdit.setHintTextColor(((TimelineItem) subtitles.get(index)).color);
				colorPicker.setColor(((TimelineItem) subtitles.get(index)).color);
			}
		}
	}

	void selectVoice(int index) {
		// The icon shows stop while recording, add when no segment is under the head, and delete
		// otherwise. It changes only when the index differs.
		if (voiceIndex != index) {
			voiceIndex = index;
			if (recorder.isRecording()) {
				voiceButton.setImageResource(R.drawable.stop_voice);
			} else if (voiceIndex < 0) {
				voiceButton.setImageResource(R.drawable.add_voice);
			} else {
				voiceButton.setImageResource(R.drawable.delete_voice);
			}
		}
	}

	/**
	 * A true argument disables the bars and the other buttons but leaves the voice button usable
	 * with the stop icon, so a recording can still be ended. False restores everything and picks
	 * the icon from voiceIndex.
	 */
	void setControlsEnabled(boolean lock) {
		if (lock) {
			videoBar.setEnabled(false);
			subtitleBar.setEnabled(false);
			voiceBar.setEnabled(false);
			subtitleButton.setEnabled(false);

			backButton.setEnabled(false);
			uploadButton.setEnabled(false);
			deleteButton.setEnabled(false);
			playButton.setEnabled(false);

			voiceButton.setImageResource(R.drawable.stop_voice);
		} else {
			videoBar.setEnabled(true);
			subtitleBar.setEnabled(true);
			voiceBar.setEnabled(true);
			subtitleButton.setEnabled(true);

			backButton.setEnabled(true);
			uploadButton.setEnabled(true);
			deleteButton.setEnabled(true);
			playButton.setEnabled(true);

			if (voiceIndex < 0) {
				voiceButton.setImageResource(R.drawable.add_voice);
			} else {
				voiceButton.setImageResource(R.drawable.delete_voice);
			}
		}
	}

	private void updateSelectedText() {
		StringBuilder builder = new StringBuilder();
		builder.append(getString(R.string.text_selected));
		// Shows the trimmed length, end minus start of the video bar, in milliseconds cast to int.
		builder.append(DateFormatter.format((int) (videoBar.getEndValue() - videoBar.getStartValue())));
		selectedText.setText(builder.toString());
	}

	/**
	 * Clamps to [minScale, maxScale], applies the value to all three bars, then pulls the head
	 * back into range.
	 */
	void setScale(float scale) {
		if (scale < minScale) {
			scale = minScale;
		} else if (scale > maxScale) {
			scale = maxScale;
		}
		videoBar.setScale(scale);
		subtitleBar.setScale(scale);
		voiceBar.setScale(scale);
		clampHead();
	}

	private void clampHead() {
		// The head pixel may not sit right of where time 0 would land beyond the left slider, nor
		// left of where the max value would reach the right slider. Example: scale 0.1, head 2000
		// ms, slider 40 gives a left limit of 240, so a head at 300 moves to 240. With width 1080,
		// max 60000 and head 58000, the right limit is 840.
		int limit = (int) (videoBar.getHeadValue() * videoBar.getScale() + videoBar.getSliderWidth());
		if (videoBar.getHeadPx() > limit) {
			moveHead(limit);
		} else {
			limit = (int) (videoBar.getWidth() - videoBar.getSliderWidth() - videoBar.getScale()
					* (videoBar.getMaxValue() - videoBar.getHeadValue()));
			if (videoBar.getHeadPx() < limit) {
				moveHead(limit);
			}
		}
	}

	/**
	 * Completes a publish deferred by uploadShareUrl: it unlocks and continues with the given
	 * cache flag, and does nothing if no wait is pending.
	 */
	void resumeUpload(boolean cached) {
		if (waitingUrl) {
			waitingUrl = false;
			hideLocker();
			onPublishReady(cached);
		}
	}

	protected void hideLocker() {
		locked = false;
		lockerView.setVisibility(View.GONE);
	}

	protected void onPublishReady(boolean cached) {
		// The cached path raises alert 4 instead of going straight to the share screen.
		if (cached) {
			showAlert(4);
		} else {
			goToShare();
		}
	}

	protected void showLocker() {
		locked = true;
		lockerView.setVisibility(View.VISIBLE);
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For request 1, result 8193 retries the share step with cache and 8192 or 8194 without
		// it. Any other result is ignored.
		if (requestCode == 1) {                                         
			if (resultCode == 8193) {
				uploadShareUrl(true);
			} else if (resultCode == 8192 || resultCode == 8194) {
				uploadShareUrl(false);
			}
		}
	}

	
	protected void checkPublish() {
		// Each listed check code shows its tip for 2000 ms and stops. Only 4096 goes on to the
		// network and disk checks, and unknown codes show the generic tip.
		switch (RecordController.getMainInstance().checkPath(draftDir)) {          
		case 1025:
			tips.show(R.string.aipaipublisher_tips_short, 2000);
			return;
		case 1026:
			tips.show(R.string.aipaipublisher_tips_long, 2000);
			return;
		case 1027:
			tips.show(R.string.aipaipublisher_tips_title, 2000);
			return;
		case 1028:
			tips.show(R.string.aipaipublisher_tips_title_more, 2000);
			return;
		case 1030:
			tips.show(R.string.aipaipublisher_tips_intro_more, 2000);
			return;
		case 4096:
			if (!NetworkUtil.isConnected(this)) {
				tips.show(R.string.aipaipublisher_msg_net, 2000);
			} else {
				long videoLength = draft.getLength();
				long duration = draft.getDuration();
				// The size needed is the draft size times the kept fraction, times two: length
				// 30000 of duration 60000 with size 50 MB gives 50 MB. The float cast avoids
				// integer division.
				long estimatedSize = (long) ((float) videoLength / duration * draft.getSize() * 2.0f);
				StorageInfo diskUtil = new StorageInfo();
				long space = diskUtil.getAvailableSpace(SdkHost.getApplication2());
				// Enough free space continues to checkNetwork; otherwise the estimate is formatted
				// and alert 6 is shown.
				if (estimatedSize < space) {
					checkNetwork(this);
				} else {
					freeSpaceText = DateFormatter.format(estimatedSize);
					showAlert(6);
				}
			}
			return;
		default:
			tips.show(R.string.aipaipublisher_tips_unknow, 2000);
		}
	}

	protected void goToShare() {
		boolean network = wifiConnected;
		int result = RecordController.getMainInstance().startRecording(draftDir, network);
		// On result 0, an edited draft never played logs "edite_then_pub" and an unedited but
		// played one logs "play_then_pub". The extras then go to ShareActivity and this activity
		// finishes. Result 2051 shows the not-logged-in tip.
		if (result == 0) {// OK
			if (edited) {
				if (!playReported) {
					StatReporter.recordEvent(getApplicationContext(), "edite_then_pub");
				}
			} else if (playReported) {
				StatReporter.recordEvent(getApplicationContext(), "play_then_pub");
			}
			extras.putInt("type", 0);
			extras.putString("dir", draftDir);
			ActivityLauncher.startActivityWithExtras(this,ShareActivity.class.getName(), extras);
			finish();
		} else if (result == 2051) {
			tips.show(R.string.aipaipublisher_tips_unlogin, 2000);
		} else {
			tips.show(R.string.aipaipublisher_tips_unknow, 2000);
		}
	}

	 private void showDeleteVoiceDialog() {
		// Voice and subtitle delete confirmations share the same DialogBuilder form and differ
		// only in message and listener.
		alertDialog = DialogBuilder.show(2, this, R.string.editer_alert_del_voice,
				-1, new DeleteVideoDialogListener(this));
	}
	 private void showDeleteSubtitleDialog() {
		alertDialog = DialogBuilder.show(2, this, R.string.editer_alert_del_subtitle,
				-1, new DeleteSubtitleDialogListener(this));
	}


	private void showNetErrorDialog() {
		alertDialog = DialogBuilder.show(
				2,
				this,
				R.string.aipaipublisher_msg_net,
				-1, new EnableSubtitleDialogListener(this));
	}

	private void showNoWifiDialog() {
		alertDialog = DialogBuilder.show(
				2,
				this,
				R.string.aipaipublisher_netstate_msg_nowifi_title,
				R.string.aipaipublisher_netstate_msg_nowifi,
				R.string.aipaipublisher_netstate_btn_go,
				R.string.aipaipublisher_netstate_btn_wait, -1, new DisableSubtitleDialogListener(this));
	}

	private void showPublishDialog() {
		// The dialog is shown before its window content is replaced with alert_pub. The activity's
		// fullscreen flag is copied so the dialog window matches, and the dialog then fills the
		// screen.
		alertDialog = new AlertDialog.Builder(getContainerActivity()).create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		Context context = getPackageContext();
		LayoutInflater localInflater = LayoutInflater.from(context);
		LayoutInflater themedInflater = localInflater.cloneInContext(context);
		View content = themedInflater.inflate(R.layout.alert_pub, null, false);
		if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
			window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		window.setContentView(content);
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(attributes);
		LinearLayout container = (LinearLayout) window.findViewById(R.id.cancel_upload);
		Button zhujiBtn = (Button) window.findViewById(R.id.btn_zj);
		Button apBtn = (Button) window.findViewById(R.id.btn_ap);
		Button cancelBtn = (Button) window.findViewById(R.id.btn_cancle);
		container.setOnClickListener(new CancelDialogClickListener(this));
		cancelBtn.setOnClickListener(new DismissDialogClickListener(this));
		zhujiBtn.setOnClickListener(new LoginAfterCancelClickListener(this));
		apBtn.setOnClickListener(new LoginLaunchClickListener(this));
	}

	private void showPublishCountdown() {
		alertDialog = new AlertDialog.Builder(getContainerActivity()).create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		Context context = getPackageContext();
		LayoutInflater localInflater = LayoutInflater.from(context);
		LayoutInflater themedInflater = localInflater.cloneInContext(context);
		View content = themedInflater.inflate(R.layout.alert_pub2, null, false);
		if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
			window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		window.setContentView(content);
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(attributes);
		TextView titleText = (TextView) window.findViewById(R.id.txt_msg);
		TextView text = (TextView) window.findViewById(R.id.txt_msg2);
		// The dialog cannot be cancelled. A new Handler posts the first tick after 1000 ms,
		// starting from 3 seconds. The account name is set in orange between two gray string
		// resources.
		countdown = 3;
		titleText.setText(countdown + getString(R.string.aipaipublisher_upload_3s));
		text.setText(Html.fromHtml("<font color='#a6a6a6'>"
				+ getResources().getString(R.string.aipaipublisher_regist_pre)
				+ "</font>"
				+ "<font color='#ff9c00'>"
				+ AccountManager.getInstance().getAccount() + "</font>"
				+ "<font color='#a6a6a6'>"
				+ getResources().getString(R.string.aipaipublisher_regist)+ "</font>"));
		alertDialog.setCancelable(false);
		Handler handler = new Handler();
		handler.postDelayed(new UploadCountdownRunnable(this, titleText, handler), 1000);
	}

	 private void showDeleteItemDialog() {
		alertDialog = DialogBuilder.show(2, this, R.string.store_item_msg_del,
				-1, new DeleteVideoLogListener(this));
	}

	private void showSpaceDialog() {
		String msg = String.format(SdkHost.getAppContext().getResources().getString(R.string.aipaipublisher_space_msg_title), freeSpaceText);
		alertDialog = DialogBuilder.show(
				2,
				this, msg, null,R.string.aipaipublisher_space_btn_go,
				R.string.aipaipublisher_space_btn_cancle, -1, new DelegateConfirmListener(this));
	}

	@Override
	protected void createDialog(int which) {
		// The chosen mode is saved in dialogMode. Cases 7 and 8 call stopActive before asking to
		// delete a subtitle or voice; other values do nothing.
		dialogMode = which;
		switch (which) {
			case 1:
				showNetErrorDialog();
				return;
			case 2:
				showNoWifiDialog();
				return;
			case 3:
				showPublishDialog();
				return;
			case 4:
				showPublishCountdown();
				return;
			case 5:
				showDeleteItemDialog();
				return;
			case 6:
				showSpaceDialog();
				return;
			case 7:
				stopActive();
				showDeleteSubtitleDialog();
				return;
			case 8:
				stopActive();
				showDeleteVoiceDialog();
				return;
			default:
		}
	}
	 
	 /**
	  * Fits the surface inside the container while keeping the video's aspect ratio, and does
	  * nothing until both video dimensions are known. Example: 1920x1080 in a 1080x1920 container
	  * is wider than the container, so the surface becomes 1080 wide and 607 high. 720x1280 in
	  * 1080x1000 becomes 1000 high and 562 wide.
	  */
	 public void resetVideoSize(){
		 int videoWidth = player.getVideoWidth();
			int videoHeight = player.getVideoHeight();
			if(videoHeight>0 && videoWidth>0){
				float videoRatio = (float)videoWidth/(float)videoHeight;
				int containWidth = playerContainer.getWidth();
				int containHeight = playerContainer.getHeight();
				float containerRatio = (float)containWidth/containHeight;
				int  newHeight = (videoRatio < containerRatio) ? containHeight: videoHeight*containWidth/videoWidth;
				int  newWidth = (int) ( (videoRatio < containerRatio) ? containHeight * videoRatio: containWidth );
				ViewGroup.LayoutParams viewLayoutParams = surface.getLayoutParams();
				viewLayoutParams.width = newWidth; 
				viewLayoutParams.height =newHeight; 
				surface.setLayoutParams(viewLayoutParams);
			}
	 }
}
