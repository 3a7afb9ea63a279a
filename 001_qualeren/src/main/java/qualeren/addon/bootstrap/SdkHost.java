/*
 * Static entry point of the SDK: init reads the host's Bundle, wires up recording, tasks, share
 * sessions, cache, float windows and listeners once, then sets initialized. Several public calls
 * do nothing until initialized is true, and then they only post a numbered Message to the shared
 * ActionHandler. Foreground tracking starts with a FrontAppSwitchDispatcher listener and, on SDK
 * 14 and later, moves to ActivityWatcher; both share gameActivityName, currentActivity and the
 * resume-check flag held here. Volume-key holds are retried through LongPressTimer until AppCore
 * and GameSession report ready.
 */
package qualeren.addon.bootstrap;

import net.qualeren.addon.R;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import qualeren.addon.cache.AppCore;
import qualeren.addon.cache.CacheManager;
import qualeren.addon.account.RecordManager;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.camera.AddonConfig;
import qualeren.addon.dialog.AdDialog;
import qualeren.addon.dialog.DialogContent;
import qualeren.addon.dialog.DialogLauncher;
import qualeren.addon.dialog.DialogPanel;
import qualeren.addon.callback.Callback;
import qualeren.addon.overlay2.FloatWindowManager;
import qualeren.addon.overlay.FloatBarManager;
import qualeren.addon.points.PointSwitch;
import qualeren.addon.publish.Publisher;
import qualeren.addon.publish.SecondaryPublisher;
import qualeren.addon.session.GameSession;
import qualeren.addon.stat.StatReporter;
import qualeren.addon.suspend.PermissionPopup;
import qualeren.addon.suspend.SuspendUtils;
import qualeren.addon.util.AppInfo;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.FrontAppSwitchDispatcher;
import qualeren.addon.util.ScreenUtil;

import java.io.File;

/**
 * SDK入口
 */
public final class SdkHost {

    /**
     * Set at the end of the first init; it guards the one-time setup and the notify, showMainBar,
     * showRecordBar, showPlayBar, showStore and onVolumeKeyHeld calls.
     */
    private static boolean initialized;
    /** 渠道号 */
    static int channel = 0;
    private static boolean debugEnabled = false;
    private static Context appContext;
    static Application application;
    private static int apkChannel = 0;
    private static int sns = 0;
    /** 前台标识 */
    private static boolean foregroundFlag = false;
    /**
     * Makes StatReporter.countStartup run only on the first setForeground call.
     */
    private static boolean foregroundInited = false;
    /** 窗口标识 */
    static int windowFlag = -1;
    /** 0 taller than wide, 1 otherwise (ModeUpdateTask) */
    static int orientation;
    /** 当前的游戏Activity */
    static Activity currentActivity;
    /** 前台切换分发器 */
    static Callback frontAppDispatcher;
    /** 重新确认状态 */
    private static boolean resumeScheduled = false;
    /**
     * Compared with activity class names by equals; every init call replaces it with the
     * game-activity parameter, which may be null.
     */
    static String gameActivityName;
    /**
     * Shared with LongPressTimer: set while a volume-key hold waits for readiness, and cleared on
     * success or when the timer finishes.
     */
    static boolean longPressing = false;
    /**
     * Runs 6000 ms with a tick every 500 ms, which gives about twelve retries per hold.
     */
    private static CountDownTimer longPressTimer = new LongPressTimer(6000, 500);
    /**
     * Deferred work goes through this one handler as Message codes 0 to 7, and ActionHandler
     * decides what each code does.
     */
    private static Handler handler = new ActionHandler();

    /**
     * SDK初始化，只在第一次调用时生效.
     *
     * @param appContext 用于加载资源和创建浮窗的上下文
     * @param context Activity或者Application
     * @param param 配置参数
     */
    public static final void init(Context appContext, Context context, Bundle param) {
        // These reads and the two calls after them run on every init call, even after the first,
        // so later calls can change the game id, debug flag and activity name; missing int keys
        // read as 0, and a null param throws.
        int gameId = param.getInt("gameid");
        int chId = param.getInt("channel");
        int sns = param.getInt("SNS");
        debugEnabled = param.getBoolean("debug-enable");
        gameActivityName = param.getString("game-activity");
        StatReporter.setDisabled(debugEnabled);
        GameSession.getInstance().setGameId(String.valueOf(gameId));
        /** 防止重复加载 */
        if (!initialized) {
            // An SNS value of 0 or below keeps the previous value.
            if (sns > 0) {
                SdkHost.sns = sns;
            }
            channel = chId;
            apkChannel = param.getInt("apk-channel");
            SdkHost.appContext = appContext;
            // appContext must be assigned first because applyTheme styles its theme.
            applyTheme();
            // A context that is neither an Activity nor an Application fails the cast in the else
            // branch.
            if (context instanceof Activity) {
                application = ((Activity) context).getApplication();
                /** 未指定游戏Activity时使用当前Activity */
                if (gameActivityName == null) {
                    gameActivityName = context.getClass().getName();
                }
                // Only the game activity itself becomes currentActivity; otherwise windowFlag
                // stays -1.
                if (context.getClass().getName().equals(gameActivityName)) {
                    currentActivity = (Activity) context;
                    windowFlag = currentActivity.getRequestedOrientation();
                }
            } else {
                application = (Application) context;
            }
            AppInfo.init(SdkHost.getApplication2());
            int buffersize = 5000;
            // Channel 1 starts the float bars and passes -1 instead of 5000 as the buffer size
            // argument to RecordManager.init; channels other than 0 and 1 skip both branches.
            if (chId == 1) {
                FloatBarManager.startOverlay();
                buffersize = -1;
            }
            // Only channel 0 initialises AppCore, which onVolumeKeyHeld later polls through
            // isReady.
            if (chId == 0) {
                AppCore.getInstance().init(application, null);
                // The game's welfare switch, which the ball's, the store's and the account's welfare
                // entries follow.
                PointSwitch.getInstance().requestSwitch(String.valueOf(gameId));
            }
            /** 录屏初始化 */
            RecordManager.getInstance().init(application, buffersize, gameActivityName);

            // The game name stays empty when the manifest label is not a string resource, that is
            // when labelRes is 0.
            String gameName = "";
            ApplicationInfo info = application.getApplicationInfo();
            if (info.labelRes > 0) {
                gameName = SdkHost.getApplication2().getResources().getString(info.labelRes);
            }
            /** 主任务 */
            Publisher p = new Publisher();
            TaskManager.getDefault().setPublisher(p);
            // Each task manager gets its publisher before start, and both start with the same game
            // id and name.
            TaskManager.getDefault().start(SdkHost.getApplication2(), gameId, gameName);
            /** 副任务 */
            SecondaryPublisher s = new SecondaryPublisher();
            TaskManager.getSecondary().setPublisher(s);
            TaskManager.getSecondary().start(SdkHost.getApplication2(), gameId, gameName);

            ShareSession.getDefault().init(SdkHost.getApplication2(), apkChannel);
            ShareSession.getSecondary().init(SdkHost.getApplication2(), apkChannel);

            // Channel 1 uses a square of the smaller screen side minus 60 dp; for example, if 60
            // dp is 180 px, 1080 gives 900 by 900. Other channels use 200 by 120 dp.
            int width = 0, height = 0;
            if (chId == 1) {
                width = ScreenUtil.getMinScreenSize(SdkHost.getApplication2())
                        - DensityUtil.dpToPx(60, SdkHost.getApplication2());
                height = width;
            } else {
                width = DensityUtil.dpToPx(200, SdkHost.getApplication2());
                height = DensityUtil.dpToPx(120, SdkHost.getApplication2());
            }
            CacheManager.getInstance().init(SdkHost.getApplication2(), width, height);
            // prepare comes after CacheManager.init and the earlier ShareSession.init calls.
            ShareSession.getDefault().prepare();
            ShareSession.getSecondary().prepare();
            /** 前台切换监听 */
            registerFrontAppListener();

            // These listeners are added only on the first init, so repeated calls do not add them
            // again.
            RecordManager.getInstance().addListener(new ErrorToastListener());
            RecordManager.getInstance().addListener(new ScreenshotCallback());
            AddonConfig.getInstance().setStatusListener(new EmptyListener());
            AddonConfig.getInstance().setPreviewListener(new EmptyCallback());
            AddonConfig.getInstance().setResultListener(new EmptyTaskCallback());

            TaskManager.getDefault().addOnCompleteListener(new PrimaryModeListener());
            TaskManager.getSecondary().addOnCancelListener(new SecondaryModeListener());
            AppCore.getInstance().addListener(new ShareStatusListener());

            // Set after all the wiring, so notify and show calls made during setup are dropped.
            initialized = true;

            StatReporter.sendStatistics(application);
        }
    }

    /**
     * 显示广告窗口
     *
     * @param panel 面板
     * @param config 配置参数
     */
    public static void showAd(DialogPanel panel, Bundle config) {
        // Ignored while no game activity is tracked, because the dialog is shown on that activity.
        if (SdkHost.currentActivity != null) {
            AdDialog dlg = new AdDialog();
            dlg.show(SdkHost.currentActivity, appContext, config, panel);
        }
    }

    /**
     * 显示广告窗口
     *
     * @param content 内容
     * @param config 配置参数
     */
    public static void showOverlayAd(DialogContent content, Bundle config) {
        // Needs no activity, only appContext, so it works while currentActivity is null; before
        // init, appContext is null.
        DialogLauncher dlg = new DialogLauncher();
        dlg.show(appContext, config, content);
    }

    public static final void notifyFileReady(String file) {
        // Posts code 3 with the path only after init and only for an existing regular file; a null
        // path throws.
        if (initialized
                && new File(file).exists()
                && new File(file).isFile()) {
            Message msg = new Message();
            msg.what = 3;
            msg.obj = file;
            handler.sendMessage(msg);
        }
    }

    public static void startActivityByName(String activityName, Bundle extras) {
        // Launches the host's ContainerActivity by class name and passes the real target in
        // __target_activity_class__.
        Intent intent = new Intent();
        intent.setClassName(SdkHost.getApplication2(),
                "net.qualeren.sdk.ContainerActivity");
        // Caller extras go in first, so the three keys written below override any keys of the same
        // name.
        if (extras != null) intent.putExtras(extras);
        intent.putExtra("__target_activity_class__", activityName);
        // NEW_TASK is needed because the start comes from the Application context, not from an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The same fullscreen value is sent as both the flag and the mask.
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        intent.putExtra("window_flag", flag);
        intent.putExtra("window_mask", flag);
        SdkHost.getApplication2().startActivity(intent);
    }

    public static void setForeground(boolean foreground) {
        SdkHost.foregroundFlag = foreground;
        // Startup is counted once, with the foreground value of the first call.
        if (!foregroundInited) {
            foregroundInited = true;
            StatReporter.countStartup(SdkHost.getApplication2(), foreground);
        }
        // In the foreground the main bar is shown only for suspend type 4096; in the background it
        // is shown for any type except 256 and 4096.
        if (foreground) {
            if (SuspendUtils.getType() == 4096) showMainBar();
        } else if (SuspendUtils.getType() != 256
                && SuspendUtils.getType() != 4096) {
            showMainBar();
        }
    }

    public static int getChannel() {
        return channel;
    }

    public static final void notifyFileExists(String file) {
        // Unlike notifyFileReady, existence alone is enough here, so a directory path also posts
        // code 4.
        if (initialized) {
            File f = new File(file);
            if (f.exists()) {
                Message msg = new Message();
                msg.what = 4;
                msg.obj = file;
                handler.sendMessage(msg);
            }
        }
    }

    public static int getApkChannel() {
        return apkChannel;
    }

    public static int getSns() {
        return sns;
    }

    public static final void notifyFileChanged(String file) {
        // Same checks as notifyFileReady, but posts code 5.
        if (initialized
                && new File(file).exists()
                && new File(file).isFile()) {
            Message msg = new Message();
            msg.what = 5;
            msg.obj = file;
            handler.sendMessage(msg);
        }
    }

    /**
     * Null until init has run.
     */
    public static Application getApplication2() {
        return application;
    }

    /**
     * 获取窗口显示标记
     *
     * @return windowFlag
     */
    public static int getWindowFlag() {
        return windowFlag;
    }

    public static boolean isForeground() {
        return foregroundFlag;
    }

    public static void release() {

    }

    public static final void showMainBar() {
        if (initialized) {
            // The permission check runs on every call, before code 0 is posted.
            PermissionPopup chk = new PermissionPopup();
            chk.checkPermission(application);

            Message msg = new Message();
            msg.what = 0;
            handler.sendMessage(msg);
        }
    }

    public static final void showRecordBar() {
        // Codes 1, 2 and 6 carry no payload.
        if (initialized) {
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    public static final void showPlayBar() {
        if (initialized) {
            Message msg = new Message();
            msg.what = 2;
            handler.sendMessage(msg);
        }
    }

    public static final void showStore() {
        if (initialized) {
            Message msg = new Message();
            msg.what = 6;
            handler.sendMessage(msg);
        }
    }

    public static final void onVolumeKeyHeld() {
        if (initialized) {
            // Both singletons must be ready; then any running timer is cancelled and code 7 is
            // posted.
            if (AppCore.getInstance().isReady()
                    && GameSession.getInstance().isReady()) {
                longPressTimer.cancel();
                longPressing = false;
                Message msg = new Message();
                msg.what = 7;
                handler.sendMessage(msg);
            } else {
                // 未就绪时启动计时器，期间重复检查
                if (!longPressing) {
                    // The timer starts only when no hold is pending, so each hold has one timer.
                    // Each tick calls back here, so readiness reached at 1.2 s is picked up on the
                    // next tick, around 1.5 s.
                    longPressing = true;
                    longPressTimer.start();
                }
            }
        }
    }

    public static void attachActivity(Activity currentActivity) {
    }

    public static Context getAppContext() {
        return appContext;
    }

    static void scheduleResumeCheck() {
        // resumeScheduled is private and nothing in this class clears it, so only the first call
        // ever posts a ModeUpdateTask.
        if (!resumeScheduled) {
            resumeScheduled = true;
            new Handler().postDelayed(
                    new ModeUpdateTask(), 500);
        }
    }

    private static void registerFrontAppListener() {
        // Float windows are initialised before any switch event can call show or hideAll.
        FloatWindowManager.init(SdkHost.application);
        /** 前台切换监听 */
        if (Build.VERSION.SDK_INT >= 14) {
            // From SDK 14 the listener hands over to ActivityLifecycleCallbacks after its first
            // event; below that, the legacy listener keeps using the dispatcher.
            frontAppDispatcher = new FrontAppSwitchListener();
            FrontAppSwitchDispatcher.getInstance().add(frontAppDispatcher);
            FrontAppSwitchDispatcher.start(SdkHost.application);
        } else {
            frontAppDispatcher = new LegacyFrontAppSwitchListener();
            FrontAppSwitchDispatcher.getInstance().add(frontAppDispatcher);
            FrontAppSwitchDispatcher.start(SdkHost.application);
        }
    }

    /**
     * 加载全局的Theme
     */
    private static void applyTheme() {
        TypedArray array = appContext.obtainStyledAttributes(null, R.styleable.User);
        array.recycle();
        // Forces the fullscreen no-title theme onto appContext's theme and overrides attributes it
        // already sets; the float views are built from this context.
        appContext.getTheme().applyStyle(
                android.R.style.Theme_Black_NoTitleBar_Fullscreen, true);
    }
}
