/*
 * Full-screen viewer over CacheManager's item list, where the user checks photos into a selection
 * that can be deleted or shared. onCreate takes the start index and a session directory from saved
 * state or intent extras. It loads the selected keys from ShareSession, inflates and binds the
 * views, and setup then shows the current image and calls startHideTimer. The checkbox follows
 * whether the current entry's directory is in selectedList. Sharing or the back key stores the
 * selection in ShareSession and opens VideoListActivity. Only that path keeps CacheManager's
 * items; otherwise onDestroy clears them.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualeren.shareplus.baseAct.BaseActivity;
import com.qualeren.shareplus.kit.baselib2.ui.RedTips;

import java.io.File;
import java.util.ArrayList;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.cache.CacheManager;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.cache2.LocalCacheEntry;
import qualeren.addon.dialog2.DialogBuilder;
import qualeren.addon.launch.ActivityLauncher;

public class ImageSwicherActivity extends BaseActivity {

	private FrameLayout titleBar;
	private FrameLayout ctrlBar;
	RedTips redTips;
	private ImageButton backButton;
	CheckBox checkBox;
	private ImageView delButton;
	private Button shareButton;
	private TextView countText;
	private ImageSwitcher imageSwitcher;
	boolean controlsVisible;
	private boolean shouldClearSelection;
	/**
	 * Keys of the checked entries, compared against LocalCacheEntry.getDir values. updateCount
	 * enables or disables the delete and share buttons from its size.
	 */
	ArrayList selectedList;
	int currentIndex;
	/**
	 * Delay before the controls hide. startHideTimer resets it to 3000, and a value of zero or
	 * less tells it that a new timer has to be started.
	 */
	int hideDelay;
	private View rootView;

	/**
	 * Created in the constructor, before any view exists.
	 */
	Handler handler;

	public ImageSwicherActivity() {
		controlsVisible = true;
		shouldClearSelection = true;
		handler = new ImageSwicherHandler(this);
	}

	private void initViews() {
		titleBar = (FrameLayout) rootView.findViewById(R.id.layout_titlebar);
		ctrlBar = (FrameLayout) rootView.findViewById(R.id.layout_ctrlbar);
		redTips = (RedTips) rootView.findViewById(R.id.redTips);
		backButton = (ImageButton) rootView
				.findViewById(R.id.title_button_back);
		checkBox = (CheckBox) rootView.findViewById(R.id.checkbox);
		delButton = (ImageView) rootView.findViewById(R.id.btn_del_photo);
		shareButton = (Button) rootView.findViewById(R.id.btn_share_photo);
		countText = (TextView) rootView.findViewById(R.id.txt_num);
		imageSwitcher = (ImageSwitcher) rootView
				.findViewById(R.id.imageview);
	}

	private void setListeners() {
		backButton.setOnClickListener(new ImageSwicherBackClickListener(this));
		delButton.setOnClickListener(new ImageSwicherModeClickListener(this));
		shareButton.setOnClickListener(new ImageSwicherEditClickListener(this));
		checkBox.setOnCheckedChangeListener(new ImageSwicherPhotoCheckListener(
				this));
		imageSwitcher.setOnTouchListener(new ImageSwicherTouchListener(this));
	}

	final void showPhoto(int index) {
		if (index < 0) {
			redTips.showTips(R.string.store_photo_first, 3000);
		} else if (index >= CacheManager.getInstance().loadOtherItems(false)
				.size()) {
			redTips.showTips(R.string.store_photo_last, 3000);
		} else if (currentIndex != index) {
			if (currentIndex < index) {
				imageSwitcher.setInAnimation(AnimationUtils.loadAnimation(
						getPackageContext(), R.anim.right_in));
				imageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(
						getPackageContext(), R.anim.left_out));
			} else {
				imageSwitcher.setInAnimation(AnimationUtils.loadAnimation(
						getPackageContext(), R.anim.left_in));
				imageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(
						getPackageContext(), R.anim.right_out));
			}
			// Each entry is cast to LocalCacheEntry and shown through a file URI built from its
			// content path.
			imageSwitcher.setImageURI(Uri
					.fromFile(new File(
							((LocalCacheEntry) CacheManager.getInstance()
									.loadOtherItems(false).get(index))
									.getContentPath())));
			currentIndex = index;
			updateCheckState();
		}
	}

	final void startHideTimer() {
		// A new timer starts only when hideDelay was zero or less. Example: the first call with 0
		// starts a timer and sets 3000. A second call while the delay is 1200 only sets it back to
		// 3000.
		boolean startTimer = hideDelay <= 0;
		hideDelay = 3000;
		if (startTimer)
			new ImageSwicherSlideshowTimer(this).start();
	}

	final void showControls() {
		controlsVisible = true;
		ctrlBar.setVisibility(View.VISIBLE);
		titleBar.setVisibility(View.VISIBLE);
	}

	final void hideControls() {
		controlsVisible = false;
		ctrlBar.setVisibility(View.GONE);
		titleBar.setVisibility(View.GONE);
	}

	private void setup() {
		// Called with true once here, before the reads that pass false. currentIndex from the
		// bundle indexes into this list.
		CacheManager.getInstance().loadOtherItems(true);
		imageSwitcher.setFactory(new ImageSwicherViewFactory(this));
		imageSwitcher
				.setImageURI(Uri.fromFile(new File(
						((LocalCacheEntry) CacheManager.getInstance()
								.loadOtherItems(false).get(currentIndex))
								.getContentPath())));
		updateCheckState();
		updateCount();
		showControls();
		startHideTimer();
	}

	private void updateCheckState() {
		// Matches on the entry's directory string, not on its content path.
		String remotePath = ((LocalCacheEntry) CacheManager.getInstance()
				.loadOtherItems(false).get(currentIndex)).getDir();
		if (selectedList.contains(remotePath)) {
			checkBox.setChecked(true);
		} else {
			checkBox.setChecked(false);
		}
	}

	final void updateCount() {
		// With an empty selection, delete and share are disabled and the count is hidden as
		// INVISIBLE, so it keeps its layout space.
		if (selectedList.size() > 0) {
			delButton.setEnabled(true);
			shareButton.setEnabled(true);
			countText.setVisibility(View.VISIBLE);
			countText.setText(String.valueOf(selectedList.size()));
		} else {
			delButton.setEnabled(false);
			shareButton.setEnabled(false);
			countText.setVisibility(View.INVISIBLE);
		}
	}

	final void shareSelected() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("photo", true);
		// The selection is saved under a new session key, and that key goes to VideoListActivity
		// as dir_pht_selected.
		bundle.putString("dir_pht_selected",
				ShareSession.getInstance().savePaths(selectedList));
		ActivityLauncher.launchActivityWithExtras(this,
				VideoListActivity.class.getName(), bundle);
		// Cleared before finish, so onDestroy leaves CacheManager's items in place.
		shouldClearSelection = false;
		finish();
	}

	private void showDeleteDialog() {
		// Dialog type 2 with the number of selected photos formatted into
		// store_item_msg_del_photo; ImageSwicherUploadCallback receives the result.
		alertDialog = DialogBuilder
				.show(2,
						this,
						String.format(getResources().getString(
								R.string.store_item_msg_del_photo),
								new Object[] { Integer.valueOf(selectedList
										.size()) }), null,
						new ImageSwicherUploadCallback(this));
	}

	@Override
	protected void createDialog(int what) {
		// Only code 3 produces a dialog here; any other code does nothing.
		switch (what) {
		case 3:
			showDeleteDialog();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Without saved state or an intent, super.onCreate still runs before finish; a null bundle
		// below is handled the same way.
		defaultOrientation = SdkHost.getWindowFlag();
		Bundle bundle;
		if (savedInstanceState != null) {
			bundle = savedInstanceState;
		} else if (getIntent() != null) {
			bundle = getIntent().getExtras();
		} else {
			super.onCreate(savedInstanceState);
			finish();
			return;
		}
		// Views are inflated with getPackageContext and bound before super.onCreate. setListeners
		// and setup run only after setContentView attaches rootView.
		if (bundle != null) {
			currentIndex = bundle.getInt("index");
			String directory = bundle.getString("dir_selected");
			selectedList = ShareSession.getInstance().loadPaths(directory);
			Context context = getPackageContext();
			rootView = LayoutInflater.from(context)
					.cloneInContext(context)
					.inflate(R.layout.act_imageswicher, null, false);
			initViews();
			super.onCreate(savedInstanceState);
			setContentView(rootView);
			setListeners();
			setup();
		} else {
			super.onCreate(savedInstanceState);
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		if (shouldClearSelection)
			CacheManager.getInstance().clearOtherItems();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and routed through shareSelected, so leaving this way always passes the
		// selection on to VideoListActivity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			shareSelected();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Written before super.onSaveInstanceState. The selection goes under dir_selected through
		// a fresh ShareSession key, which is the same key onCreate reads.
		outState.putInt("index", currentIndex);
		outState.putString("dir_selected",
				ShareSession.getInstance().savePaths(selectedList));
		super.onSaveInstanceState(outState);
	}
}
