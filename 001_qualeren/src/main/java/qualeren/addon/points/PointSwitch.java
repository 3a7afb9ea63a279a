/*
 * Keeps one process-wide on/off state for point reporting, fetched from a server and mirrored into
 * shared preferences. requestSwitch starts one HTTP query at a time and a timer.
 * SwitchResponseListener then calls applyOpened on a usable answer, or reload on failure.
 * SwitchTimer calls reload if the query is still pending when the timer runs out. Both paths clear
 * requesting, cancel the timer and dispatch a callback with the resulting state.
 */
package qualeren.addon.points;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.callback.CallbackHost;
import qualeren.addon.toolkit.HttpTask;

public class PointSwitch extends CallbackHost {
    private static PointSwitch instance = null;
    private boolean opened = false;

    private PointSwitch() { }

    // Falls back to the locally stored switch state
    final void reload() {
        requesting = false;
        timer.cancel();
        opened = loadOpened(SdkHost.getApplication2());
        dispatch(new SwitchQueryResponse(this, this, opened));
    }

    public static PointSwitch getInstance() {
        if (instance == null) {
            instance = new PointSwitch();
        }
        return instance;
    }

    /**
     * Runs 5000 ms and ticks every 500 ms; SwitchTimer cancels it early once requesting is false.
     */
    CountDownTimer timer = new SwitchTimer(this, 5000, 500);
    HttpTask request;
    boolean requesting = false;
    public void requestSwitch(String payload) {
        // While a query is pending, further calls are dropped, not queued.
        if (requesting == false) {
            requesting = true;
            request = new HttpTask();
            request.add(new SwitchResponseListener(this));
            request.start("http://shouyou.vendor.example/lieyou/share_plus/api/pointSwitch/" + payload);
            timer.start();
        }
    }

    void applyOpened(boolean enabled) {
        requesting = false;
        timer.cancel();
        opened = enabled;
        // Saved so that reload can return this value after a later query fails or times out.
        saveOpened(SdkHost.getApplication2(), opened);
        dispatch(new SwitchSetResponse(this, this, enabled));
    }

    private static void saveOpened(Context c, boolean enabled) {
        SharedPreferences.Editor e = c.getSharedPreferences("privetix_weal", Context.MODE_PRIVATE).edit();
        e.putBoolean("opened", enabled);
        e.commit();
    }

    private static boolean loadOpened(Context c) {
        SharedPreferences sp = c.getSharedPreferences("privetix_weal", Context.MODE_PRIVATE);
        // Reads as closed when nothing has been saved yet.
        return sp.getBoolean("opened", false);
    }

    public boolean isOpened() {
        return this.opened;
    }
}
