/*
 * Reports point-earning actions to a server and shows a toast with the points awarded. report
 * checks that the point switch is open and the user is logged in. It then sends way 1 through
 * reportWay or way 2 through reportSubWay, each reusing one HttpTask and its own listener. Those
 * listeners call handleResponse, which clears the way's in-flight flag and shows the toast on a
 * JSON reply with code 0. Both senders rebuild the shared query buffer from bid and appId before
 * appending their own parameters.
 */
package qualeren.addon.points;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import qualeren.addon.account.AccountManager;
import qualeren.addon.account.RecordController;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.toolkit.HttpTask;
import qualeren.addon.toolkit.Md5Util;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;

import net.qualeren.addon.R;

public class ScoreReporter {
    HttpTask plainRequest = null;
    HttpTask subWayRequest = null;
    private EventListener plainListener;
    private EventListener subWayListener;
    /**
     * Indexed by way number; handleResponse clears the entry for the way its listener passes, 1 or
     * 2.
     */
    private boolean[] inFlight = { false, false, false };
    private StringBuffer query = null;
    private String bid = "";
    private int appId = 0;

    public ScoreReporter() {
        plainListener = new PlainReportListener(this);
        subWayListener = new SubWayReportListener(this);
        // Token and level are read once here and reused in every later request URL.
        bid = AccountManager.getInstance().getToken();
        appId = RecordController.getMainInstance().getLevel();
        buildUrl(bid, appId);
    }

    private void showScoreToast(int ty, String score) {
        String str = SdkHost.getAppContext().getResources().getString(R.string.dialog_weal_score) + "+" + score;
        // Every ty value takes the default branch, a custom toast built from the app's layout.
        switch (ty) {
            default:
                showToast(SdkHost.getApplication2(), SdkHost.getAppContext(), 3000, str);
                break;
        }
    }

    private void showToast(Context c, Context a, int d, String m) {
        LayoutInflater i = LayoutInflater.from(a);
        LayoutInflater r = i.cloneInContext(a);
        View v = r.inflate(R.layout.qqgame_toast, null, false);
        TextView t = (TextView) v.findViewById(R.id.txt_msg);
        t.setText(m);
        Toast q = new Toast(c);
        q.setGravity(Gravity.CENTER, 0, 0);
        q.setView(v);
        q.setDuration(d);
        q.show();
    }

    final void handleResponse(HttpTask task, Event event, int way) {
        // Cleared before the reply is checked, so a failed or malformed reply still lets the next
        // report for this way go out.
        inFlight[way] = false;
        // Only a payload of 1 leads to reading and parsing the response; any other value just ends
        // the request.
        if ((Integer) event.getPayload() == 1) {
            String payload = task.getResponse();
            try {
                JsonObject json = new JsonObject(payload);
                // A reply with no code field is treated like code 0.
                int code = json.optInt("code", 0);
                if (code == 0) {
                    JsonObject inner = json.optObject("data");
                    showScoreToast(way, inner.getString("point"));
                }
            } catch (JsonException ex) {
                ex.printStackTrace();
            }
        }
    }

    private void buildUrl(String param1, int param2) {
        // Starts a new buffer on each call, so parameters appended for one request never carry
        // into the next.
        query = new StringBuffer("http://www.vendor.example/api/sdk.php?");
        query.append("action=addPoint").append("&bid=").append(param1);
        query.append("&appId=").append(param2);
    }

    // Input hashed into the secretKey request parameter
    private byte[] signPayload(int way) {
        // For example, way 1, appId 7 and bid "abc" give the text SIGNING_SALT|1|7|abc, turned
        // into bytes with the platform default charset.
        String r = "SIGNING_SALT|" + way + "|" + appId + "|" + bid;
        return r.getBytes();
    }

    private void reportWay(int way) {
        if (plainRequest == null) {
            plainRequest = new HttpTask();
            plainRequest.add(plainListener);
        }
        // Rebuilt first because query still holds the previous request's way and secretKey.
        buildUrl(bid, appId);
        query.append("&way=").append(way);
        query.append("&secretKey=").append(Md5Util.md5Hex(signPayload(way)));
        plainRequest.start(query.toString());
    }

    private void reportSubWay(int way, int subWay) {
        if (subWayRequest == null) {
            subWayRequest = new HttpTask();
            subWayRequest.add(subWayListener);
        }
        buildUrl(bid, appId);
        query.append("&way=").append(way);
        query.append("&subWay=").append(subWay);
        // Signed the same way as in reportWay, from way, appId and bid.
        query.append("&secretKey=").append(Md5Util.md5Hex(signPayload(way)));
        subWayRequest.start(query.toString());
    }

    public void report(int way, int subWay) {
        // Both checks run before the in-flight flag is touched, so a call that is turned away
        // leaves no flag set.
        if (PointSwitch.getInstance().isOpened()
                && AccountManager.getInstance().isLoggedIn()) {
            // A way that is already pending is dropped, not retried.
            if (!inFlight[way]) {
                inFlight[way] = true;
                switch (way) {
                    case 1:
                        reportWay(way);
                        break;
                    case 2:
                        reportSubWay(way, subWay);
                        break;
                }
            }
        }
    }
}
