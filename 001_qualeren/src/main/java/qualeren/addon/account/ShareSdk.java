package qualeren.addon.account;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import qualeren.addon.events.EventDispatcher;
import qualeren.addon.media2.IntMediaEvent;
import qualeren.addon.media2.IntMediaEvent2;
import qualeren.addon.media2.MediaEvent;
import qualeren.addon.media2.MediaEvent2;
import qualeren.addon.media2.MediaEvent3;
import qualeren.addon.media2.MediaEvent4;
import qualeren.addon.media2.MediaItem;
import qualeren.addon.media2.MediaListEvent;
import qualeren.addon.media2.MediaListEvent2;
import qualeren.addon.share.ShareManager;
import qualeren.addon.share.ShareManager2;
import qualeren.addon.media3.Draft;
import qualeren.addon.support.AppDirs;
import qualeren.addon.support.BucketGroupFour;
import qualeren.addon.support.UrlUtil;

/**
 * The share sdk.
 *
 */
public final class ShareSdk {

    /**
     * Set by any init call made while not initialized, even one that fails, so getContext may
     * return a context while isInitialized is false.
     */
    private Context context;

    // primary instance (mode 0)
    private static ShareSdk instance;

    // secondary instance (mode 1)
    private static ShareSdk altInstance;

    // indicate the mode
    private int mode = 0;

    /**
     * Stays null until init succeeds; every method that uses it checks the initialized flag first.
     */
    private ShareManager2 store;

    /**
     * Becomes true only when init finds an app directory; after that, further init calls do
     * nothing.
     */
    private boolean initialized = false;

    /**
     * Overwritten by every init call made while not initialized, including calls that fail.
     */
    private int channel;

    /**
     * ShareSdk Constructor.
     *
     */
    private ShareSdk(int mode) {
        super();
        // 0 selects the primary bucket group and share manager; any other value selects the
        // secondary ones.
        this.mode = mode;
    }

    /**
     * Get the primary instance of the ShareSdk.
     *
     */
    public static final ShareSdk getInstance() {
        // Created on first call. release sets this back to null, so the next call builds a fresh,
        // uninitialized instance.
        if (ShareSdk.instance == null) {
            ShareSdk.instance = new ShareSdk(0);
        }
        return ShareSdk.instance;
    }

    /**
     * Get the secondary instance of the ShareSdk.
     *
     */
    public static final ShareSdk getAltInstance() {
        // release never clears this field, so the secondary instance outlives the primary and
        // keeps its init state.
        if (ShareSdk.altInstance == null) {
            ShareSdk.altInstance = new ShareSdk(1);
        }
        return ShareSdk.altInstance;
    }

    /**
     * Clear all resources for the ShareSdk.
     */
    public static final void release() {

        ShareManager2.release();
        ShareManager.release();

        // Dispatched before the primary bucket group is cleared, so its release listeners can
        // still be reached. Listeners in the secondary group get no event.
        EventDispatcher dispatcher = BucketGroupFour.getPrimaryInstance().getReleaseDispatcher(false);
        if (dispatcher != null) {
            dispatcher.dispatch(
                    new ReleaseEvent(dispatcher, 0x0)
            );
        }
        BucketGroupFour.clearPrimaryInstance();
        // The static URL strings keep the last "&c=" part until the next init sets them again.
        ShareSdk.instance = null;
    }

    /**
     * @return the channel passed to init
     */
    public int getChannel() {
        return this.channel;
    }

    /**
     * @param name path to content
     * @param data item data
     * @param suffix item suffix
     * @param type item type
     * @return 2048 when added, 1025 when not initialized, 1026 when the name is already present,
     * 1028 when the name cannot be opened in mode 0
     */
    public int addItem(String name, String data, String suffix, int type) {

        // Checks run in this order: 1025 when uninitialized, 1028 for an unopenable name in mode
        // 0, 1026 for a duplicate, 2048 when added.
        if (!this.isInitialized()) {
            return 1025;
        }

        // Names containing http skip the draft check, and mode 1 accepts any name at this step.
        if (this.mode == 0 && !UrlUtil.containsHttp(name) && Draft.openValid(name) == null) {
            return 1028;
        }

        // A duplicate is an exact, case-sensitive name match, found by scanning the whole list.
        ArrayList<MediaItem> source = this.store.getItems();
        for (MediaItem item : source) {
            if (item.getName().equals(name)) {
                return 1026;
            }
        }

        this.store.addItem(this.mode, name, data, suffix, type);
        // Starts the store unless it is already running; the result of flush is ignored.
        this.flush();

        return 2048;
    }

    /**
     * Forwards to the share manager when initialized.
     *
     */
    public final void show(Activity context, Context mContext, int type) {
        if (this.initialized) {
            ShareManager.getInstance().share(context, mContext, type);
        }
    }

    /**
     * Initialize the share sdk.
     *
     * @param ctx context instance
     */
    public void init(Context ctx, int channel) {

        // A failed call can be repeated, and each repeat sets the channel in the URLs again.
        if (!this.initialized) {
            this.channel = channel;
            // With channel 7, "sfrom=sdk&stype=3" becomes "sfrom=sdk&stype=3&c=7". The fields are
            // static, so the last instance initialized sets the suffix.
            String suffix = "&c=" + this.channel;
            urlStype3 = "sfrom=sdk&stype=3" + suffix;
            urlStype4 = "sfrom=sdk&stype=4" + suffix;
            urlStype1 = "sfrom=sdk&stype=1" + suffix;
            urlStype5 = "sfrom=sdk&stype=5" + suffix;
            urlStype2 = "sfrom=sdk&stype=2" + suffix;
            urlStype6 = "sfrom=sdk&stype=6" + suffix;
            // urlDefault holds its own copy of the stype 6 string, so it needs its own assignment
            // to stay equal to urlStype6.
            urlDefault = urlStype6;

            // This is looked up before the app directory check. It may be null, and then the
            // failure goes unreported.
            EventDispatcher dispatcher = (this.mode == 0 ?
                    BucketGroupFour.getPrimaryInstance().getInitFailDispatcher(false) : BucketGroupFour.getSecondaryInstance().getInitFailDispatcher(false));

            this.context = ctx;

            // Without an app directory the instance stays uninitialized and InitFailEvent is
            // raised with payload 0x101.
            if (AppDirs.getAppDir(this.context) != null) {
                this.store = (this.mode == 0 ? ShareManager2.getPrimaryInstance() :
                        ShareManager2.getSecondaryInstance());

                // Set before the start event, so listeners already see isInitialized return true.
                this.initialized = true;

                EventDispatcher listeners = (this.mode == 0 ?
                        BucketGroupFour.getPrimaryInstance().getStartDispatcher(false) :
                        BucketGroupFour.getSecondaryInstance().getStartDispatcher(false));

                if (listeners != null) {
                    listeners.dispatch(new StartEvent(this, listeners, 0x0));
                }

            } else {
                if (dispatcher != null) {
                    dispatcher.dispatch(
                            new InitFailEvent(this, dispatcher, 0x101)
                    );
                }
            }
        }
    }

    /**
     * @param listener A function to assign for the event listener.
     */
    public final void addListener(IntMediaEvent listener) {
        // No null check here: the true argument is relied on to supply a dispatcher. The other
        // addListener overloads work the same way.
        final EventDispatcher dispatcher = (this.mode == 0 ? BucketGroupFour.getPrimaryInstance().getIntMediaEventDispatcher(true)
                : BucketGroupFour.getSecondaryInstance().getIntMediaEventDispatcher(true));
        dispatcher.add(listener);
    }

    /**
     * @param listener A function to assign for the event listener.
     */
    public final void addListener(MediaEvent listener) {
        final EventDispatcher dispatcher = (this.mode == 0 ? BucketGroupFour.getPrimaryInstance().getMediaEventDispatcher(true)
                : BucketGroupFour.getSecondaryInstance().getMediaEventDispatcher(true));
        dispatcher.add(listener);
    }

    /**
     * @param listener A function to assign for the event listener.
     */
    public final void addListener(MediaEvent2 listener) {
        final EventDispatcher dispatcher = (this.mode == 0 ? BucketGroupFour.getPrimaryInstance().getMediaEvent2Dispatcher(true) :
                BucketGroupFour.getSecondaryInstance().getMediaEvent2Dispatcher(true));
        dispatcher.add(listener);
    }

    /**
     * @param listener A function to assign for the event listener.
     */
    public final void addListener(MediaListEvent listener) {
        final EventDispatcher dispatcher = (this.mode == 0 ? BucketGroupFour.getPrimaryInstance().getMediaListEventDispatcher(true) :
                BucketGroupFour.getSecondaryInstance().getMediaListEventDispatcher(true));
        dispatcher.add(listener);
    }

    /**
     * @param listener A function to assign for the event listener.
     */
    public final void addListener(MediaListEvent2 listener) {
        final EventDispatcher dispatcher = (this.mode == 0 ? BucketGroupFour.getPrimaryInstance().getMediaListEvent2Dispatcher(true) :
                BucketGroupFour.getSecondaryInstance().getMediaListEvent2Dispatcher(true));
        dispatcher.add(listener);
    }

    /**
     * @param listener A function to assign for the event listener.
     */
    public final void addListener(MediaEvent3 listener) {
        final EventDispatcher dispatcher = (this.mode == 0 ? BucketGroupFour.getPrimaryInstance().getMediaEvent3Dispatcher(true) :
                BucketGroupFour.getSecondaryInstance().getMediaEvent3Dispatcher(true));
        dispatcher.add(listener);
    }

    /**
     * @param listener A function to assign for the event listener.
     */
    public final void addListener(MediaEvent4 listener) {
        final EventDispatcher dispatcher = (this.mode == 0 ? BucketGroupFour.getPrimaryInstance().getMediaEvent4Dispatcher(true) :
                BucketGroupFour.getSecondaryInstance().getMediaEvent4Dispatcher(true));
        dispatcher.add(listener);
    }

    /**
     * @param listener A function to assign for the event listener.
     */
    public final void addListener(IntMediaEvent2 listener) {
        final EventDispatcher dispatcher = (this.mode == 0 ? BucketGroupFour.getPrimaryInstance().getIntMediaEvent2Dispatcher(true)
                : BucketGroupFour.getSecondaryInstance().getIntMediaEvent2Dispatcher(true));
        dispatcher.add(listener);
    }

    /**
     * @param name url to file
     */
    public final void addFile(String name) {

        if (!this.isInitialized()) {
            return;
        }

        // Unlike addItem, this skips the mode 0 draft check and the duplicate check, and does not
        // call flush.
        this.store.addFile(name);
    }

    /**
     * @param name file name
     */
    public final boolean isAdReady(int name) {
        boolean adReady = false;

        // Always false before init. Otherwise the share manager's token check for this id decides.
        if (!initialized) {
            return false;
        } else {
            adReady = ShareManager.getInstance().isTokenValid(name);
        }

        return adReady;
    }

    /**
     * @param name file name
     */
    public final void closeAd(int name) {
        if (initialized) {
            ShareManager.getInstance().clearAuth(name);
        }
    }

    /**
     * @param name file name
     */
    public final void removeFile(String name) {

        if (!this.isInitialized()) {
            return;
        }

        this.store.removeFile(name);
        // Starts the store unless it is already running.
        this.flush();
    }

    /**
     * @param listener the event function
     */
    public final void removeListener(IntMediaEvent listener) {

        // With false a dispatcher may be absent, and the removal is then skipped. The other
        // removeListener overloads work the same way.
        final EventDispatcher dispatcher = (this.mode == 0 ? BucketGroupFour.getPrimaryInstance().getIntMediaEventDispatcher(false) :
                BucketGroupFour.getSecondaryInstance().getIntMediaEventDispatcher(false));
        if (dispatcher != null) {
            dispatcher.remove(listener);
        }
    }

    /**
     * @param listener the event function
     */
    public final void removeListener(MediaEvent listener) {

        final EventDispatcher dispatcher = (this.mode == 0 ? BucketGroupFour.getPrimaryInstance().getMediaEventDispatcher(false) :
                BucketGroupFour.getSecondaryInstance().getMediaEventDispatcher(false));
        if (dispatcher != null) {
            dispatcher.remove(listener);
        }
    }

    /**
     * @param listener the event function
     */
    public final void removeListener(MediaEvent2 listener) {

        final EventDispatcher dispatcher = (this.mode == 0 ? BucketGroupFour.getPrimaryInstance().getMediaEvent2Dispatcher(false) :
                BucketGroupFour.getSecondaryInstance().getMediaEvent2Dispatcher(false));
        if (dispatcher != null) {
            dispatcher.remove(listener);
        }
    }

    /**
     * @param listener the event function
     */
    public final void removeListener(MediaListEvent listener) {

        final EventDispatcher dispatcher = (this.mode == 0 ? BucketGroupFour.getPrimaryInstance().getMediaListEventDispatcher(false) :
                BucketGroupFour.getSecondaryInstance().getMediaListEventDispatcher(false));
        if (dispatcher != null) {
            dispatcher.remove(listener);
        }
    }

    /**
     * @param listener the event function
     */
    public final void removeListener(MediaListEvent2 listener) {

        final EventDispatcher dispatcher = (this.mode == 0 ? BucketGroupFour.getPrimaryInstance().getMediaListEvent2Dispatcher(false) :
                BucketGroupFour.getSecondaryInstance().getMediaListEvent2Dispatcher(false));
        if (dispatcher != null) {
            dispatcher.remove(listener);
        }
    }

    /**
     * @param listener the event function
     */
    public final void removeListener(MediaEvent3 listener) {

        final EventDispatcher dispatcher = (this.mode == 0 ? BucketGroupFour.getPrimaryInstance().getMediaEvent3Dispatcher(false) :
                BucketGroupFour.getSecondaryInstance().getMediaEvent3Dispatcher(false));
        if (dispatcher != null) {
            dispatcher.remove(listener);
        }
    }

    /**
     * @param listener the event function
     */
    public final void removeListener(MediaEvent4 listener) {

        final EventDispatcher dispatcher = (this.mode == 0 ? BucketGroupFour.getPrimaryInstance().getMediaEvent4Dispatcher(false) :
                BucketGroupFour.getSecondaryInstance().getMediaEvent4Dispatcher(false));
        if (dispatcher != null) {
            dispatcher.remove(listener);
        }
    }

    /**
     * @param listener the event function
     */
    public final void removeListener(IntMediaEvent2 listener) {

        final EventDispatcher dispatcher = (this.mode == 0 ? BucketGroupFour.getPrimaryInstance().getIntMediaEvent2Dispatcher(false) :
                BucketGroupFour.getSecondaryInstance().getIntMediaEvent2Dispatcher(false));
        if (dispatcher != null) {
            dispatcher.remove(listener);
        }
    }

    /**
     * @return flag to indicate that this is initialization completed.
     */
    public final boolean isInitialized() {
        return this.initialized;
    }

    /**
     * @return context
     */
    public final Context getContext() {
        return this.context;
    }

    /**
     * @param list string values
     * @return the values, each followed by '|'
     */
    public String joinList(ArrayList list) {

        // Every value gets a trailing '|': ["a","b"] gives "a|b|", and an empty list gives "". Any
        // element that is not a String throws ClassCastException.
        String result = "";
        for (Object o : list) {
            result += (String) o + "|";
        }

        return result;
    }

    /**
     * @param list values separated by '|'
     * @return the non-blank values
     */
    public ArrayList parseList(String list) {

        ArrayList<String> result = new ArrayList<>();

        if (list == null || list.trim().isEmpty()) {
            return result;
        }

        // split drops trailing empty parts and the loop drops blank ones, so "a||b|" gives
        // ["a","b"]. Kept values are not trimmed: " a|b" gives [" a","b"].
        String[] temp = list.split("\\|");
        for (String item : temp) {

            if (item != null && !item.trim().isEmpty()) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * @return file list
     */
    public final ArrayList getFileList() {

        if (!this.isInitialized()) {
            return new ArrayList<>();
        }

        // Shallow copy: callers may change the returned list without touching the store, but the
        // MediaItem objects are shared.
        return (ArrayList<MediaItem>) this.store.getItems().clone();
    }

    public static String urlStype3 = "sfrom=sdk&stype=3";
    public static String urlStype4 = "sfrom=sdk&stype=4";
    public static String urlStype1 = "sfrom=sdk&stype=1";
    public static String urlStype5 = "sfrom=sdk&stype=5";
    public static String urlStype2 = "sfrom=sdk&stype=2";
    public static String urlStype6 = "sfrom=sdk&stype=6";


    /**
     * Copies urlStype6's value at class load and again on each init; other changes to one field do
     * not reach the other.
     */
    public static String urlDefault = urlStype6;

    /**
     * Replaces this store's files with those of the secondary instance, if it has any.
     *
     */
    public final void syncFiles() {

        if (!this.isInitialized()) {
            return;
        }

        // An uninitialized secondary instance returns an empty list, and this store is then left
        // unchanged.
        ArrayList list = ShareSdk.getAltInstance().getFileList();

        if (list.size() > 0) {
            // The list is a copy, so clearing the store does not empty it, even when this is the
            // secondary instance. Only names are copied back, and no flush follows.
            this.store.clear();

            for (final Object listItem : list) {
                MediaItem item = (MediaItem) listItem;
                this.store.addFile(item.getName());
            }
        }
    }

    /**
     * Starts the store unless it is already running and not stopped.
     *
     */
    public final boolean flush() {

        if (!this.isInitialized()) {
            return false;
        }

        // Returns true whenever initialized, whether or not start was called.
        if (this.store.isRunning() && !this.store.isStopped()) {
            return true;
        }

        this.store.start();

        return true;
    }
}
