/*
 * Plays a recorded video with a seek bar and a choice between re-recording and saving. The item is
 * loaded from the "dir" extra the same way as in the editor. Playback starts in the buffering
 * state with controls shown. The player listeners, the seek bar listener and an EventCenter
 * callback all receive this activity and change its state through applyState. Controls are hidden
 * after a delay counted by PlayerTimerThread and hideHandler. The player is released and the
 * EventCenter callback unregistered only in onDestroy.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import net.qualeren.addon.R;
import qualeren.addon.env.AddonEnv;
import qualeren.addon.events.EventListener;
import qualeren.addon.common.EventCenter;
import qualeren.addon.videolist.DialogFactory;
import qualeren.addon.util.DateFormatter;
import qualeren.addon.cache2.MediaItem;

import com.qualeren.shareplus.baseAct.BaseActivity;
import com.qualeren.shareplus.kit.baselib2.player.PlayerView;

public final class QPlayerActivity extends BaseActivity
{
	private String dirPath;
	private Bundle extras;
	private View contentView;
	PlayerView playerView;
	SeekBar seekBar;
	private FrameLayout stateLayout;
	private LinearLayout controlBar;
	private Button playButton;
	private ProgressBar loadingBar;
	TextView timeText;
	private TextView durationText;
	private TextView reRecordText;
	private TextView saveText;
	
	MediaItem cutter;
	qualeren.addon.account.RecordManager addonConfig;
	
	private EventListener playerCallback;
	
	/**
	 * State codes understood by applyState. Only applyState changes state.
	 */
	private  final int STATE_PAUSED=0,STATE_PLAYING=1,STATE_BUFFERING=2,STATE_ERROR=3;
	int state=STATE_PAUSED;
	
	/**
	 * Countdown for hiding the controls. scheduleAutoHide sets it to 2000.
	 */
	long lastTapMillis=0;
	boolean controlsHidden=false;
	Handler hideHandler=new PlayerHandler(this);
	/**
	 * Unregisters the callback registered in bindListeners so EventCenter holds no reference to
	 * this activity after destroy.
	 */
	private void releasePlayer()
	{
		playerView.stop();
		playerView.release();
		EventCenter.getInstance().unregister(playerCallback);
	}
	private void bindViews()
	{
		playerView=(PlayerView)contentView.findViewById(R.id.playerView);
		stateLayout=(FrameLayout)contentView.findViewById(R.id.layout_state);
		controlBar=(LinearLayout)contentView.findViewById(R.id.layout_ctrlbar);
		playButton=(Button)contentView.findViewById(R.id.btn_play);
		loadingBar=(ProgressBar)contentView.findViewById(R.id.loading);
		timeText=(TextView)contentView.findViewById(R.id.txt_time);
		durationText=(TextView)contentView.findViewById(R.id.txt_duration);
		seekBar=(SeekBar)contentView.findViewById(R.id.controler);
		
		reRecordText=(TextView)contentView.findViewById(R.id.txt_re);
		saveText=(TextView)contentView.findViewById(R.id.txt_save);
	}
	
	/**
	 * Buffering and error keep the state layout visible and disable seeking. Paused leaves the
	 * state layout's visibility as it was. Error shows a new failure dialog on every call.
	 */
	final void applyState(int st)
	{
		state=st;
		if (st==STATE_BUFFERING)
		{
			stateLayout.setVisibility(View.VISIBLE);
			loadingBar.setVisibility(View.VISIBLE);
			playButton.setVisibility(View.GONE);
			seekBar.setEnabled(false);
		}
		else if (st==STATE_PAUSED)
		{
			loadingBar.setVisibility(View.GONE);
			playButton.setVisibility(View.VISIBLE);
			playButton.setBackgroundResource(R.drawable.qqgame_play_up);
			seekBar.setEnabled(true);
		}
		else if (st==STATE_PLAYING)
		{
			stateLayout.setVisibility(View.GONE);
			loadingBar.setVisibility(View.GONE);
			playButton.setVisibility(View.VISIBLE);
			playButton.setBackgroundResource(R.drawable.qqgame_pause_up);
			seekBar.setEnabled(true);
		}
		else if (st==STATE_ERROR)
		{
			stateLayout.setVisibility(View.VISIBLE);
			loadingBar.setVisibility(View.GONE);
			playButton.setVisibility(View.GONE);
			seekBar.setEnabled(false);
			new DialogFactory().showIknowDialog(this, R.string.payer_faile_title, R.string.payer_faile_msg);
		}
	}
	/**
	 * The duration label comes from the item, not from the player.
	 */
	private void initPlayback()
	{
		durationText.setText(DateFormatter.format(cutter.getDuration()));
		playerView.setDataSource(cutter.getContentPath());
		applyState(STATE_BUFFERING);
		showControls();
	}
	private void bindListeners()
	{
		playerCallback=new PlayerBackListener(this);
		EventCenter.getInstance().register(playerCallback);
		playerView.setOnClickListener(new PlayerClickListener(this));
		playerView.setOnConnectOKListener(new PlayerConnectOkListener(this));
		playerView.setOnPlayProgressListener(new PlayerProgressListener(this));
		playerView.setOnStopListener(new PlayerStopListener(this));
		playerView.setOnBufferingListener(new PlayerBufferingListener(this));
		playerView.setOnErroeListener(new PlayerErrorListener(this));
		playerView.setOnLoadProgressListener(new PlayerLoadProgressListener(this));
		playButton.setOnClickListener(new PlayerPlayClickListener(this));
		seekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
		reRecordText.setOnClickListener(new PlayerRerecordClickListener(this));
		saveText.setOnClickListener(new PlayerSaveClick(this));
	}
	final void showRerecordDialog()
	{
		new DialogFactory().showConfirmDialog(this, R.string.qqgame_rerec_title, R.string.qqgame_rerec_msg, new PlayerDialogConfirmListener(this));
	}
	final void scheduleAutoHide()
	{
		// A new PlayerTimerThread starts only when lastTapMillis is 0 or below. A call while it is
		// positive only resets it to 2000 and starts no thread.
		boolean needSche=lastTapMillis <= 0;
		lastTapMillis =  2000;
		if (needSche)
			new PlayerTimerThread(this).start();
	}
	
	final void showControls()
	{
		controlBar.setVisibility(View.VISIBLE);
		stateLayout.setVisibility(View.VISIBLE);
		controlsHidden=false;
	}
	/**
	 * During buffering the state layout stays visible so the loading bar remains on screen even
	 * with controls hidden.
	 */
	final void hideControls()
	{
		controlBar.setVisibility(View.GONE);
		if (state!=STATE_BUFFERING)
			stateLayout.setVisibility(View.GONE);
		controlsHidden=true;
	}
	@Override
	protected void createDialog(int id)
	{}
	/**
	 * Stops playback without releasing it. onDestroy releases the player.
	 */
	@Override
	public void onBackPressed()
	{
		playerView.stop();
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		addonConfig = AddonEnv.getConfig();
		if (savedInstanceState != null)
			extras = savedInstanceState;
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
		
		
		Context context = getPackageContext();
		contentView =LayoutInflater.from(context).cloneInContext(context).inflate(R.layout.qqgame_act_player, null, false);
		
		bindViews();
		super.onCreate(savedInstanceState);
		setContentView(contentView);
		bindListeners();
		initPlayback();
		
	}

	@Override
    public void onDestroy()
	{
		super.onDestroy();
		// playerView is null when onCreate finished early, before views were bound.
		if (playerView != null)
			releasePlayer();
	}
	//-----------------------
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	boolean ret=true;
    	// Back is consumed and asks whether to re-record, rather than leaving directly.
    	if(keyCode==KeyEvent.KEYCODE_BACK)
    		showRerecordDialog();
    	else
    		ret=super.onKeyDown(keyCode, event);
    	return ret;
    }
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
    	// Only the directory is kept. Playback state and position start over after recreation.
    	super.onSaveInstanceState(outState);
    	outState.putString("dir", dirPath);
    }
}
