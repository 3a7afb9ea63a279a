/*
 * Plays one video, taken either from a media item opened by directory path or from a plain file
 * path. onCreate reads its arguments from saved state or intent extras and validates them, ending
 * the activity early if they are missing or invalid. It then inflates and binds the views, and
 * initListeners hands this activity to a helper listener object for each player, button and
 * seek-bar event. loadContent sets the title, duration text and data source, then enters the
 * loading state. setState maps the four playback states onto the overlay, play button and seek
 * bar, while showControls, hideControls and the timer methods share the controlsHidden and
 * timerDelayMs fields. Leaving by back, by a media change or by destroy releases the player, and
 * back also opens the editor.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Build;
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

import qualeren.addon.cache2.MediaItem;

import com.qualeren.shareplus.baseAct.BaseActivity;
import com.qualeren.shareplus.kit.baselib2.player.PlayerView;
import com.qualeren.shareplus.kit.baselib2.ui.Titlebar;

import java.io.File;

public final class PlayerActivity
  extends BaseActivity
{
  // Playback states handled by setState
  private final int stateStop = 0;
  private final int statePlaying = 1;
  private final int stateLoading = 2;
  private final int stateError = 3;
  /**
   * Current playback state; hideControls reads it so the overlay stays up while loading.
   */
  int state = stateStop;
  String videoPath;
  private MediaItem mediaItem;
  /**
   * When non-null, playback comes from the item opened from this path and videoPath is never read;
   * when null, videoPath must name an existing file.
   */
  String dirPath;
  private Bundle args;
  private View rootView;
  PlayerView playerView;
  private FrameLayout titlebarLayout;
  private FrameLayout stateLayout;
  private LinearLayout ctrlBarLayout;
  private Titlebar titlebar;
  private Button shareButton;
  private Button deleteButton;
  private Button playButton;
  private ProgressBar loadingBar;
  TextView timeText;
  SeekBar seekBar;
  private TextView durationText;
  
  /**
   * startTimer sets this to 2000 and stopTimer sets it to 0; a value of 0 or less tells startTimer
   * that no timer thread is running.
   */
  long timerDelayMs = 0;
  /**
   * Set only by showControls and hideControls; toggleControls uses it to choose which one to call.
   */
  boolean controlsHidden = false;
  
  Handler handler = new PlayerHandler(this);
  
  private qualeren.addon.callback.Callback refreshCallback; 
  
  private void releasePlayer() {
    // onCreate may have finished early, before the views were inflated
    if (playerView == null) {
      return;
    }
    playerView.stop();
    playerView.release();
    
    // Pairs with the addCallback in initListeners so the shared listener drops this activity's
    // callback.
    qualeren.addon.dialog2.CheckChangeListener.getInstance().removeCallback(refreshCallback);
  }
  
  private void bindViews() {
    // Lookups go through rootView because bindViews runs before setContentView in onCreate.
    playerView = ((PlayerView)rootView.findViewById(R.id.playerView)); 
    titlebarLayout = ((FrameLayout)rootView.findViewById(R.id.layout_titlebar));
    stateLayout = ((FrameLayout)rootView.findViewById(R.id.layout_state));
    ctrlBarLayout = ((LinearLayout)rootView.findViewById(R.id.layout_ctrlbar));
    
    titlebar = ((Titlebar)rootView.findViewById(R.id.titlebar));
    shareButton = ((Button)rootView.findViewById(R.id.btn_share));
    deleteButton = ((Button)rootView.findViewById(R.id.btn_del));
    playButton = ((Button)rootView.findViewById(R.id.btn_play)); 
    loadingBar = ((ProgressBar)rootView.findViewById(R.id.loading));
    
    timeText = ((TextView)rootView.findViewById(R.id.txt_time));
    durationText = ((TextView)rootView.findViewById(R.id.txt_duration)); 
    seekBar = ((SeekBar)rootView.findViewById(R.id.controler));
  }
  
  /**
   * stateStop leaves stateLayout's visibility untouched, loading and error force it visible, and
   * playing hides it; any other value only updates the field.
   */
  final void setState(int newState) {
    state = newState;
    
    if (state == stateLoading) {
      stateLayout.setVisibility(View.VISIBLE);
      loadingBar.setVisibility(View.VISIBLE);
      playButton.setVisibility(View.GONE);
      seekBar.setEnabled(false);
    } else if (state == stateStop) {
      loadingBar.setVisibility(View.GONE);
      playButton.setVisibility(View.VISIBLE);
      playButton.setBackgroundResource(R.drawable.ibtn_video_play_central);
      seekBar.setEnabled(true);
    } else if (state == statePlaying) {
      stateLayout.setVisibility(View.GONE);
      loadingBar.setVisibility(View.GONE);
      playButton.setVisibility(View.VISIBLE);
      playButton.setBackgroundResource(R.drawable.ibtn_video_pause_central);
      seekBar.setEnabled(true);
    } else if (state == stateError) {
      stateLayout.setVisibility(View.VISIBLE);
      loadingBar.setVisibility(View.GONE);
      playButton.setVisibility(View.GONE);
      seekBar.setEnabled(false);
      qualeren.addon.dialog2.DialogBuilder.show(1, this,
          R.string.payer_faile_title, 
          R.string.payer_faile_msg, 
          null);
    }
  }
  
  /**
   * Needs bound views and is called last in onCreate; when getChannel returns 1 the share button
   * is hidden before anything else.
   */
  private void loadContent() {
    if (qualeren.addon.bootstrap.SdkHost.getChannel() == 1) {
      shareButton.setVisibility(View.GONE);
    }
    // Directory mode takes title, duration and source from the media item; file mode derives them
    // from the file itself.
    if (mediaItem != null) {
      titlebar.setTitle(mediaItem.getTitle());
      durationText.setText(qualeren.addon.util.DateFormatter.format(mediaItem.getDuration()));
      playerView.setDataSource(mediaItem.getContentPath());
    } else {
      File file = new File(videoPath);
      titlebar.setTitle(file.getName());
      int duration = 0;
      // MediaMetadataRetriever is public only from API level 10, so older devices keep a duration
      // of 0.
      if (Build.VERSION.SDK_INT > 9) {
        MediaMetadataRetriever mmr = null;
        try {
          mmr = new MediaMetadataRetriever(); 
          mmr.setDataSource(videoPath);
          String durStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION); 
          if (durStr != null) {
            // Durations under one second are raised to 1000 ms, so "350" shows as 1000 while
            // "5000" stays 5000; a non-numeric string throws and is swallowed, leaving 0.
            duration = Math.max(Integer.parseInt(durStr), 1000);
          }
        } catch (Exception ex) {
        } finally {
          // Released in finally whether extraction worked or not, and a failing release is ignored
          // too.
          if (mmr != null) {
            try {
              mmr.release();
            } catch (Exception ex) {}
          }
        }
      }
      
      durationText.setText(qualeren.addon.util.DateFormatter.format(duration));
      playerView.setDataSource(videoPath);
    }
    
    // Ends loading with controls shown, so the spinner and title stay visible while the source
    // opens.
    setState(stateLoading);
    showControls();
  }
  
  /**
   * Must run after bindViews, since every target view comes from it.
   */
  private void initListeners() {
    refreshCallback = new PlayerRefreshCallback(this);    
    qualeren.addon.dialog2.CheckChangeListener.getInstance().addCallback(refreshCallback);
    
    titlebar.setOnClickBackListener(new PlayerBackListener(this));
    shareButton.setOnClickListener(new PlayerShareClickListener(this));
    deleteButton.setOnClickListener(new PlayerButtonListener(this));
    playerView.setOnClickListener(new PlayerClickListener(this));
    playerView.setOnConnectOKListener(new PlayerVideoSizeListener(this));
    playerView.setOnPlayProgressListener(new PlayerTimeListener(this));
    playerView.setOnStopListener(new PlayerStopListener(this));
    playerView.setOnBufferingListener(new PlayerPauseListener(this));
    playerView.setOnErroeListener(new PlayerErrorHandler(this));
    playerView.setOnLoadProgressListener(new PlayerBufferListener(this));
    
    playButton.setOnClickListener(new PlayerPlayPauseClickListener(this));
    seekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
  }
  
  final void startTimer() {
    // A new timer thread is only started when no countdown is running
    boolean run = (timerDelayMs <= 0);
    // The delay is reset to 2000 ms on every call, even while a timer is already running.
    timerDelayMs = 2000L;

    if (run) {
      new PlayerProgressTimer(this).start(); 
    }
  }
  
  final void showControls() {
    ctrlBarLayout.setVisibility(View.VISIBLE);
    titlebarLayout.setVisibility(View.VISIBLE);
    stateLayout.setVisibility(View.VISIBLE);
    controlsHidden = false;
  }
  
  final void hideControls() {
    ctrlBarLayout.setVisibility(View.GONE);
    titlebarLayout.setVisibility(View.GONE);
    // While loading, the overlay holding the spinner is kept visible.
    if (state != stateLoading) {
      stateLayout.setVisibility(View.GONE);
    }
    controlsHidden = true;
  }
  
  final void stopTimer() {
    // Zero also lets the next startTimer call start a fresh timer.
    timerDelayMs = 0;
  }
  
  // A tap on the picture shows the controls (hidden again 2 s later) or hides them at once
  final void toggleControls() {
    if (controlsHidden) {
      showControls();
      startTimer();
    } else {
      hideControls();
    }
  }
  
  // A media change was heard: leave when the played item or file is gone
  final void refreshPlayer() {
    // Directory mode re-checks by reopening the item; file mode needs the path to still be a
    // regular file.
    boolean gone = (dirPath != null) ? MediaItem.openIfValid(dirPath) == null : !new File(videoPath).isFile();
    if (gone) {
      releaseAndFinish();
    }
  }
  
  final void openEditor() {
    // The player is released and the activity finished before the editor starts; in file mode
    // dirPath is null, so the "dir" extra is null.
    releaseAndFinish();

    Bundle args = new Bundle();
    args.putString("dir", dirPath);
    qualeren.addon.launch.ActivityLauncher.launchActivityWithExtras(this, EditeActivity.class.getName(), args);
  }
  
  final void releaseAndFinish() {
    // Releases without stop; onDestroy later runs releasePlayer as well.
    playerView.release();
    finish();
  }
  
  private void showDeleteDialog() {
    alertDialog = qualeren.addon.dialog2.DialogBuilder.show(2, this,
        R.string.store_item_msg_del, -1, new PlayerDeleteCallback(this));
  }
  
  @Override
  protected void createDialog(int id) {
    // Only id 1 builds a dialog here, the delete confirmation; other ids do nothing.
    switch (id) {
      case 1:
        showDeleteDialog();
        break;
      default:
        break;
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    defaultOrientation = qualeren.addon.bootstrap.SdkHost.getWindowFlag(); 
    // Saved state is preferred over intent extras, so a recreated activity reads back the keys
    // written by onSaveInstanceState.
    if (savedInstanceState != null) {
      args = savedInstanceState;
    } else if (getIntent() != null) {
      args = getIntent().getExtras();
    } else {
      // Each early exit still calls super.onCreate, which Android requires even when the activity
      // finishes at once.
      super.onCreate(savedInstanceState);
      finish();
      return;
    }
    
    if (args == null) {
      super.onCreate(savedInstanceState);
      finish();
      return;
    }
    
    dirPath = args.getString("dir");
    if (dirPath != null) {
      // An item that no longer opens ends the activity before any view exists, the case
      // releasePlayer guards against.
      mediaItem = qualeren.addon.cache2.MediaItem.openIfValid(dirPath);
      if (mediaItem == null) {
        super.onCreate(savedInstanceState);
        finish();
        return;
      }
    } else {
      videoPath = args.getString("video_path");
      if (videoPath == null) {
        super.onCreate(savedInstanceState);
        finish();
        return;
      }
      
      File file = new File(videoPath);
      // A missing path or a directory both end the activity.
      if (!file.exists() || !file.isFile()) {
        super.onCreate(savedInstanceState);
        finish();
        return;
      }
    }
    
    Context context = this.getPackageContext();
    // The layout is inflated through the package context rather than this activity's own inflater.
    LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
    rootView = inflater.inflate(R.layout.act_player, null, false);
    // Views are bound before super.onCreate and shown after it; initListeners and loadContent both
    // depend on them.
    bindViews();
    super.onCreate(savedInstanceState);
    this.setContentView(rootView);
    initListeners();
    loadContent(); 
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs after super.onDestroy and returns at once if onCreate exited before inflating.
    releasePlayer();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean ret = true;

    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        // Back is consumed, returning true, and goes to the editor instead of the default finish.
        openEditor();
        break;

      default:
        ret = super.onKeyDown(keyCode, event);
    }

    return ret;
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Both keys are written even when one value is null, matching the order onCreate checks them
    // in on restore.
    outState.putString("dir", dirPath);
    outState.putString("video_path", videoPath);
  }
}
