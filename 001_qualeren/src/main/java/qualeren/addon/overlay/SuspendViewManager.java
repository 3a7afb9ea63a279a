/*
 * Keeps one floating view and a list of overlay views on screen, all through static shared state.
 * Views go inside the current activity's content layout when one is known, and become
 * window-manager windows otherwise. init must supply the context and window manager before any
 * view can be added. onCreatedGameActivity records the content view, resetActivity lifts the
 * suspended state and attaches the listed overlays, and destroyActivity detaches everything and
 * suspends again. Flags record which container each view went into, so that removal uses the same
 * one.
 */
package qualeren.addon.overlay;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import qualeren.addon.account.RecordManager;
import qualeren.addon.config.AppConfig;
import qualeren.addon.window.SuspendUtils;

import com.qualeren.shareplus.kit.baselib2.ui.OverlayCallback;
import com.qualeren.shareplus.kit.baselib2.ui.OverlayView;

import java.util.ArrayList;
import java.util.Iterator;

public class SuspendViewManager {
    private static Context appContext;
    private static WindowManager windowManager;
    private static ViewGroup contentView;
    private static WindowManager.LayoutParams alertLayoutParams;
    private static WindowManager.LayoutParams overlayLayoutParams;
    private static FrameLayout.LayoutParams alertFrameParams;
    private static FrameLayout.LayoutParams overlayFrameParams;
    /**
     * The single floating view; replacing it always detaches the previous one first.
     */
    private static View suspendView;
    /**
     * Overlays to show. The list outlives attach and detach so that resetActivity can add the same
     * views again.
     */
    private static ArrayList suspendedViews = new ArrayList();
    /**
     * Starts true, so nothing is attached until resetActivity runs. While it is true, new overlays
     * are only listed.
     */
    private static boolean suspended = true;
    /**
     * Whether the overlay list is currently attached. It keeps resetActivity and destroyActivity
     * from adding or removing the list twice.
     */
    private static boolean viewsAttached = false;
    /**
     * True when the floating view went into contentView rather than the window manager; removal
     * must use the same container.
     */
    private static boolean suspendAddedToContent = false;
    /**
     * The same as suspendAddedToContent, but for the overlay list.
     */
    private static boolean listAddedToContent = false;
    private static OverlayCallback defaultCallback = new EmptyCallback();

    /**
     * Returns null without listing anything until init has set appContext and a container exists.
     * A view already in the list is returned unchanged, so repeated calls never add it twice.
     */
    public static View addSuspendedView(int width, int height, OverlayView view) {
        Log.v("suspend--->setView", "showAlert");
        if (windowManager == null && contentView == null) {
            return null;
        }
        if (appContext == null) {
            return null;
        }
        if (suspendedViews.contains(view)) {
            return view;
        }
        // init only creates missing objects, so re-running it here keeps the floating view's
        // params and position.
        init(appContext);
        initOverlayParams();
        // The size goes into the shared overlay params, so overlays attached later by
        // resetActivity use the size set by the latest call.
        overlayLayoutParams.width = width;
        overlayLayoutParams.height = height;
        overlayFrameParams.width = width;
        overlayFrameParams.height = height;
        suspendedViews.add(view);
        // While suspended, the view is only listed, and resetActivity attaches it later.
        if (!suspended) {
            if (contentView != null) {
                contentView.addView(view, overlayFrameParams);
                listAddedToContent = true;
            } else {
                windowManager.addView(view, overlayLayoutParams);
            }
            Log.v("suspend--->add", view.toString());
            viewsAttached = true;
        }
        return view;
    }

    /**
     * Detaches the floating view and every listed overlay from the container each one went into.
     * It keeps the list and sets suspended, so later additions are deferred.
     */
    public static void destroyActivity() {
        Log.v("suspend--->destoryActivity", "destoryActivity");
        if (windowManager != null || suspendAddedToContent || listAddedToContent) {
            if (suspendView != null) {
                if (suspendAddedToContent) {
                    contentView.removeView(suspendView);
                    suspendAddedToContent = false;
                } else {
                    windowManager.removeView(suspendView);
                }
                Log.v("suspend--->remove", suspendView.toString());
                suspendView = null;
            }
            // The list entries stay and only their attachment is undone, so resetActivity can
            // attach them again.
            if (viewsAttached) {
                if (suspendedViews.size() > 0) {
                    Iterator it = suspendedViews.iterator();
                    while (it.hasNext()) {
                        View viewElement = (View) it.next();
                        if (listAddedToContent) {
                            contentView.removeView(viewElement);
                        } else {
                            windowManager.removeView(viewElement);
                        }
                        Log.v("suspend--->remove", viewElement.toString());
                    }
                    if (listAddedToContent) {
                        listAddedToContent = false;
                    }
                }
                viewsAttached = false;
            }
        }
        suspended = true;
    }

    /**
     * Moves the floating view by changing its margins in the content layout or its window's x and
     * y. While suspended the call is ignored and the stored position is not changed.
     */
    public static void updatePosition(int x, int y) {
        if (suspended) {
            return;
        }
        if (suspendAddedToContent && suspendView != null) {
            alertFrameParams.leftMargin = x;
            alertFrameParams.topMargin = y;
            contentView.updateViewLayout(suspendView, alertFrameParams);
        } else if (windowManager != null && appContext != null) {
            // x and y are stored even when no floating view exists, so a view that setSuspendView
            // later adds as a window starts at this position.
            alertLayoutParams.x = x;
            alertLayoutParams.y = y;
            if (suspendView != null) {
                windowManager.updateViewLayout(suspendView, alertLayoutParams);
            }
        }
    }

    public static void onCreatedGameActivity(Activity activity) {
        if (activity != null) {
            Log.v("suspend--->onCreatedGameActivity", "onCreatedGameActivity");
            // Holds !suspended, so it is true while views are live. Live views are detached from
            // the old container before contentView is switched, then attached to the new one
            // through resetActivity.
            boolean wasSuspended = !suspended;
            if (wasSuspended) {
                destroyActivity();
            }
            contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            if (wasSuspended) {
                resetActivity();
            }
        }
    }

    /**
     * Stores the context, then creates the window manager and the floating view's params only if
     * they are still missing. Later calls replace only the stored context.
     */
    public static void init(Context context) {
        appContext = context;
        if (windowManager == null) {
            // The "window" service name yields the platform WindowManager.
            windowManager = (WindowManager) context.getSystemService("window");
        }
        if (alertLayoutParams == null) {
            alertLayoutParams = new WindowManager.LayoutParams();
            alertLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            alertLayoutParams.width = -2;
            alertLayoutParams.height = -2;
            alertLayoutParams.flags = 40;
            alertLayoutParams.gravity = 51;
            alertLayoutParams.format = 1;
            alertLayoutParams.x = 0;
            alertLayoutParams.y = 0;
        }
        if (alertFrameParams == null) {
            alertFrameParams = new FrameLayout.LayoutParams(-2, -2);
            alertFrameParams.gravity = 51;
            alertFrameParams.leftMargin = 0;
            alertFrameParams.topMargin = 0;
        }
    }

    /**
     * Replaces the floating view using the current params. It does nothing before init, while
     * suspended, or when the view is already the current one. Passing null only removes the
     * current view.
     */
    public static void setSuspendView(View view) {
        Log.v("suspend--->setView", "setView1");
        if (windowManager == null && contentView == null) {
            return;
        }
        if (appContext == null) {
            return;
        }
        if (view == suspendView) {
            return;
        }
        if (suspended) {
            return;
        }
        if (suspendView != null) {
            if (suspendAddedToContent) {
                contentView.removeView(suspendView);
                suspendAddedToContent = false;
            } else {
                windowManager.removeView(suspendView);
            }
            Log.v("suspend--->remove", suspendView.toString());
            suspendView = null;
        }
        if (view != null) {
            if (contentView != null) {
                contentView.addView(view, alertFrameParams);
                suspendAddedToContent = true;
            } else {
                windowManager.addView(view, alertLayoutParams);
            }
            Log.v("suspend--->add", view.toString());
            suspendView = view;
        }
    }

    /**
     * Like setSuspendView, but it first writes size and position into both param sets. It removes
     * the current view even while suspended; in that case the new view is not attached and
     * suspendView stays null.
     */
    public static void setSuspendViewBounds(View view, int width, int height, int left, int top) {
        Log.v("suspend--->setView", "setView3");
        if (windowManager == null && contentView == null) {
            return;
        }
        if (appContext == null) {
            return;
        }
        if (view == suspendView) {
            return;
        }
        if (suspendView != null) {
            if (suspendAddedToContent) {
                contentView.removeView(suspendView);
                suspendAddedToContent = false;
            } else {
                windowManager.removeView(suspendView);
            }
            Log.v("suspend--->remove", suspendView.toString());
            suspendView = null;
        }
        if (view != null) {
            alertLayoutParams.width = width;
            alertLayoutParams.height = height;
            alertLayoutParams.x = left;
            alertLayoutParams.y = top;
            alertFrameParams.width = width;
            alertFrameParams.height = height;
            alertFrameParams.leftMargin = left;
            alertFrameParams.topMargin = top;
            if (!suspended) {
                if (contentView != null) {
                    contentView.addView(view, alertFrameParams);
                    suspendAddedToContent = true;
                } else {
                    windowManager.addView(view, alertLayoutParams);
                }
                Log.v("suspend--->add", view.toString());
                suspendView = view;
                // The bar window from SuspendUtils is notified through onAdded once it has been
                // attached.
                if (suspendView == SuspendUtils.getBarWindow()) {
                    SuspendUtils.getBarWindow().onAdded();
                }
            }
        }
    }

    /**
     * Detaches the view if the list is attached and drops it from the list. release runs whenever
     * the list is non-empty, even for a view not in it, and never when the list is empty.
     */
    public static void removeSuspendedView(OverlayView view) {
        if (suspendedViews.size() > 0) {
            if (suspendedViews.contains(view)) {
                if (viewsAttached) {
                    if (listAddedToContent) {
                        contentView.removeView(view);
                    } else {
                        windowManager.removeView(view);
                    }
                    Log.v("suspend--->remove", view.toString());
                }
                suspendedViews.remove(view);
                // Once the list is empty the content flag is cleared, so the next attach sets it
                // again according to contentView.
                if (suspendedViews.size() == 0) {
                    listAddedToContent = false;
                }
            }
            view.release();
        }
    }

    /**
     * Acts only while suspended, so a second call does nothing. It re-applies the current
     * SuspendUtils type with true when it is one of the three listed values, then adjusts
     * recording depending on the AppConfig mode.
     */
    public static void resetActivity() {
        Log.v("suspend--->resetActivity", "resetActivity");
        if (!suspended) {
            return;
        }
        suspended = false;
        if (SuspendUtils.getType() == 16) {
            SuspendUtils.setType(16, true);
        } else if (SuspendUtils.getType() == 512) {
            SuspendUtils.setType(512, true);
        } else if (SuspendUtils.getType() == 4096) {
            SuspendUtils.setType(4096, true);
        }
        if (AppConfig.getMode() == 0) {
            if (RecordManager.getInstance().isRecording()) {
                SuspendUtils.setType(16, false);
            }
        } else if (AppConfig.getMode() == 1) {
            if (RecordManager.getInstance().isPaused()) {
                RecordManager.getInstance().resumeRecording();
            }
        }
        // Only addSuspendedView fills the list, and it creates the overlay params first, so those
        // params are non-null whenever this loop runs.
        if (!viewsAttached) {
            if (suspendedViews.size() > 0) {
                Iterator it = suspendedViews.iterator();
                while (it.hasNext()) {
                    View view = (View) it.next();
                    if (contentView != null) {
                        contentView.addView(view, overlayFrameParams);
                        listAddedToContent = true;
                    } else {
                        windowManager.addView(view, overlayLayoutParams);
                    }
                    Log.v("suspend--->add", view.toString());
                }
            }
            // Set even for an empty list, so later calls to addSuspendedView attach overlays
            // directly.
            viewsAttached = true;
        }
    }

    /**
     * Returns the floating view's left and top position from the param set that matches the
     * current container, or 0, 0 before init has created it.
     */
    public static int[] getPosition() {
        if (contentView != null) {
            if (alertFrameParams == null) {
                return new int[]{0, 0};
            }
            return new int[]{alertFrameParams.leftMargin, alertFrameParams.topMargin};
        } else if (alertLayoutParams == null) {
            return new int[]{0, 0};
        } else {
            return new int[]{alertLayoutParams.x, alertLayoutParams.y};
        }
    }

    /**
     * Creates the overlay param sets once, both starting at the origin with zero margins. The
     * window type differs from the one init gives the floating view.
     */
    private static void initOverlayParams() {
        if (overlayLayoutParams == null) {
            overlayLayoutParams = new WindowManager.LayoutParams();
            overlayLayoutParams.type = WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;
            overlayLayoutParams.width = -2;
            overlayLayoutParams.height = -2;
            overlayLayoutParams.flags = 40;
            overlayLayoutParams.gravity = 51;
            overlayLayoutParams.format = 1;
            overlayLayoutParams.x = 0;
            overlayLayoutParams.y = 0;
        }
        if (overlayFrameParams == null) {
            overlayFrameParams = new FrameLayout.LayoutParams(-2, -2);
            overlayFrameParams.gravity = 51;
            overlayFrameParams.leftMargin = 0;
            overlayFrameParams.topMargin = 0;
        }
    }
}
