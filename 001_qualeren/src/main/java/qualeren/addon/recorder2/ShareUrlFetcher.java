/*
 * Obtains a share URL for a draft, either from the draft's stored intro or by asking the server,
 * and saves a fetched URL into the draft's describe data. getShareUrl starts a request and returns
 * at once. The answer arrives through ShareUrlListener, which calls onShareUrl on success or retry
 * on failure, and ShareRetryTask ends the attempt after a timeout. A static list of pending base
 * paths, shared by all instances, keeps one request per draft in flight and lets late answers be
 * dropped once an attempt has ended. Outcomes are reported as events on dispatchers from
 * BucketGroupFive.
 */
package qualeren.addon.recorder2;

import android.content.Context;
import android.os.Handler;

import qualeren.addon.account.AccountManager;
import qualeren.addon.account.RecordController;
import qualeren.addon.account.ShareSdk;
import qualeren.addon.sync.DeviceInfo;
import qualeren.addon.events.Event;
import qualeren.addon.events.EventDispatcher;
import qualeren.addon.events.EventListener;
import qualeren.addon.media3.Draft;
import qualeren.addon.cache2.DescribeInfo;
import qualeren.addon.support.BucketGroupFive;
import qualeren.addon.toolkit.Uploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShareUrlFetcher {
    /**
     * Base paths with a request in flight; finish or onShareUrl removes an entry, after which
     * every later callback for that path is ignored.
     */
    static ArrayList pendingShares = new ArrayList();
    /**
     * Base path of the draft last passed to getShareUrl; the listener, the timeout and the
     * callbacks all act on this value at the time they run.
     */
    String currentUrl;
    /**
     * Number of requests sent for the current path; requestShareUrl increments it before each
     * send.
     */
    int retryCount = 0;
    private EventListener shareListener;
    private String androidId;

    public ShareUrlFetcher(Context context) {
        this.shareListener = new ShareUrlListener(this);
        this.androidId = DeviceInfo.getDeviceId(context);
    }

    /**
     * Ends the attempt with a failure code, reported as ShareFetchCallback with the path as
     * message; when no dispatcher is returned, the result is dropped.
     */
    void finish(int result) {
        pendingShares.remove(this.currentUrl);
        EventDispatcher dispatcher = BucketGroupFive.getInstance().getCacheObserverDispatcher(false);
        if (dispatcher != null) {
            ShareResult shareResult = new ShareResult(this, result, this.currentUrl);
            Event event = new ShareFetchCallback(this, dispatcher, shareResult);
            dispatcher.dispatch(event);
        }

    }

    /**
     * The first send sets the count to 1, so two failures cause two more sends and the third
     * failure ends the attempt with the given code.
     */
    final void retry(int result, boolean alwaysRetry) {
        if (pendingShares.contains(this.currentUrl)) {
            if (this.retryCount >= 3) {
                this.finish(result);
            } else {
                this.requestShareUrl();
            }
        }

    }

    /**
     * A result for a path that is no longer pending, such as one arriving after the 20-second
     * timeout, is discarded.
     */
    void onShareUrl(String url) {
        if (pendingShares.contains(this.currentUrl)) {
            pendingShares.remove(this.currentUrl);
            // If no Draft is found for the path, the URL is dropped and no event is sent, though
            // the path is already cleared from pending.
            Draft contentFile = Draft.fileFor(this.currentUrl);
            if (contentFile != null) {
                DescribeInfo meta = contentFile.readDescribe();
                // Without existing describe data, a new record is built with the URL as its last
                // argument and null for all the others.
                if (meta == null) {
                    meta = new DescribeInfo(null, null, null, null, null, null, url);
                } else {
                    meta.transferPage = url;
                }

                contentFile.saveDescribe(meta);
                EventDispatcher dispatcher = BucketGroupFive.getInstance().getCacheWatcherDispatcher(false);
                if (dispatcher != null) {
                    ShareResult shareResult = new ShareResult(this, 1024, this.currentUrl);
                    Event event = new ShareRetryCallback(this, dispatcher, shareResult);
                    dispatcher.dispatch(event);
                }
            }

        }
    }

    /**
     * Returns the stored intro when present; otherwise returns null, and starts a request only for
     * a logged-in user and only if none is already pending for that path.
     */
    public String getShareUrl(Draft file) {
        String shareUrl = null;
        if (file != null) {
            shareUrl = file.readIntro();
            if (shareUrl != null) {
                return shareUrl;
            }

            if (AccountManager.getInstance().isLoggedIn()) {
                this.currentUrl = file.getBasePath();
                if (!pendingShares.contains(this.currentUrl)) {
                    pendingShares.add(this.currentUrl);
                    this.retryCount = 0;
                    this.requestShareUrl();
                    // Give up after 20 seconds without a result.
                    Handler handler = new Handler();
                    Runnable task = new ShareRetryTask(this);
                    handler.postDelayed(task, 20000L);
                }
            }
        }

        return shareUrl;
    }

    /**
     * Each call builds a fresh Uploader with the shared listener; the form carries the device id,
     * account token, level and channel.
     */
    private void requestShareUrl() {
        ++this.retryCount;
        Uploader uploader = new Uploader();
        uploader.add(this.shareListener);
        Map args = new HashMap();
        args.put("android_id", this.androidId);
        args.put("bid", AccountManager.getInstance().getToken());
        args.put("aid", String.valueOf(RecordController.getMainInstance().getLevel()));
        args.put("channel_id", String.valueOf(ShareSdk.getInstance().getChannel()));
        String url = "https://api.example/share_plus/share_url/generate";
        uploader.upload(null, url, args);
    }
}
