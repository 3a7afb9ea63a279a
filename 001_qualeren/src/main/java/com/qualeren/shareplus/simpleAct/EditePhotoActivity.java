/*
 * Shows the photos chosen for a share as one scaled thumbnail at a time, and lets the user add a
 * title and intro before upload. isVideoValid loads the path list from ShareSession using
 * directory. fillViews then draws the first thumbnail and places the count label using the offsets
 * that drawing computed. showPhoto moves between entries with an animation that matches the
 * direction of the move. proceed either hands title, intro and the wifi flag to RegistActivity, or
 * starts a PhotoEnroller upload whose results go to uploadListener, which onDestroy detaches.
 * closePage returns to VideoListActivity with the same directory.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.TextView;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.cache2.LocalCacheEntry;
import qualeren.addon.launch.ActivityLauncher;
import qualeren.addon.toolkit.BitmapUtils;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.NetworkUtil;
import qualeren.addon.photoupload.PhotoEnroller;
import qualeren.addon.photoupload.ResultListener;

import java.util.ArrayList;

public final class EditePhotoActivity extends BaseEditeActivity {

	private ImageSwitcher imageSwitcher;
	private TextView numText;
	/**
	 * Raw list of session keys; each element is cast to String when it is passed to
	 * LocalCacheEntry.open. It is null until isVideoValid fills it.
	 */
	private ArrayList photoPaths;
	/**
	 * Index of the thumbnail now on screen. showPhoto compares against it to pick the slide
	 * direction and to skip reloading the same index.
	 */
	int currentIndex = 0;
	/**
	 * -1 means not yet computed. loadThumbnail sets both offsets once, from the first photo it
	 * decodes. fillViews uses them as margins for numText only when they are non-negative.
	 */
	private int offsetBottom = -1;
	private int offsetRight = -1;

	private String savedTitle;
	private String savedIntro;

	/**
	 * The inherited video entry point is reused for photos: the flag goes straight to proceed,
	 * where it selects the branch.
	 */
	@Override
	protected void shareVideo(boolean wifi) {
		proceed(wifi);
	}

	/**
	 * Created lazily on the first upload, then kept, so later attempts reuse the same enroller
	 * with the listener already attached.
	 */
	private PhotoEnroller photoUploader;
	private ResultListener uploadListener = new EditePhotoUploadCallback(this);

	/**
	 * true sends type, dir, title, intro and pendingUpload (not the check flag) to RegistActivity
	 * and closes this screen. false shows the lock overlay and enrolls every entry of photoPaths.
	 */
	protected void proceed(boolean check) {
		if (check) {
			Bundle bundle = new Bundle();
			bundle.putInt("type", shareType);
			bundle.putString("dir", directory);
			bundle.putString("title", titleInput.getText());
			bundle.putString("intro", introInput.getText());
			bundle.putBoolean("wifi", pendingUpload);
			ActivityLauncher.launchActivityWithExtras(this,
					RegistActivity.class.getName(), bundle);
			finish();
		} else {
			showLocker();
			if (photoUploader == null) {
				photoUploader = new PhotoEnroller();
				photoUploader.setListener(uploadListener);
			}
			photoUploader.enroll(photoPaths);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The listener is detached so a late upload result does not reach this destroyed activity.
		// This only happens when hasStarted is set.
		if (hasStarted) {
			if (photoUploader != null)
				photoUploader.setListener(null);
		}
	}

	@Override
	protected boolean isVideoValid() {
		// Paths come from the session entry for directory. It is valid when it names a photo, and
		// it fixes shareType at 1.
		photoPaths = ShareSession.getInstance().loadPaths(directory);
		shareType = 1;
		savedTitle = extras.getString("title");
		savedIntro = extras.getString("intro");
		return photoPaths != null && !photoPaths.isEmpty();
	}

	/**
	 * An out-of-range index only shows a 3-second first-photo or last-photo tip and leaves
	 * currentIndex unchanged. Example with 5 photos at index 2: showPhoto(3) slides in from the
	 * right using right_in/left_out, showPhoto(1) uses left_in/right_out, and showPhoto(5) only
	 * shows the last-photo tip.
	 */
	void showPhoto(int index) {
		if (index < 0) {
			redTips.showTips(R.string.store_photo_first, 3000);
		} else if (index >= photoPaths.size()) {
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
			loadThumbnail(index);
			currentIndex = index;
		}
	}

	private void loadThumbnail(int index) {
		// Decodes the cached file behind the path key. If decoding yields null, the switcher keeps
		// whatever it showed before.
		Bitmap bitmap = BitmapUtils.decodeFile(LocalCacheEntry.open(
				(String) photoPaths.get(index)).getContentPath());
		if (bitmap != null) {
			int width = DensityUtil.dpToPx(200, getApplicationContext());
			int height = DensityUtil.dpToPx(280, getApplicationContext());
			float scale;
			int originW = bitmap.getWidth();
			int originH = bitmap.getHeight();
			int scaleX;
			int scaleY;
			// Compares aspect ratios by cross-multiplying instead of dividing. Example at 1 px per
			// dp (width 200, height 280) with a 1000x500 photo: 200000 > 140000, so scale =
			// 280/1000 = 0.28, scaleX = 280 and scaleY = 140.
			if (originW * width > originH * height) {
				scale = (float) height / originW;
				scaleX = height;
				scaleY = (int) ((float) originH * height / originW);
			} else {
				scale = (float) width / originH;
				scaleY = width;
				scaleX = (int) ((float) originW * width / originH);
			}
			if (offsetBottom < 0) {
				// Subtraction binds tighter than >>, so this is (width - scaleY) / 2. For the
				// 1000x500 example that is (200 - 140) >> 1 = 30, and offsetRight = (300 - 280) >>
				// 1 = 10.
				offsetBottom = width - scaleY >> 1;
				offsetRight = DensityUtil.dpToPx(300, getApplicationContext())
						- scaleX >> 1;
			}
			// The scaled copy is drawn onto a new ARGB bitmap and the decoded source is recycled
			// right after, so only bitmap2 stays in use by the switcher.
			Bitmap bitmap2 = Bitmap.createBitmap(scaleX, scaleY,
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas();
			canvas.setBitmap(bitmap2);
			Matrix matrix = new Matrix();
			matrix.postScale(scale, scale);
			canvas.drawBitmap(bitmap, matrix, null);
			bitmap.recycle();
			BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(),
					bitmap2);
			imageSwitcher.setImageDrawable(bitmapDrawable);
		}
	}

	@Override
	protected void loadVideo() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.act_editer_photo;
	}

	@Override
	protected void initViews() {
		super.initViews();
		imageSwitcher = (ImageSwitcher) rootView
				.findViewById(R.id.imageview);
		numText = (TextView) rootView.findViewById(R.id.txt_num);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		imageSwitcher
				.setOnTouchListener(new EditePhotoSwipeTouchListener(this));
	}

	@Override
	protected void validateVideo() {
		// With no connection only a tip is shown. A non-wifi connection opens alert 2 instead of
		// continuing. Only wifi goes straight to checkLogin(true).
		if (!NetworkUtil.isConnected(this)) {
			redTips.showTips(R.string.aipaipublisher_msg_net, 2000);
		} else if (!NetworkUtil.isWifi(this)) {
			showAlert(2);
		} else {
			checkLogin(true);
		}
	}

	@Override
	protected void fillViews() {
		super.fillViews();
		// The label shows the photo count followed by the store_photo_select2 text.
		numText.setText(String.valueOf(photoPaths.size())
				+ getResources().getString(R.string.store_photo_select2));
		// The factory has to be set before loadThumbnail, because setImageDrawable needs the
		// switcher's child views to draw into.
		imageSwitcher.setFactory(new EditePhotoViewFactory(this));
		loadThumbnail(0);
		// The first thumbnail drawn above is what sets these offsets. If decoding failed they are
		// still -1, and the label keeps its layout margins.
		if (offsetBottom >= 0) {
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) numText
					.getLayoutParams();
			layoutParams.bottomMargin = offsetBottom;
			layoutParams.rightMargin = offsetRight;
			numText.setLayoutParams(layoutParams);
		}
		// The title and intro taken from extras replace the inputs only when they contain
		// non-blank text.
		if (savedTitle != null && !savedTitle.trim().isEmpty()) {
			titleInput.setText(savedTitle);
		}
		if (savedIntro != null && !savedIntro.trim().isEmpty()) {
			introInput.setText(savedIntro);
		}
	}

	@Override
	protected void closePage() {
		// Returns to VideoListActivity in photo mode with the same session directory, then
		// finishes this screen.
		Bundle bundle = new Bundle();
		bundle.putBoolean("photo", true);
		bundle.putString("dir_pht_selected", directory);
		ActivityLauncher.launchActivityWithExtras(this,
				VideoListActivity.class.getName(), bundle);
		finish();
	}

	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
	}

	@Override
	protected void startShare(String paramString1, String paramString2,
			String paramString3, String paramString4, String paramString5) {
	}

	@Override
	public void onSaveInstanceState(Bundle paramBundle) {
		super.onSaveInstanceState(paramBundle);
		// Title and intro are written under the same keys that isVideoValid reads from extras.
		paramBundle.putString("title", titleInput.getText());
		paramBundle.putString("intro", introInput.getText());
	}
}
