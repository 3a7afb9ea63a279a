/*
 * Shows one movable floating view and a list of alert views as overlay windows through the system
 * WindowManager, with all state held in static fields. init must run first to capture the context
 * and window manager; until then every add, move or show call returns without effect. The
 * suspended flag, set by onActivityDestroy and cleared by onActivityReset, decides whether views
 * are really attached. Alerts added while suspended are kept in alertViews and attached on the
 * next reset, and the added flag records whether that list is attached, so removal calls match
 * earlier additions.
 */
package qualeren.addon.floating;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import qualeren.addon.core.AppManager;
import qualeren.addon.env.AppEnv;
import qualeren.addon.panel.FlagManager;

import com.qualeren.shareplus.kit.baselib2.ui.Alert;
import com.qualeren.shareplus.kit.baselib2.ui.DefaultAlert;

import java.util.ArrayList;
import java.util.Iterator;

public class FloatWindow {
    private static Context context;
    private static WindowManager windowManager;
    private static WindowManager.LayoutParams normalParams;
    private static WindowManager.LayoutParams alertParams;
    private static View floatView;
    /**
     * Holds every alert that should be on screen, including alerts queued while suspended, so it
     * is not the same as the set of attached windows.
     */
    private static ArrayList alertViews = new ArrayList();
    /**
     * True while the alerts in alertViews have been handed to addView; the removal paths check it
     * so they never remove windows that were never attached.
     */
    private static boolean added = false;
    /**
     * Starts true, so nothing is attached until onActivityReset first runs.
     */
    private static boolean suspended = true;
    private static DefaultAlert defaultAlert = new DefaultAlert();

    /**
     * Returns the alert it was given, or null before init; an alert already in the list is
     * returned without being added twice. Width and height go into the one shared alertParams
     * object, so the size from the latest call also applies to every alert that onActivityReset
     * attaches later.
     */
    public static Alert addAlert(int width, int height, Alert alert) {
        Log.v("suspend--->setView", "showAlert");
        if (windowManager == null) {
            return null;
        }
        if (context == null) {
            return null;
        }
        if (alertViews.contains(alert)) {
            return alert;
        }
        init(context);
        // Builds the alert params only on the first call; later calls reuse and resize the same
        // object.
        createAlertParams();
        alertParams.width = width;
        alertParams.height = height;
        alertViews.add(alert);
        // While suspended the alert is only queued; onActivityReset attaches it with addView.
        if (!suspended) {
            windowManager.addView(alert, alertParams);
            Log.v("suspend--->add", alert.toString());
            added = true;
        }
        return alert;
    }

    /**
     * Detaches the floating view and any attached alerts but keeps alertViews, so the same alerts
     * come back on the next onActivityReset. floatView is cleared, so a floating view has to be
     * set again after a reset.
     */
    public static void onActivityDestroy() {
        Log.v("suspend--->destoryActivity", "destoryActivity");
        if (windowManager != null) {
            if (floatView != null) {
                windowManager.removeView(floatView);
                Log.v("suspend--->remove", floatView.toString());
                floatView = null;
            }
            if (added) {
                if (alertViews.size() > 0) {
                    Iterator i = alertViews.iterator();
                    Alert v;
                    while (i.hasNext()) {
                        v = (Alert) i.next();
                        windowManager.removeView(v);
                        Log.v("suspend--->remove", v.toString());
                    }
                }
                added = false;
            }
        }
        suspended = true;
    }

    /**
     * Only the position in normalParams changes, and nothing happens while suspended. With no
     * floating view the coordinates are still kept for the next setFloatView, and getPosition
     * reports them; showFloatView overwrites them with its own x and y.
     */
    public static void moveTo(int x, int y) {
        if (suspended) {
            return;
        }
        if (windowManager == null) {
            return;
        }
        if (context == null) {
            return;
        }
        normalParams.x = x;
        normalParams.y = y;
        if (floatView != null) {
            windowManager.updateViewLayout(floatView, normalParams);
        }
    }

    /**
     * Only the first call has any effect: once windowManager is set, later calls with another
     * context are ignored.
     */
    public static void init(Context context) {
        if (windowManager == null) {
            FloatWindow.context = context;
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            normalParams = new WindowManager.LayoutParams();
            normalParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            normalParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            normalParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Not focusable and not touch-modal, so key focus and touches outside the view stay
            // with the windows behind it.
            normalParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            // x and y are measured from the top-left corner of the screen.
            normalParams.gravity = Gravity.LEFT | Gravity.TOP;
            normalParams.format = 1;
            normalParams.x = 0;
            normalParams.y = 0;
        }
    }

    /**
     * Replaces the current floating view with v using the existing size and position; passing null
     * only removes the current one. It does nothing while suspended or when v is already the
     * floating view.
     */
    public static void setFloatView(View v) {
        Log.v("suspend--->setView", "setView1");
        if ((windowManager != null) && (context != null) && (v != floatView) && (!suspended)) {
            if (floatView != null) {
                windowManager.removeView(floatView);
                Log.v("suspend--->remove", floatView.toString());
                floatView = null;
            }
            if (v != null) {
                windowManager.addView(v, normalParams);
                Log.v("suspend--->add", v.toString());
                floatView = v;
            }
        }
    }

    /**
     * Unlike setFloatView, the new size and position are stored even while suspended. In that
     * state v is not attached and floatView stays null, so the view is not queued and a later
     * reset does not show it.
     */
    public static void showFloatView(View v, int width, int height, int x, int y) {
        Log.v("suspend--->setView", "setView3");
        if ((windowManager != null) && (context != null) && (v != floatView)) {
            if (floatView != null) {
                windowManager.removeView(floatView);
                Log.v("suspend--->remove", floatView.toString());
                floatView = null;
            }
            if (v != null) {
                normalParams.width = width;
                normalParams.height = height;
                normalParams.x = x;
                normalParams.y = y;
                if (!suspended) {
                    windowManager.addView(v, normalParams);
                    Log.v("suspend--->add", v.toString());
                    floatView = v;
                    // onAttached is called only after the menu object from FlagManager has really
                    // been added to the window manager.
                    if (floatView == FlagManager.getFloatMenu()) {
                        FlagManager.getFloatMenu().onAttached();
                    }
                }
            }
        }
    }

    /**
     * With an empty list nothing happens, not even onRemoved. Otherwise onRemoved runs even when
     * this alert was not in the list.
     */
    public static void removeAlert(Alert alert) {
        if (alertViews.size() > 0) {
            if (alertViews.contains(alert)) {
                // Queued alerts are not attached while suspended, so removeView is called only
                // when added is true.
                if (added) {
                    windowManager.removeView(alert);
                    Log.v("suspend--->remove", alert.toString());
                }
                alertViews.remove(alert);
            }
            alert.onRemoved();
        }
    }

    /**
     * Runs only on the change out of the suspended state; repeated calls do nothing. suspended is
     * cleared first, so any showFloatView call made from the flag updates below attaches its view
     * instead of dropping it.
     */
    public static void onActivityReset() {
        Log.v("suspend--->resetActivity", "resetActivity");
        if (suspended) {
            suspended = false;
            // Re-applies the current flag as true, but only when it is one of these three values.
            if (FlagManager.getFlag() == 16) {
                FlagManager.setFlag(16, true);
            } else if (FlagManager.getFlag() == 512) {
                FlagManager.setFlag(512, true);
            } else if (FlagManager.getFlag() == 4096) {
                FlagManager.setFlag(4096, true);
            }
            if (AppEnv.getMode() == 0) {
                if (AppManager.getInstance().isRecording()) {
                    FlagManager.setFlag(16, false);
                }
            } else if (AppEnv.getMode() == 1) {
                if (AppManager.getInstance().isPaused()) {
                    AppManager.getInstance().showPausedState();
                }
            }
            // Attaches every queued alert with the shared alertParams, whose size comes from the
            // latest addAlert call.
            if (!added) {
                if (alertViews.size() > 0) {
                    Iterator i = alertViews.iterator();
                    Alert v;
                    while (i.hasNext()) {
                        v = (Alert) i.next();
                        windowManager.addView(v, alertParams);
                        Log.v("suspend--->add", v.toString());
                    }
                }
                added = true;
            }
        }
    }

    /**
     * Returns a new array on each call, {0, 0} before init.
     */
    public static int[] getPosition() {
        if (normalParams == null) {
            int[] pos = {
                0, 0
            };
            return pos;
        } else {
            int[] pos = {
                normalParams.x, normalParams.y
            };
            return pos;
        }
    }

    /**
     * The width and height set here only last until the next addAlert, which overwrites them.
     */
    private static void createAlertParams() {
        if (alertParams == null) {
            alertParams = new WindowManager.LayoutParams();
            // Alerts use a different window type from the floating view's TYPE_PHONE.
            alertParams.type = WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;
            alertParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            alertParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            alertParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            alertParams.gravity = Gravity.LEFT | Gravity.TOP;
            alertParams.format = 1;
            alertParams.x = 0;
            alertParams.y = 0;
        }
    }
}
