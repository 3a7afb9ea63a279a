/*
 * Manages floating windows in the system WindowManager through static state only, so init must run
 * first. Until it does, addView returns null and setCurrentView, showView and updatePosition do
 * nothing. It tracks one main view placed with overlayParams and a list of CancelableLayout views
 * sharing alertParams. The hidden flag, true at start, gates attachment: show re-applies
 * SuspendUtils and FloatBarManager state and attaches the list, while hideAll detaches everything
 * and forgets the main view.
 */
package qualeren.addon.overlay2;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import qualeren.addon.ball.MinAnimView;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.account.RecordManager;
import qualeren.addon.overlay.FloatBarManager;
import qualeren.addon.suspend.SuspendUtils;
import com.qualeren.shareplus.kit.baselib2.ui.CancelableLayout;
import com.qualeren.shareplus.kit.baselib2.ui.EmptyMarker;

import java.util.ArrayList;

public class FloatWindowManager {

    private static Context appContext;
    private static WindowManager windowManager;
    private static WindowManager.LayoutParams overlayParams;
    private static WindowManager.LayoutParams alertParams;
    private static View currentView;
    /**
     * viewsAttached records whether the listed views are in the window manager, so they are added
     * and removed as one group.
     */
    private static ArrayList views = new ArrayList();
    private static boolean viewsAttached = false;
    private static boolean hidden = true;
    private static EmptyMarker defaultListener = new DefaultViewListener();

    public static View addView(int width, int height, CancelableLayout v1)
    {
        // Before init this returns null; a view already listed comes back unchanged, with its size
        // untouched.
        if (windowManager == null) {
            v1 = null;
        } else if (appContext == null)
        {
            v1 = null;
        } else if (views.contains(v1))
        {
        } else {
            // init does nothing here because windowManager is set. alertParams is one shared
            // object, so the last width and height given apply to every listed view that show
            // attaches.
            init(appContext);
            initAlertParams();
            alertParams.width = width;
            alertParams.height = height;

            views.add(v1);

            if (!hidden) {
                windowManager.addView(v1, alertParams);
                viewsAttached = true;
            }
        }

        return v1;
    }

    public static void hideAll()
    {
        if (windowManager != null)
        {
            if (currentView != null) {
                // The main view is forgotten as well as detached, so a later show does not bring
                // it back.
                windowManager.removeView(currentView);
                currentView = null;
            }

            if (views.size() > 0) {
                if (viewsAttached) {
                    for (Object stub : views) {
                        CancelableLayout view = (CancelableLayout)stub;
                        windowManager.removeView(view);
                    }

                    viewsAttached = false;
                }
            }
        }

        hidden = true;
    }

    public static void updatePosition(int x, int y)
    {
        // While hidden the stored position is left alone. When shown but with no main view, x and
        // y are still kept for setCurrentView.
        if (!hidden)
        {
            if (windowManager == null)
            {
            } else if (appContext == null)
            {
            } else {
                overlayParams.x = x;
                overlayParams.y = y;

                if (currentView != null) {
                    windowManager.updateViewLayout(currentView, overlayParams);
                    return;
                }
            }
        }
    }

    public static void init(Context c)
    {
        if (windowManager == null)
        {
            appContext = c;
            // overlayParams and alertParams are filled alike except for the window type.
            windowManager = (WindowManager)appContext.getSystemService("window");

            overlayParams = new WindowManager.LayoutParams();
            overlayParams.type = 2002;
            overlayParams.width = -2;
            overlayParams.height = -2;
            overlayParams.flags = 40;
            overlayParams.gravity = 51;
            overlayParams.format = 1;
            overlayParams.x = 0;
            overlayParams.y = 0;
        }
    }

    /**
     * Unlike showView, this does nothing while hidden and reuses whatever size and position
     * overlayParams already holds.
     */
    public static void setCurrentView(View v)
    {
        if (windowManager == null)
        {
        } else if (appContext == null)
        {
        } else if (v == currentView)
        {
        } else if (!hidden) {

            if (currentView != null)
            {
                windowManager.removeView(currentView);
                currentView = null;
            }

            if (v != null)
            {
                windowManager.addView(v, overlayParams);
                currentView = v;
            }
        }
    }

    public static void showView(View v, int width, int height, int x, int y)
    {
        if (windowManager == null)
        {
        } else if (appContext == null)
        {
        } else if (v == currentView)
        {
        } else {

            // The old main view is removed even while hidden, but the new one is attached and
            // recorded only when shown, so a hidden call leaves no main view.
            if (currentView != null)
            {
                windowManager.removeView(currentView);
                currentView = null;
            }

            if (v != null)
            {
                overlayParams.width = width;
                overlayParams.height = height;
                overlayParams.x = x;
                overlayParams.y = y;

                if (!hidden) {
                    windowManager.addView(v, overlayParams);
                    currentView = v;

                    // The bottom bar is the only MinAnimView; asking SuspendUtils for it would create one
                    // (on channel 1 too), whose constructor moves the window just added.
                    if (currentView instanceof MinAnimView)
                    {
                        ((MinAnimView) currentView).show();
                    }
                }
            }
        }
    }

    public static void removeView(CancelableLayout v)
    {
        // With nothing listed the view is not cancelled; otherwise dispatchCancel runs whether or
        // not this view was in the list.
        if (views.size() > 0)
        {
            if (views.contains(v))
            {
                if (viewsAttached)
                {
                    windowManager.removeView(v);
                }

                views.remove(v);
            }

            v.dispatchCancel();
        }
    }

    public static void show()
    {
        // Only the change from hidden to shown does anything; a second show does nothing until
        // hideAll.
        if (hidden)
        {
            hidden = false;

            // The current type is re-applied with true for types 16, 512 and 4096 only; other
            // types are left as they are.
            if (SuspendUtils.getType() == 16)
            {
                SuspendUtils.setType(16, true);
            } else if (SuspendUtils.getType() == 512)
            {
                SuspendUtils.setType(512, true);
            } else if (SuspendUtils.getType() == 4096)
            {
                SuspendUtils.setType(4096, true);
            }

            // On channel 0 a running recording re-sets type 16 with false; on channel 1 a paused
            // recording is resumed.
            if (SdkHost.getChannel() == 0)
            {
                if (RecordManager.getInstance().isRecording())
                {
                    SuspendUtils.setType(16, false);
                }

            } else if (SdkHost.getChannel() == 1){
                if (RecordManager.getInstance().isPaused())
                {
                    RecordManager.getInstance().resumeRecording();
                }
            }

            if (FloatBarManager.getState() == 2)
            {
                FloatBarManager.setState(2, true);
            } else if (FloatBarManager.getState() == 1)
            {
                FloatBarManager.setState(1, true);
            }
            if (views.size() > 0)
            {
                if (!viewsAttached)
                {
                    for (Object stub : views) {
                        CancelableLayout view = (CancelableLayout)stub;
                        windowManager.addView(view, alertParams);
                    }

                    viewsAttached = true;
                }
            }
        }
    }

    public static int[] getPosition()
    {
        // Before init this is {0, 0}; after it, the main view's last x and y.
        return overlayParams == null ? new int[] { 0, 0 }
        : new int[] { overlayParams.x, overlayParams.y };
    }

    private static void initAlertParams()
    {
        if (alertParams == null)
        {
            alertParams = new WindowManager.LayoutParams();
            alertParams.type = 2007;
            alertParams.width = -2;
            alertParams.height = -2;
            alertParams.flags = 40;
            alertParams.gravity = 51;
            alertParams.format = 1;
            alertParams.x = 0;
            alertParams.y = 0;
        }
    }
}
