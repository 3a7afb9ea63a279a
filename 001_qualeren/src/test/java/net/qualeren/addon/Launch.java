package net.qualeren.addon;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import javax.microedition.khronos.opengles.GL10;
import net.qualeren.sdk.ContainerActivity;
import net.qualeren.sdk.HostRecorder;
import net.qualeren.stubserver.StubServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import qualeren.addon.storage.AppStorage;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test: no surefire include matches it). It does the host's part: a game activity comes up,
 * the add-on gets its package context, Dispatcher.initialize with the init Bundle (channel from
 * -Dlaunch.channel, default 0, share targets from -Dlaunch.sns, default 0), code 69 with the stand-in
 * recorder, SdkHost.setForeground(true); then the
 * function codes in -Dlaunch.codes=67,80:PATH,80:saved,83:1:73:1,... ("main" opens Dispatcher.getActivityClass, the demo screen),
 * the clicks in -Dlaunch.click=a,b (android:x for a dialog's; a#2 the second shown a) on the top screen, or else a finger's tap on
 * the add-on's overlay windows; in the clicks, wait:MS lets that much time pass, a number sends that
 * function code and back presses the device's back key (a screen that finishes is destroyed, the one beneath
 * resumes). After each step a SurfaceView shown on the top screen gets its surface (once), a GLSurfaceView shown in
 * the overlay windows its surface (once) and its frames until it leaves its window, and the media player
 * plays a readable file for the length its text tells, as the device does. It prints the started activities,
 * the top screen's view tree (and the dialog's, and the overlay windows'), the toasts, the recorder's actions
 * and events, and with -Dlaunch.png=FILE writes the screen (and each overlay window beside it, FILE-windowN.png).
 * -Dlaunch.activity=.X starts that activity directly instead.
 * The host loads the add-on by name (as a host does through the add-on's class loader).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
    static final String DISPATCHER = "net.qualeren.addon.Dispatcher", SDK = "qualeren.addon.bootstrap.SdkHost";
    /** The screens open, the first beneath, the top one last. */
    static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The host's recorder (it knows what it saved last). */
    static HostRecorder recorder;
    /** The SurfaceViews whose surface the device has made. */
    static final Set<SurfaceView> surfaced = new HashSet<>();
    /** The device's GL for the GL views' renderers: its calls draw nothing. */
    static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (p, m, a) -> null);

    /** The host's callback object (code 1's result). */
    public static class HostCallback {
        public void onCallback(Bundle result) { System.out.println("CALLBACK " + result); }
    }

    @Test public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the device's storage is there, and the add-on's servers answer on this machine
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // with free space on it, as a device has (Robolectric reports none): 8 GB of 16 in 4 KB blocks
        ShadowStatFs.registerStats("/", 4194304, 2097152, 2097152);
        // a device has its ANDROID_ID (the sign-in and register send it)
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3f8a1c52e07b94d6");
        // the device's decoder plays a file the add-on gives the media player, as long as it finds it (none if unreadable)
        ShadowMediaPlayer.setMediaInfoProvider(s -> {
            int ms = length(ReflectionHelpers.getField(s, "dataSource"));
            return ms < 0 ? null : new ShadowMediaPlayer.MediaInfo(ms, 0);
        });
        System.out.println("SERVER " + StubServer.start().getBase());
        // the stand-in's welfare switch for the game (-Dlaunch.welfare=false turns it off)
        StubServer.start().getPointStore().setSwitch("1", !"false".equals(System.getProperty("launch.welfare")));
        String pkg = app.getPackageName(), act = System.getProperty("launch.activity", "");
        Activity top;
        Class<?> dispatcherClass = null;
        BaseDispatcher dispatcher = null;
        try { dispatcherClass = Class.forName(DISPATCHER); }
        catch (ClassNotFoundException e) { System.out.println("HOST " + DISPATCHER + " is not in the build yet: starting the launcher activity"); }
        if (!act.isEmpty() || dispatcherClass == null) {
            Intent intent = act.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(pkg)
                : new Intent().setClassName(pkg, act.startsWith(".") ? pkg + act : act);
            System.out.println("LAUNCH " + intent.getComponent().getClassName());
            top = open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } else {
            ActivityController<GameActivity> gameScreen = Robolectric.buildActivity(GameActivity.class).setup();
            screens.add(gameScreen);
            Activity game = gameScreen.get();
            System.out.println("GAME " + game.getClass().getName());
            Context plugin = new PluginFactory().createPackageContext(app, pkg, app.getResources());
            final BaseDispatcher d = dispatcher = (BaseDispatcher) dispatcherClass.getDeclaredConstructor().newInstance();
            Bundle p = new Bundle();
            p.putInt("gameid", 1);
            p.putInt("channel", Integer.getInteger("launch.channel", 0));
            p.putInt("SNS", Integer.getInteger("launch.sns", 0));
            p.putBoolean("debug-enable", true);
            p.putString("game-activity", GameActivity.class.getName());
            p.putInt("apk-channel", 0);
            d.initialize(game, plugin, p);
            ShadowLooper.idleMainLooper();
            System.out.println("INIT " + p);
            // the recordings go where the add-on's store looks for them
            File dir = app.getExternalFilesDir(null);
            recorder = new HostRecorder(AppStorage.isReady() ? AppStorage.getRootDir() : new File(dir, "ScreenRecord"),
                new File(dir, "Screenshots"), i -> d.invoke(app, i, null));
            d.invoke(app, new Intent().putExtra("__function_code__", 69), recorder);
            ShadowLooper.idleMainLooper();
            Class.forName(SDK).getMethod("setForeground", boolean.class).invoke(null, true);
            ShadowLooper.idleMainLooper();
            System.out.println("FOREGROUND true");
            // the game comes to the front again (as after the add-on's start): the add-on's windows follow it
            gameScreen.pause().resume();
            ShadowLooper.idleMainLooper();
            // the add-on's start goes on in the background (the account's sign-in with the server): let it end
            for (int i = 0; i < 40; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            top = game;
            for (String code : System.getProperty("launch.codes", "").split(",")) {
                if (!code.isEmpty()) top = send(d, app, code, top);
            }
        }
        for (String name : System.getProperty("launch.click", "").split(",")) {
            if (name.isEmpty()) continue;
            if (name.startsWith("wait:")) {
                // what the add-on asked for opens at once; then real time for the add-on's threads and
                // timers, the looper's clock for its handlers
                top = startAll(app, top);
                for (long left = Long.parseLong(name.substring(5)); left > 0; left -= 100) {
                    Thread.sleep(Math.min(100, left));
                    ShadowLooper.idleMainLooper(Math.min(100, left), TimeUnit.MILLISECONDS);
                }
                System.out.println("WAIT " + name.substring(5) + " ms");
                top = startAll(app, top);
                continue;
            }
            if (Character.isDigit(name.charAt(0))) {
                top = send(dispatcher, app, name, top);
                continue;
            }
            if (name.contains("=") || name.startsWith("drag:")) {
                // NAME=TEXT types TEXT into the field NAME (or the first field in it); drag:NAME:DX is a
                // finger's drag on NAME, DX pixels to the right
                String[] nv = name.startsWith("drag:") ? name.substring(5).split(":", 2) : name.split("=", 2);
                int fid = top.getResources().getIdentifier(nv[0], "id", pkg);
                if (name.startsWith("drag:")) {
                    // the shown NAME on the screen, else in the add-on's overlay windows (the ball)
                    View v = shown(top.getWindow().getDecorView(), fid, new int[] { 1 });
                    for (View w : overlays(app)) if (v == null) v = shown(w, fid, new int[] { 1 });
                    System.out.println("DRAG " + name + " -> " + (v != null && drag(v, Integer.parseInt(nv[1]))));
                } else {
                    View v = top.findViewById(fid);
                    if (field(v) != null) field(v).setText(nv[1]);
                    System.out.println("TYPE " + name + " -> " + (v != null));
                }
                ShadowLooper.idleMainLooper();
                top = startAll(app, top);
                continue;
            }
            if (name.equals("back")) {
                // the device's back key, to the window on top: the dialog's, else the screen's
                Dialog dlg = ShadowDialog.getLatestDialog();
                long t = SystemClock.uptimeMillis();
                for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP }) {
                    KeyEvent key = new KeyEvent(t, t, action, KeyEvent.KEYCODE_BACK, 0);
                    if (dlg != null && dlg.isShowing()) dlg.dispatchKeyEvent(key); else top.dispatchKeyEvent(key);
                }
                System.out.println("BACK " + (dlg != null && dlg.isShowing() ? "dialog" : top.getClass().getName()));
                ShadowLooper.idleMainLooper();
                top = startAll(app, top);
                continue;
            }
            // "android:button1" is a button of the dialog on top; the add-on's own ids are looked for in
            // the dialog on top first (its dialogs have their own layouts), then on the screen
            Dialog dlg = ShadowDialog.getLatestDialog();
            View front = dlg != null && dlg.isShowing() ? dlg.getWindow().getDecorView() : top.getWindow().getDecorView();
            if (name.equals("web")) {
                // the device's web view loads the page it was given (the dialog's, else the screen's)
                web(find(front, WebView.class) != null ? find(front, WebView.class) : find(top.getWindow().getDecorView(), WebView.class));
                ShadowLooper.idleMainLooper();
                top = startAll(app, top);
                continue;
            }
            // NAME#N is the Nth shown view with the id NAME (a grid's cells share theirs); NAME the first
            String idName = name.replaceFirst("#\\d+$", "");
            int nth = idName.equals(name) ? 1 : Integer.parseInt(name.substring(idName.length() + 1));
            int id = top.getResources().getIdentifier(idName, "id", pkg);
            if (id == 0 && !name.startsWith("android:")) {
                // a word the screen (or the dialog on top) shows: a finger on it taps what holds it
                View w = word(front, name);
                while (w != null && !w.isClickable()) w = w.getParent() instanceof View ? (View) w.getParent() : null;
                System.out.println("CLICK " + name + " -> " + (w != null && w.performClick()));
                ShadowLooper.idleMainLooper();
                top = startAll(app, top);
                continue;
            }
            // only a shown view: a finger can't click a hidden one
            View v = name.startsWith("android:") ? (dlg == null || !dlg.isShowing() ? null : shown(dlg.getWindow().getDecorView(),
                top.getResources().getIdentifier(name.substring(8), "id", "android"), new int[] { 1 }))
                : dlg != null && dlg.isShowing() && shown(dlg.getWindow().getDecorView(), id, new int[] { nth }) != null
                ? shown(dlg.getWindow().getDecorView(), id, new int[] { nth })
                : shown(top.getWindow().getDecorView(), id, new int[] { nth });
            if (v == null && !name.startsWith("android:")) {
                // a view of the add-on's overlay windows (the floating ball, the toolbar): a finger's tap
                for (View w : overlays(app)) {
                    v = w.findViewById(id);
                    if (v != null && v.isShown()) break;
                    v = null;
                }
                System.out.println("TAP " + name + " -> " + (v != null && tap(v)));
                for (Thread t : Thread.getAllStackTraces().keySet())   // the ball's start button hands on through a 100 ms thread
                    if (t.getClass().getSimpleName().equals("DelayedTapThread")) t.join(5000);
                ShadowLooper.idleMainLooper();
            } else if (v != null && !v.hasOnClickListeners()) {
                // a view with no listener of its own (a grid cell's icon): a finger's tap, which the view under it takes
                System.out.println("TAP " + name + " -> " + tap(v));
            } else {
                // a finger's click does nothing on a disabled view
                System.out.println("CLICK " + name + " -> " + (v == null ? "false" : v.isEnabled() ? String.valueOf(v.performClick()) : "disabled"));
            }
            ShadowLooper.idleMainLooper();
            top = startAll(app, top);
        }
        System.out.println("TOP " + top.getClass().getName());
        show(top);
        String png = System.getProperty("launch.png", "");
        int n = 0;
        for (View w : overlays(app)) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            System.out.println("WINDOW type " + lp.type + " at " + lp.x + "," + lp.y);
            dump(w, "  ");
            // beside the screen's PNG, one of each overlay window (x.png -> x-window1.png)
            if (!png.isEmpty() && w.getWidth() > 0 && w.getHeight() > 0)
                write(w, png.replaceFirst("(\\.png)?$", "-window" + ++n + ".png"));
        }
        for (Toast t : shadowOf(app).getShownToasts())
            System.out.println("TOAST " + (t.getView() == null ? ReflectionHelpers.getField(Shadow.extract(t), "text") : texts(t.getView())));
        if (recorder != null) {
            for (Bundle b : recorder.getActions()) System.out.println("RECORDER ACTION " + b);
            for (Bundle b : recorder.getEvents()) System.out.println("RECORDER EVENT " + b);
        }
        // what reached the server stand-in
        for (String list : new String[] { "/uploads", "/shares" })
            System.out.println("SERVER " + list + " " + fetch(new java.net.URL(StubServer.start().getBase() + list), null)[1]);
    }

    /**
     * What the device's web view does with the page it was told to load: fetches it with the web view's
     * cookies, follows its redirects, tells the page's client the page has finished, and runs the page
     * script the client then loads when it hands the page's text to the app (javascript:window.X.Y(document.body.innerHTML));
     * returns the page's text.
     */
    public static String web(WebView view) throws Exception {
        org.robolectric.shadows.ShadowWebView shadow = shadowOf(view);
        String url = shadow.getLastLoadedUrl();
        String[] page = fetch(new java.net.URL(url), android.webkit.CookieManager.getInstance().getCookie(url));
        System.out.println("WEB " + url + " -> " + page[0] + " " + page[1]);
        shadow.getWebViewClient().onPageFinished(view, page[0]);
        java.util.regex.Matcher js = java.util.regex.Pattern.compile("javascript:window\\.(\\w+)\\.(\\w+)\\(document\\.body\\.innerHTML\\);?")
            .matcher(String.valueOf(shadow.getLastLoadedUrl()));
        if (js.matches()) {
            Object bridge = shadow.getJavascriptInterface(js.group(1));
            java.lang.reflect.Method call = bridge.getClass().getMethod(js.group(2), String.class);
            call.setAccessible(true);
            call.invoke(bridge, page[1]);
        }
        return page[1];
    }

    /** The address a page ends at (after its redirects) and its text. */
    static String[] fetch(java.net.URL url, String cookie) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) url.openConnection();
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        try (java.io.InputStream in = c.getInputStream()) {
            return new String[] { c.getURL().toString(), new String(in.readAllBytes(), "UTF-8") };
        }
    }

    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T f = find(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }

    /** The nth (counted down in left) shown view with the id, in the tree's order; or null. */
    static View shown(View v, int id, int[] left) {
        if (!v.isShown()) return null;
        if (v.getId() == id && --left[0] == 0) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = shown(((ViewGroup) v).getChildAt(i), id, left);
            if (f != null) return f;
        }
        return null;
    }

    /** The shown view whose text is the word. */
    public static View word(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = word(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Starts what the add-on asked the host to start (the container opens its target); a screen that
     * finished is destroyed and the one beneath resumes; returns the top screen.
     */
    static Activity startAll(Application app, Activity top) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            String name = next.getComponent() == null ? String.valueOf(next) : next.getComponent().getClassName();
            System.out.println("STARTED " + name + " " + next.getExtras());
            try {
                Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
                if (ContainerActivity.class.isAssignableFrom(type)) Robolectric.buildActivity(type, next).setup();
                else top = open(type, next);
            } catch (Throwable e) {
                System.out.println("  not opened: " + e);
            }
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = screens.get(i);
            if (!c.get().isFinishing()) continue;
            // as the device does: the top one pauses, the one beneath comes back, then it stops and goes
            screens.remove(i);
            System.out.println("FINISHED " + c.get().getClass().getName());
            if (i == screens.size()) {
                c.pause();
                if (i > 0) screens.get(i - 1).restart().resume();
                c.stop();
            }
            c.destroy();
            ShadowLooper.idleMainLooper();
        }
        top = screens.isEmpty() ? top : screens.get(screens.size() - 1).get();
        surfaces(top.getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
        glFrames(app);
        return top;
    }

    /**
     * What the device's GL thread does for each GLSurfaceView shown in the add-on's overlay windows: makes its
     * surface once (its renderer hears it created, then changed to the view's size), then draws frames through
     * the renderer, the looper running between them, until the view leaves its window (at most 1000 a step).
     */
    static void glFrames(Application app) {
        List<GLSurfaceView> views = new ArrayList<>();
        for (View w : overlays(app)) glViews(w, views);
        for (GLSurfaceView v : views) {
            GLSurfaceView.Renderer renderer = ReflectionHelpers.getField(v, "mRenderer");
            if (surfaced.add(v)) {
                renderer.onSurfaceCreated(GL, null);
                renderer.onSurfaceChanged(GL, v.getWidth(), v.getHeight());
            }
            for (int i = 0; i < 1000 && v.isAttachedToWindow(); i++) {
                renderer.onDrawFrame(GL);
                ShadowLooper.idleMainLooper();
            }
        }
    }

    static void glViews(View v, List<GLSurfaceView> views) {
        if (!v.isShown()) return;
        if (v instanceof GLSurfaceView && v.isLaidOut()) views.add((GLSurfaceView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) glViews(((ViewGroup) v).getChildAt(i), views);
    }

    /**
     * What the device does once a SurfaceView of the screen is laid out and shown: makes its surface and
     * tells its holder's callbacks (created, then changed to the view's size), once for each view.
     */
    static void surfaces(View v) {
        if (!v.isShown()) return;
        if (v instanceof SurfaceView && v.isLaidOut() && surfaced.add((SurfaceView) v)) {
            org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) v).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) c.surfaceCreated(holder);
            holder.emitSurfaceChanged(holder.getRequestedFormat(), v.getWidth(), v.getHeight());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) surfaces(((ViewGroup) v).getChildAt(i));
    }

    /**
     * The length in ms the device's decoder finds in a file: the host's recorder writes it in its placeholder
     * recording ("placeholder recording, 7135 ms"), another readable file has 1 s; -1 if it can't read it.
     */
    static int length(String path) {
        try {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+) ms").matcher(new String(java.nio.file.Files.readAllBytes(new File(path).toPath()), "UTF-8"));
            return m.find() ? Integer.parseInt(m.group(1)) : 1000;
        } catch (Exception e) {
            return -1;
        }
    }

    /** Opens the screen on top: the one beneath pauses and, once it is covered, stops, as on the device. */
    static Activity open(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> under = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        if (under != null) under.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        if (under != null) under.stop();
        return c.get();
    }

    static void show(Activity a) throws Exception {
        View decor = a.getWindow().getDecorView();
        dump(decor, "");
        Dialog d = ShadowDialog.getLatestDialog();
        View dialog = null;
        if (d != null && d.isShowing()) {
            System.out.println("DIALOG");
            dump(dialog = d.getWindow().getDecorView(), "  ");
        }
        String png = System.getProperty("launch.png", "");
        if (!png.isEmpty()) write(decor, png, dialog);
    }

    /** Writes the view as a PNG; a dialog on top is drawn over it where its window lies, the screen dimmed behind it. */
    static void write(View v, String png, View... dialog) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        v.draw(canvas);
        if (dialog.length > 0 && dialog[0] != null) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) dialog[0].getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            canvas.translate((v.getWidth() - dialog[0].getWidth()) / 2, (v.getHeight() - dialog[0].getHeight()) / 2);
            dialog[0].draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(png)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("PNG " + png);
    }

    /**
     * Sends a function code ("67", "80:PATH", "80:saved" the video file of the recording the host's
     * recorder saved last, "83:WHAT:ARG1:ARG2"; "main" opens the demo screen); returns the top screen.
     */
    static Activity send(BaseDispatcher d, Application app, String code, Activity top) {
        if (code.equals("main")) {
            Class<?> demo = d.getActivityClass(app, new Intent().putExtra("__activity_code__", 0));
            System.out.println("CODE main -> " + demo.getName());
            return open(demo.asSubclass(Activity.class), null);
        }
        String[] cv = code.split(":", 2);
        Intent call = new Intent().putExtra("__function_code__", Integer.parseInt(cv[0]));
        if (cv[0].equals("83")) {
            // a message: what, arg1, arg2
            String[] m = code.split(":");
            for (int i = 1; i < m.length && i < 4; i++) call.putExtra(new String[] { "what", "arg1", "arg2" }[i - 1], Integer.parseInt(m[i]));
        } else if (cv.length > 1) {
            // the host gives its recording's video file for 71, 80 and 81
            String path = cv[1].equals("saved") && recorder != null ? recorder.getLastSaved() : cv[1];
            if (path == null) {
                System.out.println("CODE " + code + ": the host's recorder has saved nothing");
                return top;
            }
            call.putExtra("path", path);
            // the device's media retriever finds the file's length as its decoder does
            if (length(path) >= 0) ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + length(path));
            call.putExtra("device-supported", Boolean.parseBoolean(cv[1]));
        }
        System.out.println("CODE " + code + (cv.length > 1 && cv[1].equals("saved") ? " -> " + call.getStringExtra("path") : ""));
        d.invoke(app, call, new HostCallback());
        ShadowLooper.idleMainLooper();
        return startAll(app, top);
    }

    /** The add-on's own windows (floating ball, toolbar), not the screens'. */
    static List<View> overlays(Application app) {
        List<View> all = new ArrayList<>();
        for (View w : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews())
            if (w.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) w.getLayoutParams()).type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW) all.add(w);
        return all;
    }

    /** A finger down and up on the view's middle, through its window (the ball's buttons listen to touches). */
    static boolean tap(View v) {
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // the screen's coordinates (raw) are the window's place plus the point in it
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
        long t = SystemClock.uptimeMillis();
        boolean down = root.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, x, y, lp));
        return root.dispatchTouchEvent(touch(t, t + 50, MotionEvent.ACTION_UP, x, y, lp)) && down;
    }

    /**
     * A finger down on the view's top-left corner, moved dx pixels to the right and up, through its
     * window; the screen's point stays under the finger while the window moves (the ball's window follows it).
     */
    static boolean drag(View v, int dx) {
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
        float x = lp.x + at[0], y = lp.y + at[1];
        long t = SystemClock.uptimeMillis();
        boolean taken = true;
        int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
        for (int i = 0; i < actions.length; i++) {
            lp = (WindowManager.LayoutParams) root.getLayoutParams();
            taken &= root.dispatchTouchEvent(touch(t, t + 50 * i, actions[i], x + (i > 0 ? dx : 0) - lp.x, y - lp.y, lp));
        }
        return taken;
    }

    static MotionEvent touch(long down, long t, int action, float x, float y, WindowManager.LayoutParams lp) {
        MotionEvent e = MotionEvent.obtain(down, t, action, lp.x + x, lp.y + y, 0);
        e.offsetLocation(-lp.x, -lp.y);
        return e;
    }

    static EditText field(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (field(((ViewGroup) v).getChildAt(i)) != null) return field(((ViewGroup) v).getChildAt(i));
        return null;
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        String all = "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all += texts(((ViewGroup) v).getChildAt(i));
        return all;
    }

    static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); }
            catch (RuntimeException e) { id = " #0x" + Integer.toHexString(v.getId()); }
        }
        System.out.println(indent + v.getClass().getSimpleName() + id
            + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
            + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]"
            + (v instanceof WebView ? " measured " + v.getMeasuredWidth() + "x" + v.getMeasuredHeight() : "")
            + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
