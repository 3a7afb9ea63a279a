/*
 * Wraps a video core in a FrameLayout and drives playback, subtitles, sizing and full screen for
 * it. A subclass constructor must call inflateLayout, then assign mediaController, then call
 * bindPlayerCore, because the core is built from views that inflation finds and bindPlayerCore
 * hands those views to it. playVideo starts SubtitleLoadThread, whose result reaches
 * SubtitleHandler, which then opens the video; playPath opens the video at once with no subtitles.
 * Both reset the shared PlayerConfig start position and call resetPlayer, which later fits the
 * player to its parent's height. Full-screen changes update PlayerConfig.enabled and a static
 * flag, and send a broadcast.
 */
package com.privetix.apvideoplayer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import qualeren.addon.config.PlayerConfig;
import qualeren.addon.player.VideoView;
import qualeren.addon.subtitle.SubtitleFrameLayout;

public class BaseVideoPlayer extends FrameLayout implements VideoPlayerControl {
    private final String logTag = "info--videoPlayer";
    protected View rootView;
    private Context context;
    protected Window window;

    protected View loadingView;// 连接加载中的视图
    protected TextView infoText;// 消息提示
    protected View playToggleView;// 播放和暂停切换
    protected ImageView fullScreenButton;
    protected LinearLayout progressBar;
    protected FrameLayout subtitleLayout;// 字幕的layout
    private String defaultUrl = "http://203.0.113.10/test/";
    /**
     * Size of rootView recorded on the first enterFullScreen and restored on exit; fullHeight is
     * also sent as orgH in each state broadcast.
     */
    private int fullWidth, fullHeight;

    // 是否可处化事件标记
    boolean handleAble = true;
    /**
     * Cached PlayerConfig singleton; read through getDataCenter, which fills it on first use.
     */
    private PlayerConfig dataCenter;
    /**
     * Written by SubtitleLoadThread on its own thread before each send to subtitleHandler.
     */
    Message message;
    String videoPath;
    String subtitlePath;
    protected View parentView;
    protected VideoView mediaController;
    protected SubtitleFrameLayout subtitleManager;
    SubtitleHandler subtitleHandler;

    /**
     * Created with no Looper argument, so it binds to the constructing thread's Looper; the player
     * has to be built on a thread that has one, normally the UI thread.
     */
    final Handler uiHandler = new Handler();
    final Runnable resizeRunnable = new ResizeRunnable(this);

    /**
     * Static, so shared by every player instance; null until full screen is first entered or
     * exited.
     */
    private static Boolean fullScreenState;

    public BaseVideoPlayer(Context context, Window window) {
        super(context);
        this.context = context;
        this.window = window;
    }

    /**
     * 发送全屏非全屏的状态
     *
     * @param type
     */
    private void sendStateBroadcast(String type) {
        Intent intent = new Intent();
        intent.setAction("com.privetix.apvideoplayer");
        intent.putExtra("type", type);
        // orgH is the height captured before the first full-screen entry, not the current height.
        intent.putExtra("orgH", fullHeight);
        context.sendBroadcast(intent);
    }

    /**
     * 播放视频
     */
    final void openSource(final String videoPath) {
        Log.i(logTag, "autoChoosePath");
        // Any path containing http anywhere is passed unchanged; others, such as a local file
        // path, are parsed as a Uri and its string form is played.
        if (videoPath.indexOf("http") != -1) {
            mediaController.play(videoPath);
        } else {
            final Uri uri = Uri.parse(videoPath);
            mediaController.play(uri.toString());
        }
    }

    /**
     * 判断是否全屏播放
     *
     * @return 是否全屏状态
     */
    public static Boolean getFullScreenBol() {
        return fullScreenState;
    }

    /**
     * 进入全屏播放
     */
    private void enterFullScreen() {
        // Only the first entry records the size, so every later exit returns to that original size
        // even if the layout changed in between.
        if (0 == fullWidth) {
            fullWidth = rootView.getWidth();
            fullHeight = rootView.getHeight();
        }
        setViewSize(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        getDataCenter().enabled = true;
        fullScreenState = true;
        sendStateBroadcast("fullScreen");
    }

    /**
     * 退出全屏播放
     */
    private void exitFullScreen() {
        setViewSize(fullWidth, fullHeight);
        getDataCenter().enabled = false;
        fullScreenState = false;
        sendStateBroadcast("normal");
    }

    private void resetPlayer() {
        Log.i(logTag, "resetVideoPlayer");
        parentView = (View) this.getParent();
        // Nothing is scheduled until the core reports prepared; then the video is hidden and
        // ResizeRunnable runs 200 ms later, reading the parentView captured just above.
        if (mediaController.prepared) {
            try {
                mediaController.setVideoVisibility(View.INVISIBLE);
                uiHandler.postDelayed(resizeRunnable, 200);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 绑定视频播放的核心组件
     */
    public void bindPlayerCore() {
        // Requires mediaController to be assigned already; this call also creates the cached
        // config and sets enabled to false on first use.
        mediaController.setConfig(getDataCenter());
        // ===============绑定控制组件=================
        mediaController.setControlsView(playToggleView);
        mediaController.setLoadingView(loadingView);
        mediaController.setToggleView(rootView);
        mediaController.setErrorView(infoText);
    }

    /**
     * 载入基础布局
     */
    public void inflateLayout(int res) {
        // Inflates res into this view, so the layout must contain every id looked up below or the
        // casts and listener calls fail.
        LayoutInflater infalter = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 载入播放组件
        infalter.inflate(res, this);
        // ==============初始化一些处理事件===================
        rootView = findViewById(R.id.root_layout);
        rootView.addOnLayoutChangeListener(new RootLayoutChangeListener(this));
        infoText = (TextView) findViewById(R.id.infoMsg);
        playToggleView = findViewById(R.id.imgTogglePlay);
        loadingView = findViewById(R.id.loadingView);

        fullScreenButton = (ImageView) findViewById(R.id.fullScreenBtn);
        fullScreenButton.setOnClickListener(new FullScreenClickListener(this));
        fullScreenButton.setSelected(false);
        progressBar = (LinearLayout) findViewById(R.id.progressBar);

        subtitleLayout = (FrameLayout) findViewById(R.id.subtitle_layout);
        // Must exist before a subclass builds its core, which takes subtitleManager and
        // progressBar as arguments.
        subtitleManager = new SubtitleFrameLayout(context, subtitleLayout);

        // Created here on the constructing thread, so subtitle results posted from
        // SubtitleLoadThread are handled on that thread.
        subtitleHandler = new SubtitleHandler(this);
        // ======视频播放的核心bind===分为多种，在各自的构造方法中实现===
    }

    public void setViewSize(int w, int h) {// 设置组件大小
        Log.i(logTag, w + "ccccc" + h);
        android.widget.FrameLayout.LayoutParams paramsPanel = new android.widget.FrameLayout.LayoutParams(
                w, h);
        rootView.setLayoutParams(paramsPanel);
    }

    public void loadSubtitleXml(String path) {
        subtitlePath = path;
        Log.i(logTag, "loadZiMuXml:" + path);
        // Loads on a new thread each call; playback starts only when that thread's message reaches
        // subtitleHandler, on success or failure.
        final SubtitleLoadThread subtitleLoader = new SubtitleLoadThread(this);
        subtitleLoader.start();
    }

    @Override
    public void playVideo(String url, String zimuUtl) {
        Log.i(logTag, "playVideo");
        videoPath = url;
        PlayerConfig.getInstance().startPosition = 0;
        loadSubtitleXml(zimuUtl);
        resetPlayer();
    }

    @Override
    public void pause() {
        PlayerConfig.getInstance().changed = true;
        mediaController.pause();// 暂停
    }

    @Override
    public void playPath(String videoPath) {
        PlayerConfig.getInstance().startPosition = 0;
        this.videoPath = videoPath;
        openSource(videoPath);
        resetPlayer();
    }

    @Override
    public void resume() {
        PlayerConfig.getInstance().changed = false;
        mediaController.resumePlayback();// 播放
    }

    @Override
    public boolean isPlaying() {
        return mediaController.isPlaying();
    }

    @Override
    public void toggleFullScreen() {
        // Chooses by the config's enabled flag, which getDataCenter sets false at first access, so
        // the first toggle enters full screen.
        if (getDataCenter().enabled) {
            fullScreenButton.setSelected(false);
            exitFullScreen();
        } else {
            fullScreenButton.setSelected(true);
            enterFullScreen();
        }
    }

    @Override
    public void release() {
        Log.i(logTag, "release");
        if (mediaController != null)
            mediaController.release();
    }

    @Override
    public void stop() {
        mediaController.stop();
        mediaController.refreshProgressBar();
    }

    /**
     * Divides the core position by 1000 and floors it, so 12345 gives 12.
     */
    public int getCurrentPosition() {
        return (int) Math.floor(mediaController.getCurrentPosition()
                / 1000);
    }

    @Override
    public PlayerConfig getDataCenter() {
        // Only the first call forces enabled to false; later calls return the cached instance
        // without touching it.
        if (this.dataCenter == null) {
            this.dataCenter = PlayerConfig.getInstance();
            this.dataCenter.enabled = false;
        }
        return this.dataCenter;
    }

    public long getDuration() {
        return mediaController.getDuration();
    }

    public int getRealVideoHeight() {
        return mediaController.getScaledHeight();
    }

    public int getRealVideoWidth() {
        return mediaController.getScaledWidth();
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getVideoRotation() {
        return mediaController.getBaseRotation();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
        } else {
            return;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        Log.i(logTag, "onWindowFocusChanged");
        super.onWindowFocusChanged(hasWindowFocus);
        // Calls onDataLoaded on every focus change, gained or lost; mediaController must already
        // be set.
        mediaController.onDataLoaded();
    }

    @Override
    public void setHandleAble(boolean handleAble) {
        this.handleAble = handleAble;
    }

    @Override
    public void setPlayerSize(int height) {
        Log.i(logTag, "setHeight:" + height);
        // Does nothing before inflateLayout; otherwise keeps rootView's current width and sets
        // only the height.
        if (rootView != null) {
            final android.widget.FrameLayout.LayoutParams paramsPanel = new android.widget.FrameLayout.LayoutParams(
                    rootView.getWidth(), height);
            rootView.setLayoutParams(paramsPanel);
        }
    }
}
