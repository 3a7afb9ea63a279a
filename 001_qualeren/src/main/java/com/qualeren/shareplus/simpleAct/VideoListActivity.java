/*
 * Shows the user's stored items in two tabs: a sticky-header video grid backed by videoAdapter,
 * and a photo grid whose PhotoPickAdapter is only built the first time the photo tab opens.
 * onCreate restores the selected photo paths, the tab flag and the account from saved state or
 * intent extras. It then registers listener objects, each built around this activity, on the
 * record, share, account, share-state and cache singletons, and starts the background load through
 * loadData. The show and refresh methods switch view visibility and enabled state, and update tab
 * labels and adapter contents. onDestroy removes each registered listener and clears the cache
 * lists, so every add in registerListeners must keep its matching remove in unregisterListeners.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualeren.shareplus.R$drawable;
import com.qualeren.shareplus.R$id;
import com.qualeren.shareplus.R$layout;
import com.qualeren.shareplus.R$string;
import com.qualeren.shareplus.baseAct.NetworkActivity;
import com.qualeren.shareplus.kit.baselib2.ui.CircleView;
import com.qualeren.shareplus.kit.store.AdView;
import com.qualeren.shareplus.kit.store.PhotoPickAdapter;
import com.qualeren.shareplus.kit.store.StoreAdController;
import com.qualeren.shareplus.kit.store.StoreLoader;
import com.qualeren.shareplus.kit.store.VideoStoreAdapter;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import qualeren.addon.account.AccountManager;
import qualeren.addon.cache.CacheManager;
import qualeren.addon.account.RecordController;
import qualeren.addon.account.ShareSdk;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.callback2.ReadyIntEvent;
import qualeren.addon.callback2.StartIntEvent;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.events.EventListener;
import qualeren.addon.gesture.ActivityLauncher;
import qualeren.addon.media2.MediaEvent;
import qualeren.addon.media2.MediaEvent2;
import qualeren.addon.media2.MediaEvent3;
import qualeren.addon.media2.MediaEvent4;
import qualeren.addon.media2.MediaListEvent;
import qualeren.addon.media2.MediaListEvent2;
import qualeren.addon.points.PointSwitch;
import qualeren.addon.poll.IntPollEvent;
import qualeren.addon.poll.TokenIntIntPollEvent;
import qualeren.addon.poll.TokenIntPollEvent;
import qualeren.addon.poll.TokenIntStringPollEvent;
import qualeren.addon.poll.TokenPollEvent;
import qualeren.addon.poll.TokenPollEvent2;
import qualeren.addon.poll.TokenPollEvent3;
import qualeren.addon.poll.TokenPollEvent4;
import qualeren.addon.support.AppDirs;
import qualeren.addon.dialog2.DialogBuilder;
import qualeren.addon.support.ShareStateSource;
import qualeren.addon.support.SharedPrefs;
import qualeren.addon.toolkit.ImageTask;
import qualeren.addon.file.FileUpdateListener;
import qualeren.addon.file.FileRemoveListener;

import java.util.ArrayList;
import java.util.Date;

public final class VideoListActivity
  extends NetworkActivity
{
  /**
   * Static, so it is shared by every instance of this activity for as long as the class stays
   * loaded. Nothing in this class sets it back to false, so after one login screen has opened,
   * showLoginMessage opens no more.
   */
  private static boolean loginShown = false;
  private ImageButton backButton;
  LinearLayout emptyLayout;
  private TextView emptyPhotoText;
  CircleView avatarView;
  VideoStoreAdapter videoAdapter;
  PhotoPickAdapter photoAdapter;
  AdView adView;
  StoreAdController adController;
  StoreLoader dataManager;
  /**
   * Each listener registered on a singleton is kept in its own field, so unregisterListeners can
   * pass the very same instance back to removeListener.
   */
  private TokenPollEvent2 tokenPoll2Listener;
  private IntPollEvent intPollListener;
  private TokenPollEvent3 tokenPoll3Listener;
  private MediaListEvent mediaListListener;
  private TokenIntIntPollEvent tokenIntIntPollListener;
  private MediaEvent mediaListener;
  private TokenIntPollEvent tokenIntPollListener;
  private MediaEvent2 media2Listener;
  private TokenPollEvent tokenPollListener;
  private MediaEvent4 media4Listener;
  private TokenIntStringPollEvent tokenIntStringPollListener;
  private MediaEvent3 media3Listener;
  private TokenPollEvent4 tokenPoll4Listener;
  private MediaListEvent2 mediaList2Listener;
  private FileRemoveListener vipStatusListener;
  private FileRemoveListener photoDeleteListener;
  private FileUpdateListener vipListener;
  private EventListener shareStateListener;
  private StartIntEvent startListener;
  private ReadyIntEvent readyListener;
  /**
   * Raw list of selected photo paths, as returned by ShareSession.loadPaths and written back
   * through savePaths. It stays null when onCreate finds neither saved state nor intent extras.
   */
  ArrayList selectedPhotos;
  StickyGridHeadersGridView videoGrid;
  private GridView photoGrid;
  Button videoTabButton;
  Button photoTabButton;
  private LinearLayout videoTabLayout;
  private LinearLayout photoTabLayout;
  private LinearLayout selectPhotoLayout;
  private LinearLayout gamerClubLayout;
  private LinearLayout accountCenterLayout;
  private TextView selectPhotoCountText;
  private ImageView deletePhotoButton;
  private Button sharePhotoButton;
  /**
   * Set by loadAvatar and saved under the "editTextString" key, which onCreate reads back.
   */
  String currentAccount = "";
  /**
   * Set when a refresh arrives while videoAdapter is still null, so the request is recorded rather
   * than applied.
   */
  boolean pendingRefresh = false;
  boolean photoTabSelected = false;
  /**
   * Package-visible flag, set in onDestroy before the listeners are removed.
   */
  boolean destroyed = false;
  /**
   * True only between onResume and onPause. showLoginMessage uses it so the login screen is never
   * launched from an activity that is not in the foreground.
   */
  private boolean resumed = false;
  /**
   * Decides whether unregisterListeners also clears the photo items held by CacheManager. It
   * defaults to true and can be changed through setClearPhotoOnDestory.
   */
  private boolean clearPhotoOnDestroy = true;
  
  // Opens the login screen once when the session is taken over (266) or the SIM changed (267)
  final void showLoginMessage(int code)
  {
    // Both checks must pass: a code of 266 while paused is dropped rather than queued, and any
    // code other than 266 or 267 does nothing.
    if (this.resumed && !loginShown)
    {
      if (code == 266)
      {
        Bundle bundle = new Bundle();
        bundle.putInt("msg", R.string.login_msg_other);
        ActivityLauncher.startActivityWithExtras(this, LoginActivity.class.getName(), bundle);
        loginShown = true;
      }
      else if (code == 267)
      {
        Bundle bundle = new Bundle();
        bundle.putInt("msg", R.string.login_msg_imsi);
        ActivityLauncher.startActivityWithExtras(this, LoginActivity.class.getName(), bundle);
        loginShown = true;
      }
    }
  }
  
  final void loadAvatar(int code)
  {
    // The account is read before the image task starts and stored only at the end, so
    // currentAccount names the account whose avatar was requested.
    String account = AccountManager.getInstance().getAccount();
    this.avatarView.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.userdefault));
    ImageTask imageTask = new ImageTask();
    // ThumbnailTaskListener is given this activity, and the task result reaches the view through
    // that listener rather than through a return value.
    imageTask.setListener(new ThumbnailTaskListener(this));
    // The cache period is 86400000 ms, or 24 hours. The default avatar is set first, so the view
    // shows it until ThumbnailTaskListener receives the result.
    imageTask.start(AccountManager.getInstance().getAvatar(), true, 86400000L, AppDirs.getImgHeadDir(this).getPath());
    this.currentAccount = account;
  }
  
  final void showVideoTab()
  {
    // The disabled button marks the current tab. The photoTabSelected flag is what
    // onSaveInstanceState stores under "photo".
    this.photoTabSelected = false;
    this.photoTabLayout.setVisibility(8);
    this.videoTabLayout.setVisibility(0);
    this.videoTabButton.setEnabled(false);
    this.photoTabButton.setEnabled(true);
  }
  
  final void showPhotoTab()
  {
    this.photoTabSelected = true;
    this.photoTabLayout.setVisibility(0);
    this.videoTabLayout.setVisibility(8);
    this.videoTabButton.setEnabled(true);
    this.photoTabButton.setEnabled(false);
    // The adapter is created lazily, so leaving the tab and coming back reuses the same adapter
    // and keeps its selection instead of reloading.
    if (this.photoAdapter == null)
    {
      showLoading(-1);
      this.photoAdapter = new PhotoPickAdapter(this);
      // The same selectedPhotos list is passed to the adapter and then to refreshSharePhotoEnable,
      // so the grid's checked items and the share and delete buttons start from one selection.
      this.photoAdapter.setData(CacheManager.getInstance().loadOtherItems(false), this.selectedPhotos);
      this.photoGrid.setAdapter(this.photoAdapter);
      refreshEmptyPhoto();
      refreshSharePhotoEnable(this.selectedPhotos);
      // Runnables posted to a view run later on the UI thread, after the current work ends. The
      // scroll task therefore runs once the new adapter has been set.
      PhotoGridScrollTask scrollTask = new PhotoGridScrollTask(this);
      this.photoGrid.post(scrollTask);
    }
  }
  
  // Shows once which share channels are supported
  final void showShareSupportTip()
  {
    if (!SharedPrefs.isPickTipShown(CacheManager.getInstance().getContext()))
    {
      // The tip is marked as shown before the flags are checked. A device whose flags give no text
      // returns below without a dialog and is never offered the tip again.
      SharedPrefs.markPickTipShown(CacheManager.getInstance().getContext());
      String weiboText = "";
      // Flag bits 1 and 2 build the first text group, joined with the aipaishare_unsuport_and
      // string. Bits 8, 16 and 32 build the second group, joined with "、".
      if ((SdkHost.getSns() & 1) == 1) {
        weiboText = "" + getResources().getString(R.string.aipaishare_xinlang);
      }
      if ((SdkHost.getSns() & 2) == 2)
      {
        if (weiboText.isEmpty()) {
          weiboText = weiboText + getResources().getString(R.string.aipaishare_tengxun);
        } else {
          weiboText = weiboText + getResources().getString(R.string.aipaishare_unsuport_and) + getResources().getString(R.string.aipaishare_tengxun);
        }
      }
      String chatText = "";
      if ((SdkHost.getSns() & 8) == 8) {
        chatText = "" + getResources().getString(R.string.aipaishare_weixin);
      }
      if ((SdkHost.getSns() & 0x10) == 16)
      {
        if (chatText.isEmpty()) {
          chatText = chatText + getResources().getString(R.string.aipaishare_pengyou);
        } else {
          chatText = chatText + "、" + getResources().getString(R.string.aipaishare_pengyou);
        }
      }
      if ((SdkHost.getSns() & 0x20) == 32)
      {
        if (chatText.isEmpty()) {
          chatText = chatText + getResources().getString(R.string.aipaishare_qq);
        } else {
          chatText = chatText + "、" + getResources().getString(R.string.aipaishare_qq);
        }
      }
      // Worked example: flags 1 + 8 + 16 = 25 give weiboText = xinlang and chatText = weixin + "、"
      // + pengyou. Since both groups are non-empty, message = chatText + suport + "，" + weiboText
      // + suport2.
      String message;
      if (chatText.isEmpty())
      {
        if (weiboText.isEmpty()) {
          return;
        }
        message = weiboText + getResources().getString(R.string.aipaishare_suport2);
      }
      else
      {
        message = weiboText.isEmpty() ? chatText + getResources().getString(R.string.aipaishare_suport)
            : chatText + getResources().getString(R.string.aipaishare_suport) + "，" + weiboText + getResources().getString(R.string.aipaishare_suport2);
      }
      DialogBuilder.show(1, this, message, null, null);
    }
  }
  
  final void loadData()
  {
    // The handler is created here and passed to the load thread before start, so the thread always
    // has a target for its result. The loading indicator is shown first so it is already up while
    // the thread works.
    VideoListHandler handler = new VideoListHandler(this);
    showLoading(-1);
    new VideoListLoadThread(this, handler).start();
  }
  
  // Returns true at most once every two days
  final boolean checkShareReminder()
  {
    boolean show = true;
    long lastTime = SharedPrefs.getTipsTime(CacheManager.getInstance().getContext());
    long time = new Date().getTime();
    // A stored value of -1 counts as never shown: the current time is saved and true is returned.
    if (lastTime == -1L) {
      SharedPrefs.setTipsTime(CacheManager.getInstance().getContext(), time);
    } else if (time - lastTime > 172800000L) {
      SharedPrefs.setTipsTime(CacheManager.getInstance().getContext(), time);
    } else {
      show = false;
    }
    return show;
  }
  
  private void registerListeners()
  {
    // This method dereferences the view fields assigned in bindViews, so those views must already
    // be bound when it runs. Click listeners are attached straight to views and are not removed
    // later.
    this.gamerClubLayout.setOnClickListener(new VideoListGamerClubClickListener(this));
    this.accountCenterLayout.setOnClickListener(new VideoListAccountCenterClickListener(this));
    this.backButton.setOnClickListener(new VideoListCloseClickListener(this));
    this.sharePhotoButton.setOnClickListener(new VideoListEditPhotoClickListener(this));
    // Each click listener is built around this activity. The target view is the one that receives
    // the click, whatever the listener class is called.
    this.deletePhotoButton.setOnClickListener(new VideoListTabClickListener(this));
    this.photoTabButton.setOnClickListener(new VideoListActionClickListener(this));
    this.videoTabButton.setOnClickListener(new RefreshClick(this));
    // From here on, every listener goes to a long-lived singleton. Each one is stored in a field
    // and has a matching remove in unregisterListeners: one on ShareStateSource, eight on
    // RecordController, six on ShareSdk, two on AccountManager and three on CacheManager.
    this.shareStateListener = new FinishOnTaskListener(this);
    ShareStateSource.getInstance().addListener(this.shareStateListener);
    this.titlebar.setOnClickBackListener(new BackClick(this));
    this.avatarView.setOnClickListener(new AccountOpenClick(this));
    this.tokenPoll2Listener = new ClickReloadListener(this);
    RecordController.getMainInstance().addListener(this.tokenPoll2Listener);
    this.intPollListener = new ReloadOnCodeListener(this);
    RecordController.getMainInstance().addListener(this.intPollListener);
    this.tokenPoll3Listener = new SelectionReloadListener(this);
    RecordController.getMainInstance().addListener(this.tokenPoll3Listener);
    this.tokenIntIntPollListener = new ListRefreshListener(this);
    RecordController.getMainInstance().addListener(this.tokenIntIntPollListener);
    this.tokenIntPollListener = new ReloadOnIntListener(this);
    RecordController.getMainInstance().addListener(this.tokenIntPollListener);
    this.tokenPollListener = new ItemReloadListener(this);
    RecordController.getMainInstance().addListener(this.tokenPollListener);
    this.tokenIntStringPollListener = new ErrorReloadListener(this);
    RecordController.getMainInstance().addListener(this.tokenIntStringPollListener);
    this.tokenPoll4Listener = new ReloadOnEventListener(this);
    RecordController.getMainInstance().addListener(this.tokenPoll4Listener);
    this.mediaListListener = new RefreshTaskListenerD(this);
    ShareSdk.getInstance().addListener(this.mediaListListener);
    this.mediaListener = new RefreshTaskListener(this);
    ShareSdk.getInstance().addListener(this.mediaListener);
    this.media2Listener = new RefreshTaskListenerB(this);
    ShareSdk.getInstance().addListener(this.media2Listener);
    this.media4Listener = new RefreshTaskListenerE(this);
    ShareSdk.getInstance().addListener(this.media4Listener);
    this.media3Listener = new RefreshListener(this);
    ShareSdk.getInstance().addListener(this.media3Listener);
    this.mediaList2Listener = new RefreshTaskListenerC(this);
    ShareSdk.getInstance().addListener(this.mediaList2Listener);
    this.startListener = new SelectListener(this);
    this.readyListener = new IndexSelectListener(this);
    AccountManager.getInstance().addListener(this.startListener);
    AccountManager.getInstance().addListener(this.readyListener);
    this.vipListener = new VideoListStoreRefreshListener(this);
    CacheManager.getInstance().addFinishListener(this.vipListener);
    this.vipStatusListener = new VideoListStoreEmptyListener(this);
    CacheManager.getInstance().addCancelListener(this.vipStatusListener);
    this.photoDeleteListener = new VideoListPhotoDeleteListener(this);
    CacheManager.getInstance().addDeleteListener(this.photoDeleteListener);
  }
  
  final void refreshVideoList()
  {
    if (this.videoAdapter != null)
    {
      // The adapter receives the current upload task list from the default TaskManager.
      // notifyDataSetChanged then makes the grid redraw from it.
      this.videoAdapter.setUploadTasks(TaskManager.getDefault().getTasks());
      this.videoAdapter.notifyDataSetChanged();
    }
    else
    {
      this.pendingRefresh = true;
    }
  }
  
  final void refreshPhotoList()
  {
    // Despite the method name, this also feeds videoAdapter, here with ShareSession's download
    // task list.
    if (this.videoAdapter != null)
    {
      this.videoAdapter.setDownloadTasks(ShareSession.getInstance().getExtras());
      this.videoAdapter.notifyDataSetChanged();
    }
    else
    {
      this.pendingRefresh = true;
    }
  }
  
  private void unregisterListeners()
  {
    RecordController.getMainInstance().removeListener(this.intPollListener);
    RecordController.getMainInstance().removeListener(this.tokenPoll2Listener);
    RecordController.getMainInstance().removeListener(this.tokenPoll3Listener);
    RecordController.getMainInstance().removeListener(this.tokenIntIntPollListener);
    RecordController.getMainInstance().removeListener(this.tokenIntPollListener);
    RecordController.getMainInstance().removeListener(this.tokenPollListener);
    RecordController.getMainInstance().removeListener(this.tokenIntStringPollListener);
    RecordController.getMainInstance().removeListener(this.tokenPoll4Listener);
    ShareSdk.getInstance().removeListener(this.mediaListener);
    ShareSdk.getInstance().removeListener(this.mediaListListener);
    ShareSdk.getInstance().removeListener(this.media2Listener);
    ShareSdk.getInstance().removeListener(this.media4Listener);
    ShareSdk.getInstance().removeListener(this.media3Listener);
    ShareSdk.getInstance().removeListener(this.mediaList2Listener);
    ShareStateSource.getInstance().removeListener(this.shareStateListener);
    AccountManager.getInstance().removeListener(this.startListener);
    AccountManager.getInstance().removeListener(this.readyListener);
    CacheManager.getInstance().removeFinishListener(this.vipListener);
    CacheManager.getInstance().removeCancelListener(this.vipStatusListener);
    CacheManager.getInstance().removeDeleteListener(this.photoDeleteListener);
    // Photo items are cleared only when clearPhotoOnDestroy is still true. Video items are always
    // cleared by the following call.
    if (this.clearPhotoOnDestroy) {
      CacheManager.getInstance().clearOtherItems();
    }
    CacheManager.getInstance().clearItems();
    // adController is never assigned in this class, so it may still be null when the activity is
    // destroyed.
    if (this.adController != null) {
      this.adController.destroy();
    }
  }
  
  private AlertDialog showDeletePhotoDialog()
  {
    // The selected count is passed as the only format argument, so three selected photos put 3
    // into the message. VideoListSelectionListener receives the dialog's button callback, and the
    // dialog is also stored in the inherited alertDialog field.
    alertDialog = DialogBuilder.show(2, this, String.format(getResources().getString(R.string.store_item_msg_del_photo), new Object[] { Integer.valueOf(this.selectedPhotos.size()) }), null, new VideoListSelectionListener(this));
    return alertDialog;
  }
  
  @Override
  protected int getLayoutId()
  {
    return R.layout.act_store;
  }
  
  @Override
  protected void createDialog(int id)
  {
    // Only ids 3, 5 and 6 produce a dialog, and any other id is ignored. Ids 5 and 6 show a
    // message from the store_size_100m and store_size_30 string resources.
    switch (id)
    {
    case 3: 
      showDeletePhotoDialog();
      break;
    case 5: 
      alertDialog = DialogBuilder.show(1, this, R.string.store_size_100m, -1, null);
      break;
    case 6: 
      alertDialog = DialogBuilder.show(1, this, R.string.store_size_30, -1, null);
      break;
    default: 
      break;
    }
  }
  
  public View getView()
  {
    return contentView;
  }
  
  @Override
  protected void bindViews()
  {
    // The parent binds its own views first, and contentView is expected to be in place before the
    // lookups below.
    super.bindViews();
    videoGrid = ((StickyGridHeadersGridView)contentView.findViewById(R.id.gridView));
    deletePhotoButton = ((ImageView)contentView.findViewById(R.id.btn_del_photo));
    avatarView = ((CircleView)contentView.findViewById(R.id.cirle_v));
    emptyLayout = ((LinearLayout)contentView.findViewById(R.id.layout_empty));
    adView = ((AdView)contentView.findViewById(R.id.adView));
    photoGrid = ((GridView)contentView.findViewById(R.id.gridView_photo));
    videoTabButton = ((Button)contentView.findViewById(R.id.btn_tab_video));
    photoTabButton = ((Button)contentView.findViewById(R.id.btn_tab_photo));
    videoTabLayout = ((LinearLayout)contentView.findViewById(R.id.layout_tab_video));
    photoTabLayout = ((LinearLayout)contentView.findViewById(R.id.layout_tab_photo));
    selectPhotoLayout = ((LinearLayout)contentView.findViewById(R.id.layout_sele_photo));
    gamerClubLayout = ((LinearLayout)contentView.findViewById(R.id.gamer_club_layout));
    accountCenterLayout = ((LinearLayout)contentView.findViewById(R.id.account_center_layout));
    // The account center entry is hidden (8 is View.GONE) unless the point switch is open.
    if (!PointSwitch.getInstance().isOpened()) {
      accountCenterLayout.setVisibility(8);
    }
    selectPhotoCountText = ((TextView)contentView.findViewById(R.id.txt_sele_photo));
    sharePhotoButton = ((Button)contentView.findViewById(R.id.btn_share_photo));
    backButton = ((ImageButton)contentView.findViewById(R.id.title_button_back));
    emptyPhotoText = ((TextView)contentView.findViewById(R.id.layout_empty_photo));
    // Everything starts hidden or disabled. Both grids and the empty views stay gone until
    // refreshEmpty or refreshEmptyPhoto decides which one to show from the item counts.
    emptyLayout.setVisibility(8);
    emptyPhotoText.setVisibility(8);
    videoGrid.setVisibility(8);
    photoGrid.setVisibility(8);
    adView.setVisibility(8);
    sharePhotoButton.setEnabled(false);
    videoTabButton.setEnabled(false);
    deletePhotoButton.setEnabled(false);
    photoTabLayout.setVisibility(8);
    videoTabLayout.setVisibility(0);
    videoTabButton.setEnabled(false);
    photoTabButton.setEnabled(true);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    // Saved state wins over the intent: extras are read only on a fresh start. The keys match
    // those written in onSaveInstanceState.
    if (savedInstanceState != null)
    {
      currentAccount = savedInstanceState.getString("editTextString");
      photoTabSelected = savedInstanceState.getBoolean("photo", false);
      selectedPhotos = ShareSession.getInstance().loadPaths(savedInstanceState.getString("dir_pht_selected"));
    }
    else if (getIntent() != null)
    {
      Bundle extras = getIntent().getExtras();
      if (extras != null)
      {
        photoTabSelected = extras.getBoolean("photo", false);
        selectedPhotos = ShareSession.getInstance().loadPaths(extras.getString("dir_pht_selected"));
      }
    }
    // These fields are restored before the parent's onCreate, so they are already set for anything
    // that runs during it. Listeners are registered before loadData, so events raised during the
    // load reach this activity.
    super.onCreate(savedInstanceState);
    registerListeners();
    loadData();
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // The flag is set before the listeners are removed, so code that still holds this activity can
    // tell it has been destroyed.
    destroyed = true;
    unregisterListeners();
  }
  
  @Override
  protected void onPause()
  {
    super.onPause();
    resumed = false;
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    resumed = true;
    // Both checks are needed: videoAdapter is null until created, and a null task list leaves
    // nothing to redraw.
    if ((videoAdapter != null) && (videoAdapter.getTasks() != null)) {
      this.videoAdapter.notifyDataSetChanged();
    }
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // The raw path list is turned into one string by ShareSession, which onCreate turns back into
    // a list with loadPaths.
    outState.putString("dir_pht_selected", ShareSession.getInstance().savePaths(selectedPhotos));
    outState.putString("editTextString", currentAccount);
    outState.putBoolean("photo", photoTabSelected);
  }
  
  public void refreshEmpty()
  {
    // Worked example: with 0 video items the empty layout shows, the grid is gone, and the tab
    // label is store_video formatted with 0.
    int size = CacheManager.getInstance().loadItems(false).size();
    if (size > 0)
    {
      emptyLayout.setVisibility(8);
      videoGrid.setVisibility(0);
    }
    else
    {
      emptyLayout.setVisibility(0);
      videoGrid.setVisibility(8);
    }
    videoTabButton.setText(String.format(getResources().getString(R.string.store_video), new Object[] { Integer.valueOf(size) }));
  }
  
  public void refreshEmptyPhoto()
  {
    // The photo count comes from CacheManager's other-items list, not from the adapter, so the tab
    // label matches the cache even before the photo adapter exists.
    int size = CacheManager.getInstance().loadOtherItems(false).size();
    if (size > 0)
    {
      emptyPhotoText.setVisibility(8);
      photoGrid.setVisibility(0);
    }
    else
    {
      emptyPhotoText.setVisibility(0);
      photoGrid.setVisibility(8);
    }
    photoTabButton.setText(String.format(getResources().getString(R.string.store_photo), new Object[] { Integer.valueOf(size) }));
  }
  
  public void refreshSharePhotoEnable(ArrayList selected)
  {
    // The passed list replaces selectedPhotos, and this field is what onSaveInstanceState saves
    // and what the delete dialog counts.
    this.selectedPhotos = selected;
    if (selected.size() > 0)
    {
      this.sharePhotoButton.setEnabled(true);
      this.deletePhotoButton.setEnabled(true);
      this.selectPhotoLayout.setVisibility(0);
      this.selectPhotoCountText.setText(String.valueOf(selected.size()));
      return;
    }
    this.sharePhotoButton.setEnabled(false);
    this.deletePhotoButton.setEnabled(false);
    // The selection bar is set to 4 (View.INVISIBLE) rather than gone, so it keeps its space and
    // the layout does not shift when the selection empties.
    this.selectPhotoLayout.setVisibility(4);
  }
  
  public void setClearPhotoOnDestory(boolean clear)
  {
    this.clearPhotoOnDestroy = clear;
  }
  
  public void showRedTips(int type)
  {
    // Passes the type to the inherited redTips, with 3000 as the second argument.
    redTips.show(type, 3000);
  }
}
