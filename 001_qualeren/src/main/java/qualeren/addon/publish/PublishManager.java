/*
 * Runs a per-user upload queue, one task at a time, and saves it to disk. addTask appends a task
 * and saves, start2 marks all tasks and starts the head, and startTask either hands the task to
 * the uploader or records a skip code and moves on through advanceTask. The uploader outcomes
 * onTaskSuccess and onTaskError also end in advanceTask, which starts the following task or calls
 * finishTask when the list is exhausted, so a run walks the list in order. Every change is
 * announced through an event dispatcher chosen by mode, and mode also selects the context, the
 * statistics and the XML file used. The list is rewritten to XML after each change and reloaded
 * when the user switches.
 */
package qualeren.addon.publish;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Xml;

import qualeren.addon.account.AccountManager;
import qualeren.addon.account.RecordController;
import qualeren.addon.stat.StatReporter;
import qualeren.addon.events.EventDispatcher;
import qualeren.addon.media.MediaController;
import qualeren.addon.media3.Draft;
import qualeren.addon.media3.MediaItem;
import qualeren.addon.poll.PollSource;
import qualeren.addon.poll.ProgressListener2;
import qualeren.addon.publish2.PublishPaths;
import qualeren.addon.support.AppDirs;
import qualeren.addon.support.BucketGroupTwo;
import qualeren.addon.toolkit.FileUtil;
import qualeren.addon.util.NetworkUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

public class PublishManager {

    /**
     * Both are created lazily, by getInstance with mode 0 and by getPhotoInstance with mode 1;
     * destroy clears the matching slot so a later call builds a new manager.
     */
    private static PublishManager instance;
    private static PublishManager photoInstance;
    /**
     * Must be set through setUploader before any task can upload; while it is null, startTask
     * fails the task with code 263.
     */
    private PollSource uploader;
    /**
     * The task being uploaded or next to resume, or null when idle. Its state field holds a
     * state code, not a byte count.
     */
    UploadItem currentTask;

    private UploadCallback listener;
    /**
     * Mode 0 selects the primary dispatchers, the main context and publishing.xml; any other value
     * selects the secondary dispatchers, the aux context and publishing_photo.xml.
     */
    int mode = 0;
    /**
     * running is true from start2 until finishTask. paused starts true and is cleared only by
     * start2 or resume, so pause and resume take effect only within a run.
     */
    boolean running = false;
    private boolean paused = true;
    /**
     * True while the uploader is working on currentTask; it stops startTask from polling twice and
     * tells resetUploader to stop the uploader.
     */
    private boolean uploading = false;
    /**
     * Returned by getConcurrency; startTask still runs tasks one at a time.
     */
    int concurrency = 1;
    /**
     * Holds the upload order, with index 0 running first. NetworkReceiver reads the list directly,
     * and the list is saved to XML after each add, removal or reorder.
     */
    public final ArrayList tasks = new ArrayList();
    /**
     * Read by getProgress. Here it is 100 only while advanceTask dispatches success events, and it
     * is reset to 0 otherwise.
     */
    int progress = 0;
    /**
     * Set by NetworkReceiver when connectivity returns during a run; finishTask then restarts the
     * queue from the head once.
     */
    boolean resumeOnConnect = false;
    /**
     * The user whose list is loaded; saveTasks writes nothing while this is null.
     */
    private String userId = null;
    /**
     * Registered by the constructor and unregistered in destroy.
     */
    private BroadcastReceiver receiver = new NetworkReceiver(this);

    /**
     * The receiver is registered first, so connectivity changes are seen from construction on. The
     * logged-in user's saved queue is loaded right away, with the account token used as the user
     * id.
     */
    protected PublishManager(int mode) {
        this.mode = mode;
        registerReceiver2();
        if (AccountManager.getInstance().isLoggedIn()) {
            loadTasks(AccountManager.getInstance().getToken());
        }
    }

    /**
     * Skips the current task: it stores the code, stops any running upload and announces the
     * state. advanceTask then moves on without deleting or reporting, so the skipped task stays
     * queued for a later run.
     */
    private void setTaskState(int state) {
        if (currentTask != null) {
            currentTask.state = state;
            if (uploading) {
                resetUploader();
            }
        }

        EventDispatcher dispatcher;
        if (mode == 0) {
            dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket7(false);
        } else {
            dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket7(false);
        }

        if (dispatcher != null) {
            dispatcher.dispatch(new StateCallback(this, dispatcher, new UploadInfo(this, currentTask, state, 0, null)));
        }

        // Because this recurses back into startTask, skipping every task, for example while
        // offline, walks the whole list before finishTask.
        advanceTask(currentTask, false, -1);
    }

    // Lets the network receiver pause the queue.
    static void pauseFromReceiver(PublishManager manager, int state) {
        manager.pauseTask(state);
    }

    /**
     * Tasks are accepted only while a user is logged in; otherwise the item is dropped without any
     * event.
     */
    private void enqueueTask(final UploadItem item) {
        if (AccountManager.getInstance().isLoggedIn()) {
            tasks.add(item);
            saveTasks();

            EventDispatcher dispatcher;
            if (mode == 0) {
                dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket4(false);
            } else {
                dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket4(false);
            }

            if (dispatcher != null) {
                dispatcher.dispatch(new EnqueueCallback(this, dispatcher, item));
            }
        }
    }

    /**
     * Moves past item: if a task follows it, that task starts; otherwise finishTask ends the run.
     * When delete is true, item and its files are removed, and a positive report dispatches
     * progress 100 plus a per-item event before progress is reset.
     */
    private void advanceTask(final UploadItem item, final boolean delete, final int report) {
        int index = tasks.indexOf(item);
        EventDispatcher dispatcher;
        // If item is no longer in the list, indexOf gives -1 and the task at index 0 becomes next.
        if (index + 1 < tasks.size()) {
            // next is fetched before deleteTask so that the removal cannot shift it: finishing A
            // in [A,B,C] picks B at index 1 before A is removed.
            UploadItem next = (UploadItem) tasks.get(index + 1);
            if (delete) {
                deleteTask(item);
            }
            if (report > 0) {
                progress = 100;

                if (mode == 0) {
                    dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket8(false);
                } else {
                    dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket8(false);
                }
                if (dispatcher != null) {
                    dispatcher.dispatch(new InfoResponse(this, dispatcher, new UploadInfo(this, currentTask, progress, 2, null)));
                }

                EventDispatcher eventDispatcher;
                if (mode == 0) {
                    eventDispatcher = BucketGroupTwo.getPrimaryInstance().getBucket6(false);
                } else {
                    eventDispatcher = BucketGroupTwo.getSecondaryInstance().getBucket6(false);
                }

                if (eventDispatcher != null) {
                    eventDispatcher.dispatch(new ItemResponse(this, eventDispatcher, item));
                }
                progress = 0;
            }

            startTask(next);
        } else {
            if (delete) {
                deleteTask(item);
            }
            if (report > 0) {
                progress = 100;
                if (mode == 0) {
                    dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket8(false);
                } else {
                    dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket8(false);
                }
                if (dispatcher != null) {
                    dispatcher.dispatch(new ReportCallback(this, dispatcher, new UploadInfo(this, currentTask, progress, 2, null)));
                }
                EventDispatcher eventDispatcher;
                if (mode == 0) {
                    eventDispatcher = BucketGroupTwo.getPrimaryInstance().getBucket6(false);
                } else {
                    eventDispatcher = BucketGroupTwo.getSecondaryInstance().getBucket6(false);
                }
                if (eventDispatcher != null) {
                    eventDispatcher.dispatch(new RemoveTaskCallback(this, eventDispatcher, item));
                }
                progress = 0;
            }

            finishTask();
        }
    }

    /**
     * Reloads each existing manager's queue for the given id, so later saves go to that user's
     * file.
     */
    public final static void switchUser(String id) {
        if (instance != null) {
            instance.tasks.clear();
            instance.loadTasks(id);
        }
        if (photoInstance != null) {
            photoInstance.tasks.clear();
            photoInstance.loadTasks(id);
        }
    }

    public static void releasePublish() {
        if (instance != null) {
            instance.destroy();
        }
    }

    /**
     * Acts only during a run that is not already paused, so repeated pauses dispatch one event.
     */
    private void pauseTask(int state) {
        if (running && !paused) {
            paused = true;
            resetUploader();
            EventDispatcher dispatcher;
            if (mode == 0) {
                dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket2(false);
            } else {
                dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket2(false);
            }
            if (dispatcher != null) {
                dispatcher.dispatch(new PauseCallback(this, dispatcher, Integer.valueOf(state)));
            }
        }
    }

    /**
     * Deletes the task's local file or folder, then drops the task and rewrites the saved list.
     */
    private void deleteTask(final UploadItem item) {
        File file = new File(item.localPath);
        if (file.exists()) {
            FileUtil.deleteRecursively(file);
        }
        tasks.remove(item);
        saveTasks();
    }

    public static void releasePhotoPublish() {
        if (photoInstance != null) {
            photoInstance.destroy();
        }
    }

    /**
     * Makes item current with code 32768, then runs the checks in order. The first failing check
     * skips or fails the task, and only a task that passes every check is polled by the uploader.
     */
    private void startTask(final UploadItem item) {
        if (currentTask != null) {

        }
        currentTask = item;
        currentTask.state = 32768;
        EventDispatcher dispatcher;
        if (mode == 0) {
            dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket5(false);
        } else {
            dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket5(false);
        }
        if (dispatcher != null) {
            dispatcher.dispatch(new ActivateCallback(this, dispatcher, item));
        }

        // Only the logged-in user's own tasks may be uploaded.
        if (AccountManager.getInstance().isLoggedIn() && currentTask.label.equals(AccountManager.getInstance().getToken())) {
            // Each skip below goes through setTaskState and so moves on to the next task: 515 when
            // already uploaded, 517 when offline, and 513 for a wifi-only task without wifi.
            if (currentTask.uploaded) {
                setTaskState(515);
            } else {
                Context context;
                if (mode == 0) {
                    context = RecordController.getMainInstance().getContext();
                } else {
                    context = RecordController.getAuxInstance().getContext();
                }
                boolean isConnected = NetworkUtil.isConnected(context);
                if (!isConnected) {
                    setTaskState(517);
                } else if (currentTask.wifiOnly && !NetworkUtil.isWifi(context)) {
                    setTaskState(513);
                } else if (uploader == null) {
                    onTaskError(263, -1, "undefine uploadTask");
                } else if (!uploading) {
                    uploading = true;
                    int checkResult;
                    if (mode == 0) {
                        checkResult = RecordController.getMainInstance().checkPath(currentTask.bid);
                    } else {
                        checkResult = RecordController.getAuxInstance().checkPath(currentTask.bid);
                    }

                    // checkPath must return 4096 for the upload to go ahead; any other result
                    // becomes the task's error code.
                    if (checkResult != 4096) {
                        onTaskError(checkResult, -1, "CHECK_CONFORM");
                    } else {
                        // One listener is created on first use and is passed for all three
                        // listener slots.
                        if (listener == null) {
                            listener = new UploadCallback(this);
                        }
                        uploader.setListeners(listener, listener, listener);
                        uploader.onPoll(currentTask);

                        if (mode == 0) {
                            StatReporter.recordEvent(RecordController.getMainInstance().getContext(), "addpublish");
                        }
                    }
                }
            }
        } else {
            // A task that belongs to another user, or any task while logged out, is skipped with
            // code 514 and stays queued.
            setTaskState(514);
        }
    }

    /**
     * Moves item directly behind the current task, or to the front when there is none, and gives
     * it code 16384; the current task itself is never moved.
     */
    private void prioritizeTask(final UploadItem item) {
        if (item != null && currentTask != item) {
            item.state = 16384;
            if (currentTask != null) {
                tasks.remove(item);
                // The index is read after the removal because removing an earlier item shifts the
                // current task. With [A,B,C,D], current B and item D, the removal gives [A,B,C], B
                // sits at 1, and D goes to 2, giving [A,B,D,C].
                int index = tasks.indexOf(currentTask);
                tasks.add(index + 1, item);
            } else {
                tasks.remove(item);
                tasks.add(0, item);
            }
            saveTasks();
        }
    }

    /**
     * Parses the user's saved list for this mode with ManifestParser. A missing file, an
     * unopenable stream or a parser error ends loading without an error.
     */
    private void loadTasks(String id) {
        // Recorded before reading, so later saves target this user even when no file exists yet.
        userId = id;
        File dir = PublishPaths.getAlbumDir(id);

        String path;
        if (mode == 0) {
            path = dir.getPath() + "/publishing.xml";
        } else {
            path = dir.getPath() + "/publishing_photo.xml";
        }
        File file = new File(path);
        if (file.exists()) {
            FileInputStream stream;
            try {
                stream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                return;
            }
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Not every parser supports these features.
            try {
                // Turning off external entities stops the parser from resolving outside content
                // that the file refers to.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception e) {
            }
            SAXParser parser;
            try {
                parser = factory.newSAXParser();
            } catch (ParserConfigurationException e) {
                closeStream(stream);
                return;
            } catch (SAXException e) {
                closeStream(stream);
                return;
            }
            ManifestParser handler = new ManifestParser(this);
            try {
                parser.parse(stream, handler);
            } catch (SAXException e) {
            } catch (IOException e) {
            } finally {
                // The stream is closed on every path once it has been opened.
                closeStream(stream);
            }
        }

    }

    private static void closeStream(FileInputStream stream) {
        try {
            stream.close();
        } catch (IOException e) {
        }
    }

    /**
     * Creates the mode-0 manager on first use, as an UploadManager.
     */
    public static PublishManager getInstance() {
        if (instance == null) {
            instance = new qualeren.addon.upload.UploadManager(0);
        }
        return instance;
    }

    public static PublishManager getPhotoInstance() {
        if (photoInstance == null) {
            photoInstance = new qualeren.addon.upload.UploadManager(1);
        }
        return photoInstance;
    }

    /**
     * Listens for connectivity changes on the mode's context, so NetworkReceiver can pause or
     * restart the queue.
     */
    private void registerReceiver2() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        if (mode == 0) {
            RecordController.getMainInstance().getContext().registerReceiver(receiver, filter);
        } else {
            RecordController.getAuxInstance().getContext().registerReceiver(receiver, filter);
        }
    }

    /**
     * Pauses with code 8197 and saves before unregistering, then clears the static slot so that
     * getInstance or getPhotoInstance builds a fresh manager.
     */
    private void destroy() {
        pauseTask(8197);
        saveTasks();
        if (mode == 0) {
            RecordController.getMainInstance().getContext().unregisterReceiver(receiver);
            uploader = null;
            instance = null;
        } else {
            RecordController.getAuxInstance().getContext().unregisterReceiver(receiver);
            uploader = null;
            photoInstance = null;
        }
    }

    /**
     * Stops the uploader if it is active, clearing the flag before the call, then deletes the
     * mode's temp directory.
     */
    private void resetUploader() {
        if (uploading) {
            uploading = false;
            uploader.onTimeout();
        }
        progress = 0;

        File tempDir;
        if (mode == 0) {
            tempDir = AppDirs.getTempDir(RecordController.getMainInstance().getContext());
        } else {
            tempDir = AppDirs.getTempDir(RecordController.getAuxInstance().getContext());
        }
        FileUtil.deleteRecursively(tempDir);
    }

    /**
     * Ends a run: it clears the current task and the flags, announces idle on the same dispatcher
     * pauseTask uses, and restarts from the head if connectivity returned during the run.
     */
    private void finishTask() {
        running = false;
        paused = true;
        currentTask = null;
        progress = 0;

        EventDispatcher dispatcher;
        if (mode == 0) {
            dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket2(false);
        } else {
            dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket2(false);
        }

        if (dispatcher != null) {
            dispatcher.dispatch(new IdleCallback(this, dispatcher, Integer.valueOf(8193)));
        }

        if (resumeOnConnect) {
            resumeOnConnect = false;
            if (tasks.size() > 0) {
                start2();
            }
        }
    }

    /**
     * Gives every queued task code 16384, the same code prioritizeTask sets, before a run begins.
     */
    private void markAllWaiting() {
        Iterator iterator = tasks.iterator();

        while (iterator.hasNext()) {
            UploadItem item = (UploadItem) iterator.next();
            item.state = 16384;
        }
    }

    /**
     * Rewrites the user's XML file from a snapshot of the list, replacing the old file; on failure
     * it stops without raising an error.
     */
    private void saveTasks() {
        if (userId != null) {
            // Serializing a clone keeps the iteration off the live list.
            ArrayList tasks2 = (ArrayList) tasks.clone();
            File dir = PublishPaths.getAlbumDir(userId);
            String fileName;
            if (mode == 0) {
                fileName = dir.getPath() + "/publishing.xml";
            } else {
                fileName = dir.getPath() + "/publishing_photo.xml";
            }

            File tasksFile = new File(fileName);
            if (tasksFile.exists()) {
                tasksFile.delete();
            }
            FileOutputStream fos;
            try {
                fos = new FileOutputStream(tasksFile);
            } catch (FileNotFoundException e) {
                return;
            }

            OutputStreamWriter outWriter;
            try {
                outWriter = new OutputStreamWriter(fos, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return;
            }

            BufferedWriter bufferedWriter = new BufferedWriter(outWriter);
            XmlSerializer serializer = Xml.newSerializer();

            try {
                serializer.setOutput(bufferedWriter);
                serializer.startDocument("UTF-8", Boolean.valueOf(true));
                serializer.startTag("", "publishing");
                Iterator iterator = tasks2.iterator();

                while (iterator.hasNext()) {

                    UploadItem item = (UploadItem) iterator.next();
                    String type = item.type;
                    String bid = item.bid;
                    String label = item.label;
                    String localPath = item.localPath;
                    String wifiOnly = "0";
                    if (item.wifiOnly) {
                        wifiOnly = "1";
                    }

                    // Each task becomes an element named by its type, with bid written as the path
                    // attribute and label as the bid attribute, plus a describe child holding wifi
                    // "0" or "1" and the local file.
                    serializer.startTag("", type);
                    serializer.attribute("", "path", bid);
                    serializer.attribute("", "bid", label);
                    serializer.startTag("", "describe");
                    serializer.attribute("", "wifi", wifiOnly);
                    serializer.attribute("", "file", localPath);
                    serializer.endTag("", "describe");
                    serializer.endTag("", type);
                }
                serializer.endTag("", "publishing");
                serializer.endDocument();
            } catch (Exception e) {
            }

            try {
                bufferedWriter.flush();
                bufferedWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public int getConcurrency() {
        return concurrency;
    }

    /**
     * Stores errCode as the task state and percent as its errorCode, announces the failure, then
     * moves on without deleting, so a failed task stays queued.
     */
    public final void onTaskError(int errCode, int percent, String info) {
        currentTask.state = errCode;
        currentTask.errorCode = percent;
        uploading = false;

        EventDispatcher dispatcher;
        if (mode == 0) {
            dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket9(false);
        } else {
            dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket9(false);
        }

        if (dispatcher != null) {
            dispatcher.dispatch(new FinishCallback(this, dispatcher, new UploadInfo(this, currentTask, errCode, percent, info)));
        }

        // Mode-0 failures, except checkPath rejections, are reported with the draft size in KB;
        // for example, a size of 5242880 shifted right by 10 gives 5120KB.
        if (mode == 0 && !"CHECK_CONFORM".equals(info)) {
            Draft draft = Draft.fileFor(currentTask.bid);
            String videoSize;
            if (draft != null) {
                videoSize = String.valueOf(draft.getSize() >> 10) + "KB";
            } else {
                videoSize = "unknow";
            }
            StatReporter.reportPublishFailure(RecordController.getMainInstance().getContext(), String.valueOf(errCode), String.valueOf(percent), info, videoSize);
        }
        advanceTask(currentTask, false, -1);
    }

    /**
     * Builds the item and queues it; nothing starts until start2.
     */
    public void addTask(int kind, String name, boolean wifiOnly, String localPath, String id) {
        UploadItem item = new UploadItem(this, kind, wifiOnly, name, localPath, id);
        enqueueTask(item);
    }

    public void setUploader(PollSource uploader) {
        this.uploader = uploader;
    }

    /**
     * Hands the result to an UploadThread with the task's type, bid and label, and updates the
     * local draft or media item. It then gives the task code 65536, and advanceTask deletes the
     * task and reports progress 100.
     */
    public final void onTaskSuccess(ProgressListener2 result) {
        uploading = false;
        final String type = currentTask.type;
        final String bid = currentTask.bid;
        final String label = currentTask.label;
        (new UploadThread(this, result, type,  bid,  label)).start();
        if (mode == 0) {
            Draft draft = Draft.fileFor(currentTask.bid);
            if (draft != null) {
                // An empty draft title falls back to the task's token.
                if (TextUtils.isEmpty(draft.readTitle())) {
                    result.title = currentTask.token;
                } else {
                    result.title = draft.readTitle();
                }
                draft.setPudedInfo(result);
                draft.saveDescribe(result.describe);
                Bundle extras = new Bundle();
                extras.putString("game_result", draft.readPayload());
                extras.putString("user_id", label);
                extras.putString("play_page", result.page);
                extras.putString("thumb", result.pic);
                extras.putString("title", result.title);
                extras.putString("duration_ms", String.valueOf(draft.getLength()));
                // The account name is added only when the task belongs to the logged-in user.
                if (label.equals(AccountManager.getInstance().getToken())) {
                    extras.putString("user_name", AccountManager.getInstance().getAccount());
                }

                MediaController.getInstance().configure(extras);
            }
        } else {
            MediaItem mediaItem = MediaItem.openValid(currentTask.bid);
            if (mediaItem != null) {
                if (result.id != null) {
                    mediaItem.setId(result.id);
                }

                if (result.url != null) {
                    mediaItem.setUrl(result.url);
                }
            }
        }
        currentTask.state = 65536;
        advanceTask(currentTask, true, 1);
    }

    /**
     * Changes the flag in memory only; it reaches the file with the next saveTasks.
     */
    public void setWifiOnly(String localPath, boolean wifiOnly) {
        UploadItem item = findTask(localPath);
        if (item != null && item.wifiOnly != wifiOnly) {
            item.wifiOnly = wifiOnly;
        }
    }

    /**
     * Removes the task with this local path. If it is the current task, the following task is
     * captured before the deletion shifts the indices, and any running upload is stopped.
     */
    public void cancelTask(String localPath) {
        byte isCurrent = 0;
        byte hasNextTask = 0;
        UploadItem nextTask = null;

        int index;
        if (currentTask != null && currentTask.localPath.equals(localPath)) {
            isCurrent = 1;
            index = tasks.indexOf(currentTask);
            if (index + 1 < tasks.size()) {
                nextTask = (UploadItem) tasks.get(index + 1);
                hasNextTask = 1;
            }

            if (uploading) {
                resetUploader();
            }
        }
        UploadItem item = findTask(localPath);
        if (item != null) {
            // Only a task with the active code 32768 counts as a cancel in the mode-0 statistics.
            if (item.state == 32768 && mode == 0) {
                StatReporter.recordEvent(RecordController.getMainInstance().getContext(), "cancelpublish");
            }
            deleteTask(item);

            EventDispatcher dispatcher;
            if (mode == 0) {
                dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket3(false);
            } else {
                dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket3(false);
            }

            if (dispatcher != null) {
                dispatcher.dispatch(new CancelCallback(this, dispatcher, item));
            }

            // A cancelled current task hands over to the next one: during a run the next task
            // starts immediately, while paused it is made current with code 32768 so that resume
            // starts it. With no next task, the run ends.
            if (isCurrent != 0) {
                if (hasNextTask != 0) {
                    if (!paused) {
                        startTask(nextTask);
                    } else {
                        currentTask = nextTask;
                        currentTask.state = 32768;
                    }
                } else {
                    finishTask();
                }
            }
        }
    }

    /**
     * Linear scan that returns the first task with an equal local path, or null when none matches.
     */
    public UploadItem findTask(String localPath) {
        Iterator iterator = tasks.iterator();

        UploadItem item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = (UploadItem) iterator.next();
        } while (!item.localPath.equals(localPath));

        return item;
    }

    /**
     * Does nothing on an empty list; otherwise it marks every task, announces the start with value
     * 0 and begins with index 0.
     */
    public void start2() {
        if (tasks.size() > 0) {
            running = true;
            paused = false;
            markAllWaiting();

            EventDispatcher dispatcher;
            if (mode == 0) {
                dispatcher = BucketGroupTwo.getPrimaryInstance().getBucket1(false);
            } else {
                dispatcher = BucketGroupTwo.getSecondaryInstance().getBucket1(false);
            }

            if (dispatcher != null) {
                dispatcher.dispatch(new StartCallback(this, dispatcher, Integer.valueOf(0)));
            }
            startTask((UploadItem) tasks.get(0));
        }
    }

    public void prioritize(String path) {
        prioritizeTask(findTask(path));
    }

    /**
     * Pauses with code 8195; pauseTask decides whether the call has any effect.
     */
    public void pause() {
        pauseTask(8195);
    }

    /**
     * Restarts currentTask through startTask; acts only during a paused run.
     */
    public void resume() {
        if (running && paused) {
            paused = false;
            startTask(currentTask);
        }
    }

    public int getProgress() {
        return progress;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isPaused() {
        return paused;
    }
}
