/*
 * Shows a screen that shares the photos listed by a directory string to several targets. Two rows,
 * selected by bits 1 and 2, are driven by ShareSdk file entries and listeners; three hand-off rows
 * (WeChat chat, WeChat timeline and QQ) send imageNames straight to those helpers. onCreate reads
 * dir, title and intro from saved state or intent extras, builds the image list, inflates and
 * binds the layout, registers listeners and lays out rows from the PlatformConfig mask. onResume
 * re-reads the first SDK file entry to choose the idle or in-progress row state. Every listener
 * added in registerListeners is removed again in unregisterListeners, which runs from onDestroy.
 */
package com.qualeren.shareplus.simpleAct;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import net.qualeren.addon.R;
import com.qualeren.shareplus.baseAct.BaseActivity;
import com.qualeren.shareplus.kit.baselib2.ui.SimpleProgressBar;
import com.qualeren.shareplus.kit.baselib2.ui.Titlebar;

import java.io.File;
import java.util.ArrayList;

public final class SharePhotoActivity extends BaseActivity {
    private LinearLayout zoneItem;
    private LinearLayout tencentItem;
    private LinearLayout sinaItem;
    private LinearLayout weixinItem;
    private LinearLayout pengyouItem;
    private LinearLayout singleLayout;
    private LinearLayout multiLayout;
    private LinearLayout unboundLayout;
    private LinearLayout successTipsLayout;

    LinearLayout failHead;
    LinearLayout successHead;
    LinearLayout progressHead;
    SimpleProgressBar progressBar;
    TextView progressText;
    private Button progressDeleteButton;
    private TextView progressTipsText;

    private TextView retryText;
    private TextView cancelText;
    private TextView successTipsText;

    private ScrollView scrollView;
    CheckBox sinaCheckBox;
    CheckBox tencentCheckBox;

    private TextView sinaButton;
    private TextView tencentButton;
    private TextView sinaTagText;
    private TextView tencentTagText;
    private TextView sinaStatusText;
    private TextView tencentStatusText;
    private TextView sinaInfoText;
    private TextView tencentInfoText;
    ImageView sinaIcon;
    ImageView tencentIcon;
    Button okButton;
    private Button retryButton;
    private Button cancelButton;
    private Button backGameButton;

    private Titlebar titlebar;

    private RelativeLayout lockerLayout;

    private View rootView;
    /**
     * Both handlers are built with this activity, so they hold a reference to it for as long as
     * they exist.
     */
    Handler progressHandler = new ProgressHandler(this);
    Handler tipsHandler = new ReloadHandler(this);

    // 微信分享
    private TextView weixinStatusText;
    private TextView weixinInfoText;
    private ImageView weixinIcon;
    private Button weixinOkButton;

    // 朋友圈分享
    private TextView pengyouStatusText;
    private TextView pengyouInfoText;
    private ImageView pengyouIcon;
    private Button pengyouOkButton;

    // 空间分享
    private TextView zoneStatusText;
    private TextView zoneInfoText;
    private ImageView zoneIcon;
    private Button zoneOkButton;

    private ImageView sinaUnboundIcon;
    private ImageView tencentUnboundIcon;
    private TextView unboundText;
    private TextView tipsText;
    ImageView tipsImage;
    ImageView secondTipsImage;

    /**
     * The "dir" extra. parseList turns it into image paths, and the same string is the name
     * retryShare matches against SDK file entries, the key removeFile drops and the item
     * startUpload adds.
     */
    private String photoDir;
    /**
     * Holds the media paths of only those parsed paths that MediaItem.openValid accepted. Its size
     * is the denominator of the "n/total" progress text and decides between the single-image and
     * multi-image layouts.
     */
    ArrayList imageNames;
    private String shareTitle;
    private String shareIntro;
    /**
     * Passed unchanged to ShareSdk.addItem in startUpload, and saved and restored under the
     * "tarsString" key.
     */
    int shareFlags = 0;
    /**
     * Cleared by retryShare once the directory's SDK entry has been removed.
     */
    boolean shareRunning = false;
    /**
     * Mirrors whether lockerLayout is visible. It is saved under "islocked" so a recreated
     * activity shows the locker again in onCreate.
     */
    private boolean locked = false;

    /**
     * Kept only across recreation, under the "unbandTar" key.
     */
    int unbandTarget = 0;

    private qualeren.addon.poll.TokenIntIntPollEvent taskStateListener;
    private qualeren.addon.poll.IntPollEvent taskProgressListener;
    private qualeren.addon.poll.VoidPollEvent taskCountListener;
    private qualeren.addon.media2.MediaEvent publishListener;
    private qualeren.addon.media2.MediaEvent2 publishStateListener;
    private qualeren.addon.media2.MediaListEvent2 loginListener;
    private qualeren.addon.media2.MediaListEvent bindListener;
    private qualeren.addon.media2.MediaEvent4 shareResultListener;
    private qualeren.addon.media2.IntMediaEvent netListener;
    private qualeren.addon.media2.IntMediaEvent2 netStateListener;

    private Bundle extras;

    /**
     * The share of the progress bar each image is worth. onCreate sets it to 100 divided by the
     * parsed path count using integer division, so 3 paths give 33 and 4 give 25.
     */
    float progressScale = 100.0f;
    /**
     * Set when updateTaskState sees failure bit 256. While it is true, resetFailedState and
     * unregisterListeners call syncFiles before dropping it.
     */
    private boolean shareFailed = false;
    /**
     * Reset to false by updateTaskState and unregisterListeners. clearResultIfNeeded clears the
     * two result texts only while this is set.
     */
    boolean resultShown = false;
    /**
     * Recomputed by updateLayouts from mask bits 0x1 and 0x2. showTips reads it to decide which
     * first-run tip image to show.
     */
    private boolean hasShareTargets = true;

    // Shows the failed, finished or in-progress header depending on the upload state
    final void updateProgressHead() {
        int finishedCount = 0;
        boolean filesReady = checkFilesReady();
        if (qualeren.addon.account.RecordController.getAuxInstance().isReady() && !filesReady) {
            this.failHead.setVisibility(View.VISIBLE);
            this.successHead.setVisibility(View.GONE);
            this.progressHead.setVisibility(View.GONE);
        } else if (qualeren.addon.account.RecordController.getAuxInstance().isReady()) {
            this.failHead.setVisibility(View.GONE);
            this.successHead.setVisibility(View.VISIBLE);
            this.progressHead.setVisibility(View.GONE);
        } else {
            showTips();
            this.failHead.setVisibility(View.GONE);
            this.successHead.setVisibility(View.GONE);
            this.progressHead.setVisibility(View.VISIBLE);
            // getState is taken as a percent of the image currently uploading and scaled to that
            // image's share. A state of 50 with progressScale 33 gives 16.5.
            float currentProgress = qualeren.addon.account.RecordController.getAuxInstance().getState() * this.progressScale / 100.0f;
            // Images already uploaded are the total minus the tasks still queued. A negative
            // difference, meaning more tasks than images, leaves finishedCount at 0.
            int uploadedCount = this.imageNames.size() - qualeren.addon.account.RecordController.getAuxInstance().getTasks().size();
            if (uploadedCount >= 0) {
                finishedCount = uploadedCount;
            }
            // Adds whole finished images to the fraction of the current one. With 3 images, 2
            // tasks left and a state of 50, this is (int)(33 * 1 + 16.5) = 49, and the text reads
            // "1/3".
            int progress = (int) (this.progressScale * finishedCount + currentProgress);
            this.progressBar.setProgress(progress);
            this.progressText.setText(String.valueOf(finishedCount) + "/" + String.valueOf(this.imageNames.size()));
        }
    }

    /**
     * Runs its body once per context, because TipsRecord is marked before anything is shown. When
     * weibo targets exist it shows secondTipsImage and posts a DismissTask after 3000 ms;
     * otherwise it falls through to the header tip.
     */
    private void showTips() {
        if (!qualeren.addon.widget.TipsRecord.hasShown(qualeren.addon.account.ShareSdk.getAltInstance().getContext())) {
            qualeren.addon.widget.TipsRecord.markShown(qualeren.addon.account.ShareSdk.getAltInstance().getContext());
            if (this.hasShareTargets) {
                this.secondTipsImage.setVisibility(View.VISIBLE);
                this.secondTipsImage.setOnClickListener(new DismissClick(this));
                DismissTask dismissTask = new DismissTask(this);
                Handler handler = new Handler();
                handler.postDelayed(dismissTask, 3000);
                return;
            }
            showHeadTips();
        }
    }

    /**
     * Shows tipsImage with a click handler and posts a HideViewTask after 3000 ms on a new Handler
     * tied to the calling thread's looper.
     */
    final void showHeadTips() {
        this.tipsImage.setVisibility(View.VISIBLE);
        this.tipsImage.setOnClickListener(new HideViewClick(this));
        HideViewTask hideViewTask = new HideViewTask(this);
        Handler handler = new Handler();
        handler.postDelayed(hideViewTask, 3000);
    }

    /**
     * Stores the dialog in alertDialog. The CancelableCallback receives the outcome, built with
     * this activity.
     */
    private void showUnbandDialog() {
        this.alertDialog = qualeren.addon.dialog2.DialogBuilder.show(2, this, R.string.aipaishare_msg_unband, -1, new CancelableCallback(this));
    }

    /**
     * The FinishCallback built with this activity receives the answer to the cancel-upload prompt.
     */
    private void showUploadCancelDialog() {
        this.alertDialog = qualeren.addon.dialog2.DialogBuilder.show(2, this, R.string.aipaipublisher_msg_upload_cancle2, -1, new FinishCallback(this));
    }

    /**
     * Message-only dialog with no callback, so nothing follows its dismissal.
     */
    private void showNetErrorDialog() {
        this.alertDialog = qualeren.addon.dialog2.DialogBuilder.show(1, this, R.string.aipaipublisher_msg_net, -1, null);
    }

    private void showNoWifiDialog() {
        // Uses title, message and two button strings. ToggleCallback receives the answer to the
        // go-or-wait choice.
        this.alertDialog = qualeren.addon.dialog2.DialogBuilder.show(2, this, R.string.aipaipublisher_netstate_msg_nowifi_title, R.string.aipaipublisher_netstate_msg_nowifi_photo, R.string.aipaipublisher_netstate_btn_go, R.string.aipaipublisher_netstate_btn_wait, -1, new ToggleCallback(this));
    }

    /**
     * Builds a full-screen install prompt whose OK label is stringRes. OK hands url to
     * OpenWebVideoClick, and cancel goes to DialogCancelClick.
     */
    private void showInstallDialog(int stringRes, String url) {
        this.alertDialog = new AlertDialog.Builder(this.getContainerActivity()).create();
        // The dialog is shown before its window is customised, so that getWindow returns the
        // window that is actually displayed and setContentView replaces the default layout.
        this.alertDialog.show();
        Window window = this.alertDialog.getWindow();
        Context context = this.getPackageContext();
        // The layout is inflated through a clone of the package context, so the resources come
        // from that context and not from the host activity.
        View view = LayoutInflater.from(context).cloneInContext(context).inflate(R.layout.alert_share_intall, null, false);
        // Copies the activity's fullscreen flag to the dialog window, so a fullscreen screen stays
        // fullscreen while the prompt is up.
        if ((this.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        window.setContentView(view);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A width and height of -1 are MATCH_PARENT, making the prompt fill the screen.
        layoutParams.width = -1;
        layoutParams.height = -1;
        window.setAttributes(layoutParams);
        Button okButton = window.findViewById(R.id.btn_ok);
        Button cancelButton = window.findViewById(R.id.btn_cancle);
        okButton.setText(stringRes);
        cancelButton.setOnClickListener(new DialogCancelClick(this));
        okButton.setOnClickListener(new OpenWebVideoClick(this, url));
    }

    /**
     * Applies one SDK file entry to the two bit-selected rows. An offset exactly equal to 0x100000
     * leaves the screen untouched, which is the same value refreshTasks treats as idle. Otherwise
     * the rows lock, and getBitrate picks the failed, sending, waiting-for-wifi, waiting or
     * no-network text.
     */
    void updateTaskState(qualeren.addon.media2.MediaItem mediaItem) {
        if (mediaItem.getOffset() != 0x100000) {
            this.shareFailed = false;
            this.resultShown = false;
            // The rows stay unclickable while a share is in flight. Only the failure branch below
            // re-enables them.
            setItemsClickable(false);
            // The offset bit selects the row (1 for the first row, 2 for the second), and the
            // limit bit marks the row as succeeded. The off drawable comes before the on drawable.
            updatePlatformRow(mediaItem, this.sinaCheckBox, this.sinaIcon, this.sinaInfoText, this.sinaStatusText, this.sinaButton, R.drawable.share_xinlang_off, R.drawable.share_xinlang_on, 1);
            updatePlatformRow(mediaItem, this.tencentCheckBox, this.tencentIcon, this.tencentInfoText, this.tencentStatusText, this.tencentButton, R.drawable.share_tengxun_off, R.drawable.share_tengxun_on, 2);
            // Failure is tested on bit 256 alone, before the exact bitrate values below, so any
            // value with that bit set counts as failed.
            if ((mediaItem.getBitrate() & 256) == 256) {
                this.shareFailed = true;
                this.okButton.setVisibility(View.GONE);
                this.cancelButton.setVisibility(View.GONE);
                this.retryButton.setVisibility(View.VISIBLE);
                setItemsClickable(true);
                updateStatusText(mediaItem, this.sinaInfoText, this.sinaStatusText, this.sinaButton, 1, R.string.aipaishare_res_faile, getResources().getColor(R.color.red));
                updateStatusText(mediaItem, this.tencentInfoText, this.tencentStatusText, this.tencentButton, 2, R.string.aipaishare_res_faile, getResources().getColor(R.color.red));
                // The thread is built with this activity and started after the retry button is
                // shown. The failure branch ends here.
                new DelayedMessageThread(this).start();
                return;
            }
            this.cancelButton.setVisibility(View.GONE);
            this.retryButton.setVisibility(View.GONE);
            // INVISIBLE instead of GONE keeps the OK button's space in the layout while the upload
            // runs, so the layout does not jump.
            this.okButton.setVisibility(View.INVISIBLE);
            this.okButton.setEnabled(false);
            if (qualeren.addon.util.NetworkUtil.isConnected(qualeren.addon.account.ShareSdk.getAltInstance().getContext())) {
                // Compared for exact equality: 8192 shows the sending text, 0x201 shows
                // waiting-for-wifi, and any other value shows plain waiting.
                if (mediaItem.getBitrate() == 8192) {
                    updateStatusText(mediaItem, this.sinaInfoText, this.sinaStatusText, this.sinaButton, 1, R.string.aipaishare_res_ing, Color.GRAY);
                    updateStatusText(mediaItem, this.tencentInfoText, this.tencentStatusText, this.tencentButton, 2, R.string.aipaishare_res_ing, Color.GRAY);
                    return;
                } else if (mediaItem.getBitrate() == 0x201) {
                    updateStatusText(mediaItem, this.sinaInfoText, this.sinaStatusText, this.sinaButton, 1, R.string.aipaishare_res_wait_nowifi, Color.GRAY);
                    updateStatusText(mediaItem, this.tencentInfoText, this.tencentStatusText, this.tencentButton, 2, R.string.aipaishare_res_wait_nowifi, Color.GRAY);
                    return;
                } else {
                    updateStatusText(mediaItem, this.sinaInfoText, this.sinaStatusText, this.sinaButton, 1, R.string.aipaishare_res_wait, Color.GRAY);
                    updateStatusText(mediaItem, this.tencentInfoText, this.tencentStatusText, this.tencentButton, 2, R.string.aipaishare_res_wait, Color.GRAY);
                    return;
                }
            } else if (mediaItem.isLocked()) {
                updateStatusText(mediaItem, this.sinaInfoText, this.sinaStatusText, this.sinaButton, 1, R.string.aipaishare_res_wait_nowifi, Color.GRAY);
                updateStatusText(mediaItem, this.tencentInfoText, this.tencentStatusText, this.tencentButton, 2, R.string.aipaishare_res_wait_nowifi, Color.GRAY);
                return;
            } else {
                updateStatusText(mediaItem, this.sinaInfoText, this.sinaStatusText, this.sinaButton, 1, R.string.aipaishare_res_wait_nonnet, Color.GRAY);
                updateStatusText(mediaItem, this.tencentInfoText, this.tencentStatusText, this.tencentButton, 2, R.string.aipaishare_res_wait_nonnet, Color.GRAY);
                return;
            }
        }
    }

    /**
     * With the target bit in getOffset, the checkbox is checked and the on icon is set. If the
     * same bit is also in getLimit, the info text turns into the green success message. Without
     * the offset bit, the row is reset to unchecked, the off icon and empty text.
     */
    private void updatePlatformRow(qualeren.addon.media2.MediaItem mediaItem, CheckBox checkBox, ImageView imageView, TextView infoText, TextView statusText, TextView actionText, int unbandDrawable, int bandDrawable, int limit) {
        if ((mediaItem.getOffset() & limit) == limit) {
            checkBox.setChecked(true);
            imageView.setImageResource(bandDrawable);
            if ((mediaItem.getLimit() & limit) == limit) {
                infoText.setText(R.string.aipaishare_res_succ);
                infoText.setTextColor(getResources().getColor(R.color.green));
                return;
            }
            return;
        }
        checkBox.setChecked(false);
        imageView.setImageResource(unbandDrawable);
        infoText.setText("");
    }

    /**
     * Writes only for a row that is selected (offset bit set) and not yet succeeded (limit bit
     * clear). A row already showing the green success text keeps it.
     */
    private void updateStatusText(qualeren.addon.media2.MediaItem mediaItem, TextView infoText, TextView statusText, TextView actionText, int limit, int textRes, int color) {
        if ((mediaItem.getOffset() & limit) == limit && (mediaItem.getLimit() & limit) != limit) {
            infoText.setText(textRes);
            infoText.setTextColor(color);
        }
    }

    /**
     * Covers every clickable part of the two bit-selected rows: icon, checkbox, action button and
     * tag text. It does not touch the OK, retry or hand-off buttons.
     */
    void setItemsClickable(boolean clickable) {
        this.sinaIcon.setClickable(clickable);
        this.tencentIcon.setClickable(clickable);
        this.sinaCheckBox.setClickable(clickable);
        this.tencentCheckBox.setClickable(clickable);
        this.sinaButton.setClickable(clickable);
        this.tencentButton.setClickable(clickable);
        this.sinaTagText.setClickable(clickable);
        this.tencentTagText.setClickable(clickable);
    }

    /**
     * Calls ShareSdk.show for bit only when the target is selected, has not succeeded, and
     * isAdReady(bit) is false. isAdReady is the same check updateBindState uses to pick the bound
     * or unbound display. Returning true tells retryShare to stop and leave the entry in place.
     */
    private boolean tryBind(int bit, qualeren.addon.media2.MediaItem mediaItem) {
        if ((mediaItem.getOffset() & bit) == bit && (mediaItem.getLimit() & bit) != bit && !qualeren.addon.account.ShareSdk.getAltInstance().isAdReady(bit)) {
            qualeren.addon.account.ShareSdk.getAltInstance().show(this.getContainerActivity(), this.getPackageContext(), bit);
            return true;
        }
        return false;
    }

    /**
     * Reads PlatformConfig's mask each time it tests a bit. 0x1 and 0x2 drive the two weibo rows
     * and their tip text. 0x8, 0x10 and 0x20 drive the WeChat, timeline and QQ rows. singleLayout
     * is hidden only when none of those last three rows are visible.
     */
    private void updateLayouts() {
        int currentChildren = 1;
        if ((qualeren.addon.platform.PlatformConfig.getPlatformMask() & 0x2) == 0x2 || (qualeren.addon.platform.PlatformConfig.getPlatformMask() & 0x1) == 0x1) {
            this.hasShareTargets = true;
            // Only 0x2 set: the tip names the second platform alone, and the unbound note hides
            // the first platform's icon. The next branch handles the reverse case.
            if ((qualeren.addon.platform.PlatformConfig.getPlatformMask() & 0x2) == 0x2 && (qualeren.addon.platform.PlatformConfig.getPlatformMask() & 0x1) != 0x1) {
                this.tipsText.setText((this.getResources().getString(R.string.aipaishare_tips2)) + (this.getResources().getString(R.string.aipaishare_tengxun)));
                this.sinaUnboundIcon.setVisibility(View.GONE);
                this.unboundText.setText(Html.fromHtml("<font color=\"#666666\">" + (this.getResources().getString(R.string.aipaishare_tengxun)) + "</font>" + (this.getResources().getString(R.string.aipaishare_unsuport))));
            } else if ((qualeren.addon.platform.PlatformConfig.getPlatformMask() & 0x2) != 0x2 && (qualeren.addon.platform.PlatformConfig.getPlatformMask() & 0x1) == 0x1) {
                this.tipsText.setText((this.getResources().getString(R.string.aipaishare_tips2)) + (this.getResources().getString(R.string.aipaishare_xinlang)));
                this.tencentUnboundIcon.setVisibility(View.GONE);
                this.unboundText.setText(Html.fromHtml("<font color=\"#666666\">" + (this.getResources().getString(R.string.aipaishare_xinlang)) + "</font>" + (this.getResources().getString(R.string.aipaishare_unsuport))));
            } else {
                // Both bits set: the tip lists both names and the unbound note joins them with the
                // "and" string.
                this.tipsText.setText((this.getResources().getString(R.string.aipaishare_tips2)) + (this.getResources().getString(R.string.aipaishare_xinlang)) + "、" + (this.getResources().getString(R.string.aipaishare_tengxun)));
                this.unboundText.setText(Html.fromHtml("<font color=\"#666666\">" + (this.getResources().getString(R.string.aipaishare_xinlang)) + "</font>" + (this.getResources().getString(R.string.aipaishare_unsuport_and)) + "<font color=\"#666666\">" + (this.getResources().getString(R.string.aipaishare_tengxun)) + "</font>" + (this.getResources().getString(R.string.aipaishare_unsuport))));
            }
        } else {
            // Neither weibo bit is set, so the success tips and tip text are hidden, and showTips
            // will use the header tip.
            this.hasShareTargets = false;
            this.successTipsLayout.setVisibility(View.GONE);
            this.tipsText.setVisibility(View.GONE);
        }
        if ((qualeren.addon.platform.PlatformConfig.getPlatformMask() & 0x2) == 0x2) {
            this.tencentItem.setVisibility(View.VISIBLE);
        } else {
            this.tencentItem.setVisibility(View.GONE);
        }
        if ((qualeren.addon.platform.PlatformConfig.getPlatformMask() & 0x1) == 0x1) {
            this.sinaItem.setVisibility(View.VISIBLE);
        } else {
            this.sinaItem.setVisibility(View.GONE);
        }
        // With weibo targets, a multi-image share hides multiLayout and shows unboundLayout; a
        // single image does the opposite. Without weibo targets, both are hidden.
        if (this.hasShareTargets) {
            if (this.imageNames.size() > 1) {
                this.multiLayout.setVisibility(View.GONE);
                this.unboundLayout.setVisibility(View.VISIBLE);
            } else {
                this.multiLayout.setVisibility(View.VISIBLE);
                this.unboundLayout.setVisibility(View.GONE);
            }
        } else {
            this.multiLayout.setVisibility(View.GONE);
            this.unboundLayout.setVisibility(View.GONE);
        }
        if ((qualeren.addon.platform.PlatformConfig.getPlatformMask() & 0x8) == 0x8) {
            this.weixinItem.setVisibility(View.VISIBLE);
            // The initial value of currentChildren is always replaced here, so the count starts
            // from the WeChat bit. A mask of 0x18 counts 2, and a mask of 0x20 alone counts 1.
            currentChildren = 1;
        } else {
            currentChildren = 0;
            this.weixinItem.setVisibility(View.GONE);
        }
        if ((qualeren.addon.platform.PlatformConfig.getPlatformMask() & 0x10) == 0x10) {
            this.pengyouItem.setVisibility(View.VISIBLE);
            currentChildren++;
        } else {
            this.pengyouItem.setVisibility(View.GONE);
        }
        if ((qualeren.addon.platform.PlatformConfig.getPlatformMask() & 0x20) == 0x20) {
            this.zoneItem.setVisibility(View.VISIBLE);
            currentChildren++;
        } else {
            this.zoneItem.setVisibility(View.GONE);
        }

        if (currentChildren <= 0) {
            this.singleLayout.setVisibility(View.GONE);
        } else {
            this.singleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes selected as the paused flag to every queued task, then commits once after the loop,
     * not once per task.
     */
    private void setAllSelected(boolean selected) {
        ArrayList<qualeren.addon.publish.UploadItem> tasks = qualeren.addon.account.RecordController.getAuxInstance().getTasks();
        for (qualeren.addon.publish.UploadItem task : tasks) {
            qualeren.addon.account.RecordController.getAuxInstance().setTaskPaused(task, selected);
        }
        qualeren.addon.account.RecordController.getAuxInstance().commit();
    }

    /**
     * Must run after rootView is inflated and before registerListeners, refreshInstallStatus or
     * updateLayouts, because all of them dereference these fields.
     */
    private void bindViews() {
        this.titlebar = this.rootView.findViewById(R.id.titlebar);
        this.singleLayout = this.rootView.findViewById(R.id.layout_single);
        this.multiLayout = this.rootView.findViewById(R.id.layout_mul);
        this.tencentItem = this.rootView.findViewById(R.id.item_txweibo);
        this.sinaItem = this.rootView.findViewById(R.id.item_xlweibo);
        this.weixinItem = this.rootView.findViewById(R.id.item_weixin);
        this.pengyouItem = this.rootView.findViewById(R.id.item_pengyou);
        this.zoneItem = this.rootView.findViewById(R.id.item_zone);
        this.failHead = this.rootView.findViewById(R.id.head_faile);
        this.successHead = this.rootView.findViewById(R.id.head_succ);
        this.progressHead = this.rootView.findViewById(R.id.head_progress);
        this.progressBar = this.rootView.findViewById(R.id.progressbar);
        this.progressDeleteButton = this.rootView.findViewById(R.id.progressbar_del);
        this.progressTipsText = this.rootView.findViewById(R.id.txt_tips_prog);
        this.progressText = this.rootView.findViewById(R.id.txt__prog);
        this.cancelText = this.rootView.findViewById(R.id.head_cancle);
        this.retryText = this.rootView.findViewById(R.id.head_retry);
        this.successTipsText = this.rootView.findViewById(R.id.txt_tips_succ);
        this.scrollView = this.rootView.findViewById(R.id.scrollview);
        this.sinaStatusText = this.rootView.findViewById(R.id.txt_xin);
        this.tencentStatusText = this.rootView.findViewById(R.id.txt_teng);
        this.sinaButton = this.rootView.findViewById(R.id.btn_xin);
        this.tencentButton = this.rootView.findViewById(R.id.btn_teng);
        this.sinaInfoText = this.rootView.findViewById(R.id.txt_info_xin);
        this.tencentInfoText = this.rootView.findViewById(R.id.txt_info_teng);
        this.sinaTagText = this.rootView.findViewById(R.id.txt_tag_xin);
        this.tencentTagText = this.rootView.findViewById(R.id.txt_tag_tengxun);
        this.sinaIcon = this.rootView.findViewById(R.id.icon_xin);
        this.tencentIcon = this.rootView.findViewById(R.id.icon_teng);
        this.sinaCheckBox = this.rootView.findViewById(R.id.checkbox_xin);
        this.tencentCheckBox = this.rootView.findViewById(R.id.checkbox_teng);
        this.okButton = this.rootView.findViewById(R.id.btn_ok);
        this.retryButton = this.rootView.findViewById(R.id.btn_ret);
        this.cancelButton = this.rootView.findViewById(R.id.btn_canc);
        this.backGameButton = this.rootView.findViewById(R.id.btn_backgame);
        this.weixinStatusText = this.rootView.findViewById(R.id.txt_weixin);
        this.weixinInfoText = this.rootView.findViewById(R.id.txt_info_weixin);
        this.weixinIcon = this.rootView.findViewById(R.id.icon_weixin);
        this.weixinOkButton = this.rootView.findViewById(R.id.btn_ok_weixin);
        this.pengyouStatusText = this.rootView.findViewById(R.id.txt_pengyou);
        this.pengyouInfoText = this.rootView.findViewById(R.id.txt_info_pengyou);
        this.pengyouIcon = this.rootView.findViewById(R.id.icon_pengyou);
        this.pengyouOkButton = this.rootView.findViewById(R.id.btn_ok_pengyou);
        this.zoneStatusText = this.rootView.findViewById(R.id.txt_zone);
        this.zoneInfoText = this.rootView.findViewById(R.id.txt_info_zone);
        this.zoneIcon = this.rootView.findViewById(R.id.icon_zone);
        this.zoneOkButton = this.rootView.findViewById(R.id.btn_ok_zone);
        this.tipsImage = this.rootView.findViewById(R.id.img_tips);
        this.secondTipsImage = this.rootView.findViewById(R.id.img_tips2);
        this.lockerLayout = this.rootView.findViewById(R.id.locker);
        this.unboundLayout = this.rootView.findViewById(R.id.layout_un);
        this.successTipsLayout = this.rootView.findViewById(R.id.succ_tips);
        this.unboundText = this.rootView.findViewById(R.id.txt_un);
        this.tipsText = this.rootView.findViewById(R.id.tips);
        this.sinaUnboundIcon = this.rootView.findViewById(R.id.icon_xin_un);
        this.tencentUnboundIcon = this.rootView.findViewById(R.id.icon_teng_un);
    }

    /**
     * Clears both tip images and the hand-off result texts, then sets each hand-off row's icon and
     * status from install checks. One WeChat check drives both the chat and timeline rows. Ends by
     * recomputing the progress header.
     */
    private void refreshInstallStatus() {
        this.tipsImage.setVisibility(View.GONE);
        this.secondTipsImage.setVisibility(View.GONE);
        this.weixinInfoText.setText("");
        this.pengyouInfoText.setText("");
        this.zoneInfoText.setText("");
        if (!qualeren.addon.share.WeChatShare.getInstance().isWeChatInstalled(qualeren.addon.account.ShareSdk.getAltInstance().getContext())) {
            this.weixinIcon.setImageResource(R.drawable.share_weixin_off);
            this.weixinStatusText.setText(R.string.aipaishare_uninstall);
            this.pengyouIcon.setImageResource(R.drawable.share_pengyou_off);
            this.pengyouStatusText.setText(R.string.aipaishare_uninstall);
        } else {
            this.weixinIcon.setImageResource(R.drawable.share_weixin_on);
            this.weixinStatusText.setText(R.string.aipaishare_install);
            this.pengyouIcon.setImageResource(R.drawable.share_pengyou_on);
            this.pengyouStatusText.setText(R.string.aipaishare_install);
        }
        if (!qualeren.addon.share.QqShareHelper.getInstance().isQqInstalled(qualeren.addon.account.ShareSdk.getAltInstance().getContext())) {
            this.zoneIcon.setImageResource(R.drawable.share_qq_off);
            this.zoneStatusText.setText(R.string.aipaishare_uninstall);
        } else {
            this.zoneIcon.setImageResource(R.drawable.share_qq_on);
            this.zoneStatusText.setText(R.string.aipaishare_install);
        }
        updateProgressHead();
    }

    /**
     * Every parsed path must exist, open through openValid, and carry a non-blank id. The first
     * path that breaks any of these returns false. An empty path list returns true.
     */
    private boolean checkFilesReady() {
        ArrayList<String> filePaths = qualeren.addon.account.ShareSdk.getAltInstance().parseList(this.photoDir);
        qualeren.addon.media3.MediaItem mediaItem = null;
        for (String path : filePaths) {
            File file = new File(path);
            if (file.exists()) {
                mediaItem = qualeren.addon.media3.MediaItem.openValid(path);
                if (mediaItem != null && (mediaItem.getId() == null || mediaItem.getId().trim().isEmpty())) {
                    return false;
                }
            }
            // Also catches an existing file that openValid rejected. mediaItem is null in that
            // case and no longer holds the previous path's item.
            if (!file.exists() || mediaItem == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Called from onResume. It refreshes the bound or unbound labels first, then inspects only
     * index 0 of the SDK file list. An empty list or an offset of 0x100000 restores the idle OK
     * state; anything else is replayed through updateTaskState.
     */
    private void refreshTasks() {
        updateBindState();
        if (qualeren.addon.account.ShareSdk.getAltInstance().getFileList().size() > 0) {
            qualeren.addon.media2.MediaItem mediaItem = (qualeren.addon.media2.MediaItem) qualeren.addon.account.ShareSdk.getAltInstance().getFileList().get(0);
            if (mediaItem.getOffset() == 0x100000) {
                showOkButton();
            } else {
                updateTaskState(mediaItem);
            }
        } else {
            showOkButton();
        }
    }

    private void clearResultTexts() {
        this.sinaInfoText.setText("");
        this.tencentInfoText.setText("");
    }

    /**
     * The idle state: rows clickable, OK enabled and visible, retry and cancel hidden, and the two
     * result texts cleared.
     */
    private void showOkButton() {
        setItemsClickable(true);
        this.okButton.setEnabled(true);
        this.okButton.setVisibility(View.VISIBLE);
        this.retryButton.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.GONE);
        clearResultTexts();
    }

    /**
     * Bits 1 and 2 are the same target bits used in the offset and limit masks of updateTaskState.
     */
    private void updateBindState() {
        if (qualeren.addon.account.ShareSdk.getAltInstance().isAdReady(1)) {
            showSinaBound();
        } else {
            showSinaUnbound();
        }
        if (qualeren.addon.account.ShareSdk.getAltInstance().isAdReady(2)) {
            showTencentBound();
        } else {
            showTencentUnbound();
        }
    }

    /**
     * Labels change even when mask bit 0x1 is off. The icon and checkbox switch on only when that
     * platform is enabled, so a disabled row never looks selected.
     */
    final void showSinaBound() {
        this.sinaButton.setText(R.string.aipaishare_btn_unband);
        this.sinaStatusText.setText(R.string.aipaishare_banded);
        if ((qualeren.addon.platform.PlatformConfig.getPlatformMask() & 0x1) == 0x1) {
            this.sinaIcon.setImageResource(R.drawable.share_xinlang_on);
            this.sinaCheckBox.setChecked(true);
        }
    }

    final void showSinaUnbound() {
        this.sinaIcon.setImageResource(R.drawable.share_xinlang_off);
        this.sinaButton.setText(R.string.aipaishare_btn_band);
        this.sinaStatusText.setText(R.string.aipaishare_unbanded);
        this.sinaCheckBox.setChecked(false);
    }

    /**
     * Same rule as showSinaBound, here using mask bit 0x2 for the second row.
     */
    final void showTencentBound() {
        this.tencentButton.setText(R.string.aipaishare_btn_unband);
        this.tencentStatusText.setText(R.string.aipaishare_banded);
        if ((qualeren.addon.platform.PlatformConfig.getPlatformMask() & 0x2) == 0x2) {
            this.tencentCheckBox.setChecked(true);
            this.tencentIcon.setImageResource(R.drawable.share_tengxun_on);
        }
    }

    final void showTencentUnbound() {
        this.tencentIcon.setImageResource(R.drawable.share_tengxun_off);
        this.tencentButton.setText(R.string.aipaishare_btn_band);
        this.tencentStatusText.setText(R.string.aipaishare_unbanded);
        this.tencentCheckBox.setChecked(false);
    }

    /**
     * Each SDK and controller listener is kept in a field, so unregisterListeners can remove the
     * exact same instance later. All of them are built with this activity.
     */
    private void registerListeners() {
        this.titlebar.setOnClickBackListener(new PhotoCloseClickListener(this));
        this.taskStateListener = new UploadProgressListener2(this);
        qualeren.addon.account.RecordController.getAuxInstance().addListener(this.taskStateListener);
        this.taskProgressListener = new UploadStateListener(this);
        qualeren.addon.account.RecordController.getAuxInstance().addListener(this.taskProgressListener);
        this.taskCountListener = new RetryListener(this);
        qualeren.addon.account.RecordController.getAuxInstance().addListener(this.taskCountListener);
        this.publishListener = new ResultEventListener(this);
        qualeren.addon.account.ShareSdk.getAltInstance().addListener(this.publishListener);
        this.publishStateListener = new StatusEventListener(this);
        qualeren.addon.account.ShareSdk.getAltInstance().addListener(this.publishStateListener);
        this.loginListener = new ListEventListener(this);
        qualeren.addon.account.ShareSdk.getAltInstance().addListener(this.loginListener);
        this.bindListener = new IndexEventListener(this);
        qualeren.addon.account.ShareSdk.getAltInstance().addListener(this.bindListener);
        this.shareResultListener = new VideoReadyListener(this);
        qualeren.addon.account.ShareSdk.getAltInstance().addListener(this.shareResultListener);
        this.netListener = new PhotoEditCallback(this);
        this.netStateListener = new PhotoSelectCallback(this);
        qualeren.addon.account.ShareSdk.getAltInstance().addListener(this.netListener);
        qualeren.addon.account.ShareSdk.getAltInstance().addListener(this.netStateListener);
        // One instance serves both the progress delete button and the header cancel text, so the
        // two controls act the same way.
        PhotoPickClickListener pickClickListener = new PhotoPickClickListener(this);
        this.progressDeleteButton.setOnClickListener(pickClickListener);
        this.cancelText.setOnClickListener(pickClickListener);
        this.retryText.setOnClickListener(new PhotoUploadClickListener(this));
        this.sinaButton.setOnClickListener(new PhotoSourceOneClickListener(this));
        this.tencentButton.setOnClickListener(new PhotoSourceTwoClickListener(this));
        // The icon and the tag text share one toggle listener, while the checkbox gets its own
        // listener just below.
        SinaToggleClickListener sinaToggleClickListener = new SinaToggleClickListener(this);
        this.sinaIcon.setOnClickListener(sinaToggleClickListener);
        this.sinaTagText.setOnClickListener(sinaToggleClickListener);
        TencentToggleClickListener tencentToggleClickListener = new TencentToggleClickListener(this);
        this.tencentIcon.setOnClickListener(tencentToggleClickListener);
        this.tencentTagText.setOnClickListener(tencentToggleClickListener);
        this.sinaCheckBox.setOnClickListener(new ShareXinlangClick(this));
        this.tencentCheckBox.setOnClickListener(new ShareTengxunClick(this));
        this.okButton.setOnClickListener(new ShareSubmitClick(this));
        this.retryButton.setOnClickListener(new ShareStartClick(this));
        this.cancelButton.setOnClickListener(new ReloadClick(this));
        this.backGameButton.setOnClickListener(new ExitClick(this));
        this.zoneOkButton.setOnClickListener(new ShareAuthClick(this));
        this.weixinOkButton.setOnClickListener(new ShareImageClick(this));
        this.pengyouOkButton.setOnClickListener(new ShareVideoClick(this));
    }

    /**
     * Leaves the failed state only if updateTaskState set it: syncs the SDK files, restores the
     * idle buttons and clears the flag.
     */
    final void resetFailedState() {
        if (this.shareFailed) {
            qualeren.addon.account.ShareSdk.getAltInstance().syncFiles();
            showOkButton();
            this.shareFailed = false;
        }
    }

    final void clearResultIfNeeded() {
        if (this.resultShown) {
            clearResultTexts();
            this.resultShown = false;
        }
    }

    /**
     * Clears the QQ row's result first. A false return from shareImagesToQq shows the failure text
     * in gray, and success leaves the text empty.
     */
    final void shareToQQ() {
        this.zoneInfoText.setText("");
        if (!qualeren.addon.share.QqShareHelper.getInstance().shareImagesToQq(qualeren.addon.account.ShareSdk.getInstance().getContext(), SharePhotoActivity.this, SharePhotoActivity.this.imageNames)) {
            this.zoneInfoText.setText(R.string.aipaishare_res_faile);
            this.zoneInfoText.setTextColor(Color.GRAY);
        }
    }

    /**
     * Sends every entry in imageNames to a WeChat chat. As with QQ, only a false return writes the
     * gray failure text.
     */
    final void shareToWeixin() {
        this.weixinInfoText.setText("");
        if (!qualeren.addon.share.WeChatShare.getInstance().shareImagesToChat(this, SharePhotoActivity.this.imageNames)) {
            this.weixinInfoText.setText(R.string.aipaishare_res_faile);
            this.weixinInfoText.setTextColor(Color.GRAY);
        }
    }

    /**
     * The timeline share also carries a caption from buildShareTextOrTitle, which chat sharing
     * does not.
     */
    final void shareToPengyou() {
        this.pengyouInfoText.setText("");
        if (!qualeren.addon.share.WeChatShare.getInstance().shareImagesToTimeline(this, this.imageNames, this.buildShareTextOrTitle())) {
            this.pengyouInfoText.setText(R.string.aipaishare_res_faile);
            this.pengyouInfoText.setTextColor(Color.GRAY);
        }
    }

    /**
     * Finds the SDK entry whose name equals photoDir and tries targets 1, 2 and 4 in that order.
     * The first target that triggers ShareSdk.show returns early and keeps the entry. If no target
     * triggers, or no entry matches, the entry is removed and shareRunning is cleared.
     */
    final void retryShare() {
        ArrayList<qualeren.addon.media2.MediaItem> fileList = qualeren.addon.account.ShareSdk.getAltInstance().getFileList();
        for (qualeren.addon.media2.MediaItem mediaItem : fileList) {
            if (mediaItem.getName().equals(this.photoDir)) {
                if (tryBind(1, mediaItem)) {
                    return;
                }
                if (tryBind(2, mediaItem)) {
                    return;
                }
                if (tryBind(4, mediaItem)) {
                    return;
                }
                break;
            }
        }
        qualeren.addon.account.ShareSdk.getAltInstance().removeFile(this.photoDir);
        this.shareRunning = false;
    }

    /**
     * Syncs the SDK file list before adding this directory as a new item. Any addItem result other
     * than 0x800 raises alert type 4, the type createDialog maps to the unknown-error message.
     */
    final void startUpload() {
        qualeren.addon.account.ShareSdk.getAltInstance().syncFiles();
        if (qualeren.addon.account.ShareSdk.getAltInstance().addItem(this.photoDir, this.shareTitle, this.buildShareText(), this.shareFlags) != 0x800) {
            this.showAlert(4);
        }
    }

    /**
     * Uses the intro when it has non-blank text and falls back to the title otherwise, then
     * appends the recorder tag between # marks and a fixed suffix. A title of "A" with a tag of
     * "T" gives "A #T#好玩还能录像~".
     */
    private String buildShareText() {
        return this.shareIntro == null || this.shareIntro.trim().isEmpty() ?
                (this.shareTitle + " #" + qualeren.addon.account.RecordController.getAuxInstance().getTag() + "#" + "好玩还能录像~") :
                this.shareIntro + " #" + qualeren.addon.account.RecordController.getAuxInstance().getTag() + "#" + "好玩还能录像~";
    }

    /**
     * buildShareText always returns a concatenated string, so this method returns that text.
     */
    private String buildShareTextOrTitle() {
        String shareText = this.buildShareText();
        return shareText == null ? this.shareTitle : shareText;
    }

    /**
     * Mirrors registerListeners: any pending failure is synced first, then every listener is
     * removed by the instance stored in its field.
     */
    private void unregisterListeners() {
        if (this.shareFailed) {
            qualeren.addon.account.ShareSdk.getAltInstance().syncFiles();
            this.shareFailed = false;
        }
        this.resultShown = false;
        qualeren.addon.account.RecordController.getAuxInstance().removeListener(this.taskCountListener);
        qualeren.addon.account.RecordController.getAuxInstance().removeListener(this.taskProgressListener);
        qualeren.addon.account.RecordController.getAuxInstance().removeListener(this.taskStateListener);
        qualeren.addon.account.ShareSdk.getAltInstance().removeListener(this.publishListener);
        qualeren.addon.account.ShareSdk.getAltInstance().removeListener(this.publishStateListener);
        qualeren.addon.account.ShareSdk.getAltInstance().removeListener(this.loginListener);
        qualeren.addon.account.ShareSdk.getAltInstance().removeListener(this.bindListener);
        qualeren.addon.account.ShareSdk.getAltInstance().removeListener(this.shareResultListener);
        qualeren.addon.account.ShareSdk.getAltInstance().removeListener(this.netListener);
        qualeren.addon.account.ShareSdk.getAltInstance().removeListener(this.netStateListener);
    }

    /**
     * The flag and the overlay visibility change together, so the locked state saved in
     * onSaveInstanceState matches the screen.
     */
    private void showLocker() {
        this.locked = true;
        this.lockerLayout.setVisibility(View.VISIBLE);
    }

    private void hideLocker() {
        this.locked = false;
        this.lockerLayout.setVisibility(View.GONE);
    }

    /**
     * Maps numeric dialog types to dialogs and stores each in alertDialog. Types 9 and 11 open the
     * install prompt with the WeChat or QQ address, type 4 is the unknown-error message, and type
     * 2 or any unlisted type shows nothing.
     */
    @Override
    protected void createDialog(int type) {
        switch (type) {
            case 1:
                showUploadCancelDialog();
                return;
            case 3:
                this.alertDialog = qualeren.addon.dialog2.DialogBuilder.show(1, this, R.string.aipaishare_pick, -1, null);
                return;
            case 4:
                this.alertDialog = qualeren.addon.dialog2.DialogBuilder.show(1, this, R.string.aipaipublisher_tips_unknow, -1, null);
                return;
            case 5:
                this.alertDialog = qualeren.addon.dialog2.DialogBuilder.show(1, this, R.string.aipaishare_weixin_online, R.string.aipaishare_weixin_online2, null);
                return;
            case 6:
                showNetErrorDialog();
                return;
            case 7:
                showNoWifiDialog();
                return;
            case 8:
                this.alertDialog = qualeren.addon.dialog2.DialogBuilder.show(1, this, R.string.aipaishare_deltask_uploaded, -1, null);
                return;
            case 9:
                showInstallDialog(R.string.aipaishare_weixi_install, "http://weixin.qq.com/");
                return;
            case 10:
                showUnbandDialog();
                return;
            case 11:
                showInstallDialog(R.string.aipaishare_qq_install, "http://im.qq.com/mobileqq/");
                return;
            case 12:
                this.alertDialog = qualeren.addon.dialog2.DialogBuilder.show(1, this, R.string.aipaishare_qq_low, -1, null);
                return;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        // A saved bundle takes priority over the intent and also restores the unbind target, share
        // flags and locked state. Its dir, title and intro are read below through the same extras
        // field.
        if (savedInstance != null) {
            this.extras = savedInstance;
            this.unbandTarget = savedInstance.getInt("unbandTar");
            this.shareFlags = savedInstance.getInt("tarsString");
            this.locked = savedInstance.getBoolean("islocked");
        } else if (getIntent() == null) {
            // super.onCreate must run before finishing, because Android requires onCreate to call
            // through to the superclass. The screen then closes when there is nothing to share.
            super.onCreate(savedInstance);
            finish();
            return;
        } else {
            this.extras = getIntent().getExtras();
        }
        if (extras == null) {
            super.onCreate(savedInstance);
            finish();
            return;
        }
        this.photoDir = extras.getString("dir");
        this.shareTitle = extras.getString("title");
        this.shareIntro = extras.getString("intro");
        this.imageNames = new ArrayList<String>();

        // imageNames keeps only the paths that openValid accepts, but progressScale below divides
        // by the count of every parsed path.
        ArrayList<String> imagePaths = qualeren.addon.account.ShareSdk.getAltInstance().parseList(this.photoDir);
        for (String path : imagePaths) {
            qualeren.addon.media3.MediaItem item = qualeren.addon.media3.MediaItem.openValid(path);
            if (item != null) {
                this.imageNames.add(item.getMediaPath());
            }
        }

        // A missing or blank title is replaced by a random one from ShareContentProvider before
        // any share text is built.
        if (this.shareTitle == null || this.shareTitle.trim().isEmpty()) {
            this.shareTitle = qualeren.addon.share.ShareContentProvider.getInstance().randomTitle();
        }
        this.progressScale = 100 / imagePaths.size();

        Context context = this.getPackageContext();
        // Inflating through a clone of the package context resolves this layout's resources from
        // that context.
        this.rootView = LayoutInflater.from(context).cloneInContext(context).inflate(R.layout.act_share_photo, null, false);

        // Views are bound before super.onCreate and setContentView, so the fields are ready when
        // the listeners and layout code below use them.
        this.bindViews();
        super.onCreate(savedInstance);

        this.setContentView(this.rootView);

        // This order matters: listeners and click handlers first, then install status and the
        // progress header, then row visibility from the mask and imageNames. Finally the locker is
        // restored from the saved flag.
        this.registerListeners();
        this.refreshInstallStatus();
        this.updateLayouts();
        if (locked) {
            this.showLocker();
        } else {
            this.hideLocker();
        }
        // Keeps the keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listeners and syncs any failed state, so the shared SDK and controller
        // objects stop calling into this finished activity.
        this.unregisterListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads bindings and the first task on every return to the screen, for example after a
        // binding flow that ShareSdk.show opened.
        this.refreshTasks();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads from the restored bundle: dir, title and
        // intro through extras, plus unbandTar, tarsString and islocked.
        outState.putString("dir", this.photoDir);
        outState.putString("title", this.shareTitle);
        outState.putString("intro", this.shareIntro);
        outState.putInt("unbandTar", this.unbandTarget);
        outState.putInt("tarsString", this.shareFlags);
        outState.putBoolean("islocked", locked);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // On a touch down, hides the keyboard from whichever focused view still has a window
        // token. HIDE_NOT_ALWAYS leaves it open if the user forced it open.
        if (action == MotionEvent.ACTION_DOWN) {
            System.out.println("down");
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

}
