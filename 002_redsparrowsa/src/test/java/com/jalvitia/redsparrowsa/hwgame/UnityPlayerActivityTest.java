/*
 * Drives UnityPlayerActivity's static entry points as the engine would, against a Commplatform
 * subclass made before each activity is built. It reads the replies from captured System.out lines
 * of the form UnitySendMessage GameManager.<method> <body>. Platform answers are posted to the
 * main looper, so tests idle it, or run a single task to look at the moment between a call and its
 * answer. Pay and CheckOrder tests also read the rows OrderTableAdapter holds, to see which orders
 * a reply leaves kept.
 */
package com.jalvitia.redsparrowsa.hwgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.jalvitia.redsparrowsa.database.OrderTableAdapter;
import com.sdk.commplatform.Commplatform;
import com.sdk.commplatform.entry.Payment;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The game activity's jobs as the engine calls them; replies are read from UnitySendMessage's print. */
@RunWith(AppTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * Serial becomes the trade number T1, and ProductId is what the replies echo as productIndex.
     */
    private static final String ORDER = "{\"Serial\":\"T1\",\"ProductId\":\"gem_60\",\"ProductName\":\"60钻石\","
        + "\"Price\":\"6.00\",\"Description\":\"获得60颗钻石\",\"Currency\":\"CNY\"}";

    /** The platform stand-in as a test sets it: paid, or with the query answers given per order. */
    static class Platform extends Commplatform {
        /**
         * This is false by default, so charge falls back to Commplatform's own answer, -18003.
         */
        boolean paid;
        /**
         * A trade number missing here falls back to Commplatform.stateOf, which gives the code it
         * answered at charge, or -19032 if it never charged that number.
         */
        final Map<String, Integer> states = new HashMap<>();

        /**
         * install makes getInstance return this object; setUp makes it before the activity is
         * built.
         */
        Platform() { install(this); }

        @Override protected int charge(Payment order) { return paid ? 0 : super.charge(order); }

        @Override protected int stateOf(String tradeNo) {
            return states.containsKey(tradeNo) ? states.get(tradeNo) : super.stateOf(tradeNo);
        }
    }

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream stdout;
    private Platform platform;
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;

    @Before public void setUp() throws Exception {
        stdout = System.out;
        // Autoflush and UTF-8 let the Chinese product names survive the read back in replies.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // isPaying is static, so it is cleared here before each activity is built.
        UnityPlayerActivity.isPaying = false;
        platform = new Platform();
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
    }

    @After public void tearDown() {
        System.setOut(stdout);
    }

    /** The bodies of the messages sent to GameManager.method. */
    private List<String> replies(String method) throws Exception {
        List<String> bodies = new ArrayList<>();
        // The trailing space keeps a method from matching a longer name that begins with it.
        String head = "UnitySendMessage GameManager." + method + " ";
        for (String line : out.toString("UTF-8").split("\n"))
            if (line.startsWith(head)) bodies.add(line.substring(head.length()).trim());
        return bodies;
    }

    private boolean logged(String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayerActivity"))
            if (item.msg.equals(msg)) return true;
        return false;
    }

    private Payment order(String tradeNo, String productId) {
        Payment p = new Payment();
        p.setTradeNo(tradeNo);
        p.setProductId(productId);
        p.setSubject("name");
        p.setDesc("desc");
        p.setAmount(1.5);
        return p;
    }

    @Test public void initsThePlatformOnCreate() {
        assertTrue(logged("Init COM_PLATFORM_SUCCESS"));
    }

    @Test public void loginAnswersSuccess() throws Exception {
        UnityPlayerActivity.Login("GameManager", "");
        ShadowLooper.idleMainLooper();
        assertEquals("[{\"status\":\"onLoginSuccess\"}]", replies("LoginCallBack").toString());
    }

    @Test public void logoutPromptsAndExitAnswersOnExit() throws Exception {
        UnityPlayerActivity.Logout("GameManager", "");
        ShadowLooper.idleMainLooper();
        // The Logout prompt is built not cancelable; its positive button is the exit choice, whose
        // answer gives ExitCallBack.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[{\"status\":\"onExit\"}]", replies("ExitCallBack").toString());
    }

    @Test public void getSkuListsTheProducts() throws Exception {
        UnityPlayerActivity.GetSku("GameManager", "");
        ShadowLooper.idleMainLooper();
        JSONObject reply = new JSONObject(replies("GetSkuCallBack").get(0));
        assertEquals("onGetSkuSuccess", reply.getString("status"));
        JSONArray detail = reply.getJSONArray("detail");
        // Commplatform reads the list from products.json, and three entries are expected.
        assertEquals(3, detail.length());
        JSONObject first = detail.getJSONObject(0);
        assertEquals("gem_60|60钻石|6.00|CNY|获得60颗钻石", first.getString("ProductId") + "|" + first.getString("ProductName")
            + "|" + first.getString("Price") + "|" + first.getString("Currency") + "|" + first.getString("Description"));
    }

    /** Pays ORDER: the order is kept while paying and gone after the answer; returns the PayCallBack replies. */
    private List<String> pay() throws Exception {
        UnityPlayerActivity.Pay(ORDER, "GameManager", "");
        // Runs just one queued task; at that point T1 must be stored, and it must be gone once the
        // rest of the queue, which holds the answer, has run.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("T1", OrderTableAdapter.query(activity).get(0).getTradeNo());
        ShadowLooper.idleMainLooper();
        assertEquals(0, OrderTableAdapter.query(activity).size());
        return replies("PayCallBack");
    }

    @Test public void payUnpaidFailsAndDropsTheOrder() throws Exception {
        // With paid false the charge answers -18003, which still ends the order.
        assertEquals("[{\"status\":\"onPaymentFailed\",\"productIndex\":\"gem_60\"}]", pay().toString());
    }

    @Test public void payPaidSucceedsAndDropsTheOrder() throws Exception {
        platform.paid = true;
        // charge answers 0, which is reported as onPaymentSuccess.
        assertEquals("[{\"status\":\"onPaymentSuccess\",\"productIndex\":\"gem_60\"}]", pay().toString());
    }

    @Test public void payWithMalformedJsonKeepsNoOrder() throws Exception {
        // Without ProductId and the other fields, the activity logs a null order, stores nothing
        // and sends no reply.
        UnityPlayerActivity.Pay("{\"Serial\":\"T2\"}", "GameManager", "");
        ShadowLooper.idleMainLooper();
        assertTrue(logged("Pay Failed: Order is null!"));
        assertEquals(0, OrderTableAdapter.query(activity).size());
        assertEquals(0, replies("PayCallBack").size());
    }

    @Test public void comingBackWhilePayingAnswersOvertime() throws Exception {
        UnityPlayerActivity.Pay(ORDER, "GameManager", "");
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Pausing and resuming while the answer is still queued makes the first PayCallBack
        // onPayOvertime.
        controller.pause().resume();
        assertEquals("{\"status\":\"onPayOvertime\"}", replies("PayCallBack").get(0));
    }

    @Test public void checkOrderReportsAPaidOrderAndDropsIt() throws Exception {
        OrderTableAdapter.insert(activity, order("P1", "gem_300"));
        // State 0 is success, so the order is reported with its stored product id and then its row
        // is removed.
        platform.states.put("P1", 0);
        UnityPlayerActivity.CheckOrder("GameManager", "");
        ShadowLooper.idleMainLooper();
        assertEquals("[{\"status\":\"onPaymentSuccess\",\"productIndex\":\"gem_300\"}]", replies("PayCallBack").toString());
        assertEquals(0, OrderTableAdapter.query(activity).size());
    }

    @Test public void checkOrderDropsOnlyOrdersWithAFinalAnswer() throws Exception {
        OrderTableAdapter.insert(activity, order("U1", "a"));   // unpaid: unknown to the platform
        // -19032, -18003 and -10 end an order without any reply, as does U1's -19032; only -1
        // leaves its row.
        for (int code : new int[] { -19032, -18003, -10, -1 }) {
            OrderTableAdapter.insert(activity, order("C" + code, "a"));
            platform.states.put("C" + code, code);
        }
        UnityPlayerActivity.CheckOrder("GameManager", "");
        ShadowLooper.idleMainLooper();
        List<Payment> kept = OrderTableAdapter.query(activity);
        assertEquals(1, kept.size());
        assertEquals("C-1", kept.get(0).getTradeNo());
        assertEquals(0, replies("PayCallBack").size());
    }
}
