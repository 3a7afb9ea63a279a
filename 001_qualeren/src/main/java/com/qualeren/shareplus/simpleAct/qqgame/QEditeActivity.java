/*
 * Lets the user trim a recorded video and export it. onCreate opens the MediaItem named by the
 * "dir" extra (or saved state) and shows the locker overlay. It then posts EditInitRunnable, so
 * setup runs after onCreate returns; initEditor loads the item's stored cut into the cut bar and
 * starts the player. The listener objects registered in bindListeners each receive this activity
 * and drive the package-visible methods. startExport locks the screen, writes the cut to the item
 * and starts VideoPublisher. The locked flag survives recreation so a running export keeps the
 * screen locked, and onDestroy saves the cut and detaches the publisher callbacks.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.qualeren.addon.R;
import qualeren.addon.env.AddonEnv;
import qualeren.addon.publish.VideoPublisher;
import qualeren.addon.launch.ActivityLauncher;
import qualeren.addon.videolist.DialogFactory;
import qualeren.addon.toolkit.LongDivision;
import qualeren.addon.util.DateFormatter;
import qualeren.addon.cache2.MediaItem;

import com.qualeren.shareplus.baseAct.BaseActivity;
import com.qualeren.shareplus.kit.privetixPublisher.component.CutBar2;
import com.qualeren.shareplus.kit.baselib2.player.StopListener;
import com.qualeren.shareplus.kit.baselib2.player.PlayerView;
import com.qualeren.shareplus.kit.baselib2.ui.KeyboardListenRelativeLayout;

public final class QEditeActivity extends BaseActivity
{
	//----------views----------
	private KeyboardListenRelativeLayout rootLayout;
	PlayerView playerView;
	private ImageView okButton;
	private ImageView backButton;
	Button playButton;
	TextView cutTimeText;
	CutBar2 cutBar;
	private TextView startTimeText;
	private TextView endTimeText;
	private RelativeLayout lockerLayout;
	protected TextView loadingView;

	//----------vars----------
	private boolean landscape;
	private View contentView;
	MediaItem cutter;
	/** 界面是否被"锁定"，锁定时返回键无效  */
	private boolean locked=false;
	/** 编辑器是否已初始化，销毁时据此保存裁剪区间 */
	private boolean loaded=false;
	/** 暂停标记 */
	boolean paused=false;
	/** 拖动播放头时不随播放进度移动 */
	boolean headDragging=false;
	private boolean seeking=false;
	private StopListener stopListener;
	private String dirPath;
	private Bundle extras;
	/** 时长上限等录像设置 */
	qualeren.addon.account.RecordManager addonConfig;

	
	/**
	 * Moves the playhead back inside the cut range and seeks the player there. With start 5000 and
	 * end 20000, a progress of 3000 becomes 5000 and 25000 becomes 20000. A progress already in
	 * range is left alone unless force is true. The player never seeks below 1000, so a position
	 * of 0 seeks to 1000 while the label shows 0.
	 */
	private void updateProgress(boolean force)
	{
		long progress = cutBar.getProgress();
		int posi=(int) progress;
		if (progress<cutBar.getStart())
		    posi=(int) cutBar.getStart();
		else if (progress>cutBar.getEnd())
		    posi=(int) cutBar.getEnd();
		else if (!force)
		    return;
		
		cutBar.setProgress(posi);
		playerView.seekTo(Math.max(1000, posi));
		cutTimeText.setText(DateFormatter.format(posi));
	}
	private void bindViews()
	{
		okButton=(ImageView)contentView.findViewById(R.id.btnok);
		backButton=(ImageView)contentView.findViewById(R.id.btnback);
		rootLayout=(KeyboardListenRelativeLayout)contentView.findViewById(R.id.root);
		playerView=(PlayerView)contentView.findViewById(R.id.playerView);

	
		
		playButton=(Button)contentView.findViewById(R.id.playbtn);
		cutBar=(CutBar2)contentView.findViewById(R.id.cutBar);
		cutTimeText=(TextView)contentView.findViewById(R.id.txt_cuttime);
		startTimeText=(TextView)contentView.findViewById(R.id.time_start);
		endTimeText=(TextView)contentView.findViewById(R.id.time_end);
		lockerLayout=(RelativeLayout)contentView.findViewById(R.id.locker);
		loadingView=(TextView)contentView.findViewById(R.id.loading);
	}
	/** 将裁剪区间保存到录像信息 */
	final void applyCut()
	{
		cutter.setStartTime(cutBar.getStart());
		cutter.setEndTime(cutBar.getEnd());
		cutter.reload();
	}
	/** 锁定界面，显示遮罩层 */
	private void lockScreen()
	{
		locked=true;
		lockerLayout.setVisibility(View.VISIBLE);
	}
	/** 解锁界面，隐藏遮罩层 */
	final void unlockScreen()
	{
		locked = false;
		lockerLayout.setVisibility(View.GONE);
	}
	/** 锁定界面并开始导出 */
	final void startExport()
	{
		lockScreen();
		// The exporter reads the cut from the item, so the bar's cut is stored first.
		applyCut();
		VideoPublisher exporter = VideoPublisher.getInstance();
		// 同一个回调对象处理全部三种回调
		EditeCallbackListener callback = new EditeCallbackListener(this);
		exporter.setListeners(callback, callback, callback);
		exporter.start2(cutter.getDir());
	}
	/**
	 * The cut bar's start, end, action-up and head-drag events, and the player's connect,
	 * progress, stop and click events, each get their own listener object holding this activity.
	 */
	final void bindListeners()
	{
		okButton.setOnClickListener(new EditeNextClick(this));
		rootLayout.setOnKeyboardStateChangedListener(new EditeStopListener(this));
		stopListener = new EditeCompletionListener(this);
		playerView.setOnStopListener(stopListener);
		backButton.setOnClickListener(new EditeToggleClick(this));
		
		playButton.setOnClickListener(new EditePlayClick(this));
		
		//----------cutBar
		cutBar.setOnStartChangeListener(new EditeSeekEndListener(this));
		cutBar.setOnEndChangeListener(new EditeSeekStopListener(this));
		cutBar.setOnActionUpListener(new EditeRangeListener(this));
		cutBar.setOnDragHeadStopListener(new EditePlaybackStopListener(this));
		cutBar.setOnDragHeadStartListener(new EditeTouchDownListener(this));
		playerView.setOnConnectOKListener(new EditePlayStartListener(this));
		playerView.setOnPlayProgressListener(new EditeProgressListener(this));
		playerView.setOnClickListener(new EditePauseClick(this));
	}
	/** 记录是否正在拖动剪辑条 */
	static void setSeeking(QEditeActivity activity, boolean seeking)
	{
		activity.seeking = seeking;
	}
	/** 裁剪区间短于总时长时才允许确认 */
	final void refreshOkButton()
	{
		okButton.setEnabled(cutBar.getEnd()-cutBar.getStart()<cutter.getDuration());
	}
	/** 初始化剪辑条和时间标签 */
	final void initEditor()
	{
		loaded = true;
		// A saved locked flag means an export was running before recreation. The old activity's
		// onDestroy cleared the publisher listeners, so they are set again here.
		if ((locked))
		{
			lockScreen();
			// 重建后重新绑定导出回调，导出结束时才能解锁
			EditeCallbackListener callback = new EditeCallbackListener(this);
			VideoPublisher.getInstance().setListeners(callback, callback, callback);
		}
		else
			unlockScreen();
		playButton.setVisibility(View.INVISIBLE);
		cutBar.setPlayheadVisible(true);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// The total is set before the stored cut is applied. A stored start or end of 0 counts as
		// unset, and the bar keeps its own value for that end.
		cutBar.setTotal(cutter.getDuration());
		if (cutter.getStartTime()>0)
			cutBar.setStart( cutter.getStartTime());
		if (cutter.getEndTime()>0)
			cutBar.setEnd(cutter.getEndTime());
		refreshOkButton();
		// The playhead starts at the cut start, not at the beginning of the video.
		int buffPro=(int) cutBar.getStart();
		cutBar.setProgress(buffPro);
		cutTimeText.setText(DateFormatter.format(buffPro));
		
		playerView.setDataSource(cutter.getContentPath());
		updateTimeLabels();
	}
	/** 更新时间标签 */
	final void updateTimeLabels()
	{
		int startProgress=(int) LongDivision.divideAndRemainder(cutBar.getStart(),1000L)[0]*1000;
		int endProgress=(int) LongDivision.divideAndRemainder(cutBar.getEnd(),1000L)[0]*1000;
		if (endProgress<1000)
			endProgress=1000;
		int dur=endProgress-startProgress;
		startTimeText.setText(DateFormatter.format(startProgress));
		endTimeText.setText(DateFormatter.format(endProgress));
	}
	protected void returnToList()
	{
		finish();
		ActivityLauncher.launchActivity(this, VideoListAct.class.getName());
	}
	/**
	 * Every early exit still calls super.onCreate before finish. The saved Bundle itself serves as
	 * extras, so it must hold the same "dir" key as the launching intent.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		addonConfig = AddonEnv.getConfig();
		if (savedInstanceState != null)
		{
			extras = savedInstanceState;
			locked = savedInstanceState.getBoolean("islocked");
		}
		else
		{
			if (getIntent() == null)
			{
				super.onCreate(savedInstanceState);
				finish();
				return;
			}
			extras = getIntent().getExtras();
		}
		
		if (extras == null)
		{
			super.onCreate(savedInstanceState);
			finish();
			return;
		}
		dirPath = extras.getString("dir");
		cutter = MediaItem.openIfValid(dirPath);
		if (cutter == null)
		{
			super.onCreate(savedInstanceState);
			finish();
			return;
		}
		
		
		// The layout is inflated from getPackageContext rather than from the activity, and views
		// are bound before super.onCreate, which needs only the inflated tree.
		Context context = getPackageContext();
		landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		contentView =LayoutInflater.from(context).cloneInContext(context).inflate(R.layout.qqgame_act_editer, null, false);
		
		bindViews();
		super.onCreate(savedInstanceState);
		setContentView(contentView);
		// The overlay stays up until initEditor decides whether to lock or unlock.
		lockerLayout.setVisibility(View.VISIBLE);
		new Handler().post(new EditInitRunnable(this));
	}

	@Override
    public void onDestroy()
	{
		super.onDestroy();
		// The cut is saved even when no export happened. The player is touched only if initEditor
		// ran, because before that no data source was set.
		if (loaded)
		{
			applyCut();// ----------应用裁剪信息
			playerView.stop();
			playerView.release();
		}
		//------------解绑导出回调
		VideoPublisher.getInstance().setListeners(null, null, null);
	}
	//-----------------------
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	boolean ret=true;
    	// While locked, back is consumed and ignored. Otherwise it finishes this screen and opens
    	// the video list. Other keys go to the base class.
    	if(keyCode==KeyEvent.KEYCODE_BACK)
    	{
    		if (locked)
    			return ret;
    		else
    			returnToList();
    	}
    	else
    		ret=super.onKeyDown(keyCode, event);
    	
    	return ret;
    }
    @Override
	protected void createDialog(int id)
	{
		// Id 1 reports a failed cut, id 2 asks to confirm cutting, and id 3 asks to confirm going
		// on with no cut. Any other id leaves alertDialog unchanged.
		switch (id)
		{
			case 1:
			{
				alertDialog=new DialogFactory().showIknowDialog(this, R.string.baselib_errtitle, R.string.aipaipublisher_msg_cut_faile);
				break;
			}
			case 2:
			{
				alertDialog=new DialogFactory().showConfirmDialog(this, R.string.qqgame_alert_title_cut, R.string.qqgame_alert_msg_cut, new EditeDialogConfirmListener(this));
				break;
			}
			case 3:
			{
				alertDialog=new DialogFactory().showConfirmDialog(this, R.string.baselib_tipstitle, R.string.qqgame_alert_msg_nonecut, new EditeDialogListener(this));
				break;
			}

		}
	}
    
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
    	// Keys match the ones onCreate reads back from the saved Bundle.
    	super.onSaveInstanceState(outState);
    	outState.putString("dir", dirPath);
    	outState.putBoolean("islocked", locked);
    }
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{

		// A press outside any view hides the soft keyboard, but only when a focused view with a
		// window token exists.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			// 关闭软键盘
			System.out.println("down");
			if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null)
			{
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		return super.onTouchEvent(event);
	}
	
}
