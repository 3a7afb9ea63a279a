// Stand-in for the billing and sign-in platform SDK (com.sdk.commplatform.Commplatform): init, sign-in, sign-out with
// the resume-or-exit prompt, the product list, payment and order queries. No money moves through it: a payment
// fails and an order is never paid. Its product list is its own data file, products.json beside this class.
// Answers come on the main looper, as a service's answers come later than the call (under Robolectric: idle it).
package com.sdk.commplatform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdk.commplatform.entry.AppInfo;
import com.sdk.commplatform.entry.PayResult;
import com.sdk.commplatform.entry.Payment;
import com.sdk.commplatform.entry.PaymentState;
import com.sdk.commplatform.entry.QueryPayment;
import com.sdk.commplatform.entry.SkuDetail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Commplatform {
    private static final int SUCCESS = 0;
    private static final int ERROR_SERVER_RETURN_ERROR = -10;
    private static final int ERROR_PAY_FAILURE = -18003;
    private static final int ERROR_UNEXIST_ORDER = -19032;

    private static Commplatform instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    /** The orders this platform took (trade number -> the code it answered). */
    private final Map<String, Integer> orders = new HashMap<>();
    private AlertDialog prompt;

    public static synchronized Commplatform getInstance() {
        if (instance == null) instance = new Commplatform();
        return instance;
    }

    protected Commplatform() {
    }

    /** Makes the given platform the one getInstance() returns. */
    protected static synchronized void install(Commplatform platform) {
        instance = platform;
    }

    /** Charges an order and answers its code: nothing can be charged through the stand-in. */
    protected int charge(Payment order) {
        return ERROR_PAY_FAILURE;
    }

    /** The code a query of an order answers: as it was charged, or unknown to the platform. */
    protected int stateOf(String tradeNo) {
        Integer code = orders.get(tradeNo);
        return code == null ? ERROR_UNEXIST_ORDER : code;
    }

    public void Init(int flag, AppInfo appInfo, final CallbackListener<Integer> listener) {
        main.post(() -> listener.callback(SUCCESS, SUCCESS));
    }

    /** The sign-in service's stand-in: every sign-in succeeds. */
    public void Login(Activity activity, final MiscCallbackListener.OnLoginProcessListener listener) {
        main.post(() -> listener.finishLoginProcess(SUCCESS));
    }

    /** Signs out: the sign-in stand-in keeps no session. */
    public void Logout(int flag, Context context) {
    }

    /** Asks the player to resume the game or exit it, and answers the listener of the choice. */
    public void gameResumeOrExit(Activity activity, final CallbackListener<Integer> resume,
            final CallbackListener<Integer> exit) {
        prompt = new AlertDialog.Builder(activity)
                .setTitle("退出游戏")
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> exit.callback(SUCCESS, SUCCESS))
                .setNegativeButton("继续游戏", (dialog, which) -> resume.callback(SUCCESS, SUCCESS))
                .setCancelable(false)
                .show();
    }

    /** Lists the products on sale (products.json). */
    public void getSkuDetails(Activity activity, final CallbackListener<List<SkuDetail>> listener) {
        List<SkuDetail> list = null;
        try (InputStream in = Commplatform.class.getResourceAsStream("products.json")) {
            if (in == null) throw new IOException("products.json not found");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            JSONArray products = new JSONArray(bytes.toString("UTF-8"));
            list = new ArrayList<>();
            for (int i = 0; i < products.length(); i++) {
                JSONObject p = products.getJSONObject(i);
                SkuDetail detail = new SkuDetail();
                detail.productId = p.getString("productId");
                detail.title = p.getString("title");
                detail.price_amount = p.getString("price_amount");
                detail.price_currency_code = p.getString("price_currency_code");
                detail.description = p.getString("description");
                list.add(detail);
            }
        } catch (IOException | JSONException e) {
            list = null;
        }
        final List<SkuDetail> result = list;
        main.post(() -> listener.callback(result == null ? ERROR_SERVER_RETURN_ERROR : SUCCESS, result));
    }

    /** Takes an order and charges it. */
    public void UniPayExt(Payment order, Activity activity, final CallbackListener<PayResult> listener) {
        final int code = charge(order);
        orders.put(order.getTradeNo(), code);
        main.post(() -> listener.callback(code, new PayResult()));
    }

    /** Answers the state of an order. */
    public void queryPayment(QueryPayment query, Activity activity, final CallbackListener<PaymentState> listener) {
        final int code = stateOf(query.getTradeNo());
        main.post(() -> listener.callback(code, new PaymentState()));
    }

    /** Releases the platform: the prompt closes and answers not yet given are dropped. */
    public void destroy() {
        if (prompt != null) prompt.dismiss();
        main.removeCallbacksAndMessages(null);
    }
}
