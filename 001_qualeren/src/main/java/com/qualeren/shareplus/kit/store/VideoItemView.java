/*
 * Shows one video as a square grid cell whose cloud icon, percent label and caption reflect the
 * item's matching download and upload tasks. The layout is inflated later by a posted
 * InflateTask2, so setData and inflation can arrive in either order; dataBound and inflated decide
 * which side calls updateState. Each render also fixes editMode for the cover's click listener and
 * reports through refreshListener whether an upload is running.
 */
package com.qualeren.shareplus.kit.store;

import net.qualeren.addon.R;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import qualeren.addon.cache.TaskManager;
import qualeren.addon.cache2.MediaItem;
import qualeren.addon.download.DownloadTask;
import qualeren.addon.upload.UploadTask;
import qualeren.addon.util.DateFormatter;
import qualeren.addon.util.NetworkUtil;
import qualeren.addon.util.ScreenUtil;

import com.qualeren.shareplus.simpleAct.VideoListActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class VideoItemView extends RelativeLayout {
	private TextView percentText;

	private TextView durationText;
	private ImageView coverView;
	private ImageView playButton;
	private View.OnClickListener delClickListener;

	/**
	 * Package-visible so the click listeners can read the item's directory at tap time.
	 */
	MediaItem videoItem;
	private ArrayList<DownloadTask> downloadTasks;
	private ArrayList<UploadTask> uploadTasks;
	private ResultCallback refreshListener;
	private int position = -1;

	private Bitmap thumbnail;
	/**
	 * True while setData has stored data that updateState has not yet rendered; updateState clears
	 * it at the end.
	 */
	boolean dataBound = false;
	/**
	 * Set by InflateTask2 after bindViews, so the child view fields are non-null from then on.
	 */
	boolean inflated = false;
	/**
	 * Chosen anew on each updateState; ShareOrEditClickListener reads it to pick edit or share.
	 */
	boolean editMode = false;
	RelativeLayout contentLayout;
	VideoListActivity activity;
	/**
	 * Delay in ms for posting the inflate task; at zero the task still waits for a later pass of
	 * the UI message queue.
	 */
	private static int postDelay = 0;

	public VideoItemView(VideoListActivity activity,
			LayoutInflater layoutinflater) {
		super(activity);
		this.activity = activity;
		contentLayout = new RelativeLayout(this.activity.getPackageContext());
		// three square cells per screen width
		int i = ScreenUtil.getScreenWidth(this.activity) / 3;
		// A 1080 px wide screen gives a 360 by 360 cell.
		addView(contentLayout, i, i);
		// Because inflation is deferred, the getView call that created this view returns before
		// any child view exists.
		postDelayed(new InflateTask2(this, layoutinflater), postDelay);
	}

	/**
	 * Needs the layout to be inflated already; findViewById searches this view's tree, which
	 * includes contentLayout.
	 */
	final void bindViews() {
		coverView = (ImageView) findViewById(R.id.imageview);
		percentText = (TextView) findViewById(R.id.txt_percent);
		durationText = (TextView) findViewById(R.id.txt_dura);
		playButton = (ImageView) findViewById(R.id.btn_play);

	}

	/**
	 * Precondition: bindViews has run, and setData has supplied a non-null item and task lists,
	 * since the lists are iterated and the item's fields are read without checks.
	 */
	final void updateState() {
		// Reset first, so only the local-only branch below leaves edit mode on.
		editMode = false;
		// While the activity is finishing, nothing is touched and dataBound stays true.
		if (!activity.isFinishing()) {
			coverView.setImageBitmap(thumbnail);
			boolean uploading = false;

			boolean downloadFound = false;
			boolean uploadFound = false;

			DownloadTask taskFromDownload = null;
			// Only the first download task whose directory equals the item's directory counts;
			// later matches are ignored.
			Iterator<DownloadTask> downloadIt = downloadTasks.iterator();
			while (downloadIt.hasNext()) {
				DownloadTask dt = downloadIt.next();
				if (dt.getDir().equals(videoItem.getDir())) {
					downloadFound = true;
					taskFromDownload = dt;
					break;
				}
			}

			UploadTask taskFromUpload = null;
			Iterator<UploadTask> uploadIt = uploadTasks.iterator();
			while (uploadIt.hasNext()) {
				UploadTask ut = uploadIt.next();
				if (ut.dir.equals(videoItem.getDir())) {
					uploadFound = true;
					taskFromUpload = ut;
					// uploading is true only for state 32768; it drives the percent text and the
					// value sent to refreshListener.
					uploading = taskFromUpload.state == 32768 ? true
							: false;
					break;
				}
			}

			if (downloadFound) {
				// Tested as a bit mask: a status of 0x101 has 0x100 set and takes this branch,
				// while 0x001 does not.
				if ((taskFromDownload.getStatus() & 0x100) == 0x100) {
					playButton.setImageResource(R.drawable.cloud_play);
					playButton.setBackgroundResource(R.drawable.cloud_w);
					percentText.setVisibility(View.GONE);

					durationText.setVisibility(View.VISIBLE);
					durationText.setGravity(Gravity.LEFT);
					if (videoItem.getTitle().isEmpty()) {
						durationText.setText(TaskManager.getDefault()
								.getShareTitle());
					} else {
						durationText.setText(videoItem.getTitle());
					}

				} else if (videoItem.getState() == 3) {
					// Reached when the download status lacks 0x100 but the item state is 3; shows
					// the same play look as above.
					playButton.setImageResource(R.drawable.cloud_play);
					playButton.setBackgroundResource(R.drawable.cloud_w);
					percentText.setVisibility(View.GONE);

					durationText.setVisibility(View.VISIBLE);
					durationText.setGravity(Gravity.LEFT);
					if (videoItem.getTitle().isEmpty()) {
						durationText.setText(TaskManager.getDefault()
								.getShareTitle());
					} else {
						durationText.setText(videoItem.getTitle());
					}

				} else if (uploadFound) {
					// With a download that is neither flagged nor in state 3, the matching upload
					// task decides the look.
					if ((taskFromUpload.state & 0x100) == 0x100) {
						playButton.setImageBitmap(null);
						playButton.setBackgroundResource(R.drawable.cloud_r);
						percentText.setTextColor(Color.RED);
						percentText.setVisibility(View.VISIBLE);

						durationText.setVisibility(View.VISIBLE);
						durationText.setGravity(Gravity.LEFT);
						if (videoItem.getTitle().isEmpty()) {
							durationText.setText(TaskManager.getDefault()
									.getShareTitle());
						} else {
							durationText.setText(videoItem.getTitle());
						}
					} else if (taskFromUpload.state == 32768
							&& !TaskManager.getDefault().isDownloading()) {
						// State 32768 shows white here only while TaskManager reports no download
						// running; otherwise it falls to the network check below.
						playButton.setImageBitmap(null);
						playButton.setBackgroundResource(R.drawable.cloud_w);
						percentText.setVisibility(View.VISIBLE);
						percentText.setTextColor(Color.WHITE);

						durationText.setVisibility(View.VISIBLE);
						durationText.setGravity(Gravity.LEFT);
						if (videoItem.getTitle().isEmpty()) {
							durationText.setText(TaskManager.getDefault()
									.getShareTitle());
						} else {
							durationText.setText(videoItem.getTitle());
						}
						// The percent text is written only when uploading is true; in other states
						// it keeps whatever text the view already had.
						if (uploading) {
							percentText.setText(String.valueOf(TaskManager
									.getDefault().getProgress()) + "%");
						}
					} else {
						playButton.setImageBitmap(null);
						// Offline turns the cloud and the percent text red; online keeps them
						// white.
						if (NetworkUtil.isConnected(activity)) {
							playButton.setBackgroundResource(R.drawable.cloud_w);
							percentText.setTextColor(Color.WHITE);
							if (uploading) {
								percentText.setText(String
										.valueOf(TaskManager.getDefault()
												.getProgress()) + "%");
							}
						} else {
							playButton.setBackgroundResource(R.drawable.cloud_r);
							percentText.setTextColor(Color.RED);
						}
						percentText.setVisibility(View.VISIBLE);

						durationText.setVisibility(View.VISIBLE);
						durationText.setGravity(Gravity.LEFT);
						if (videoItem.getTitle().isEmpty()) {
							durationText.setText(TaskManager.getDefault()
									.getShareTitle());
						} else {
							durationText.setText(videoItem.getTitle());
						}
					}
				} else {
					// A download match with no upload task and no play condition is shown in red.
					playButton.setImageBitmap(null);
					playButton.setBackgroundResource(R.drawable.cloud_r);
					percentText.setTextColor(Color.RED);
					percentText.setVisibility(View.VISIBLE);

					durationText.setVisibility(View.VISIBLE);
					durationText.setGravity(Gravity.LEFT);
					if (videoItem.getTitle().isEmpty()) {
						durationText.setText(TaskManager.getDefault()
								.getShareTitle());
					} else {
						durationText.setText(videoItem.getTitle());
					}

				}

			} else if (videoItem.getState() == 3) {
				// With no matching download, state 3 alone is enough for the play look.
				playButton.setImageResource(R.drawable.cloud_play);
				playButton.setBackgroundResource(R.drawable.cloud_w);
				percentText.setVisibility(View.GONE);

				durationText.setVisibility(View.VISIBLE);
				durationText.setGravity(Gravity.LEFT);
				if (videoItem.getTitle().isEmpty()) {
					durationText.setText(TaskManager.getDefault()
							.getShareTitle());
				} else {
					durationText.setText(videoItem.getTitle());
				}
			} else if (!uploadFound) {
				// Neither task list holds this directory and the state is not 3, so the item is
				// shown as local and editable.
				editMode = true;
				playButton.setImageBitmap(null);
				playButton.setBackgroundResource(R.drawable.cloud_play);
				percentText.setVisibility(View.GONE);
				if (videoItem.getTitle().isEmpty()) {
					durationText.setVisibility(View.VISIBLE);
					// With no title, the caption shows the formatted duration on the right instead
					// of the share title.
					durationText.setText(DateFormatter.format(videoItem.getDuration()));
					durationText.setGravity(Gravity.RIGHT);
				} else {
					durationText.setVisibility(View.VISIBLE);
					durationText.setText(videoItem.getTitle());
					durationText.setGravity(Gravity.LEFT);
				}

			} else {
				// 513 is 0x201, which has bit 0x100 clear, so it is matched by value to get the
				// same red look as flagged states.
				if (((taskFromUpload.state & 0x100) == 0x100)
						|| taskFromUpload.state == 513) {
					playButton.setImageBitmap(null);
					playButton.setBackgroundResource(R.drawable.cloud_r);
					percentText.setTextColor(Color.RED);
					percentText.setVisibility(View.VISIBLE);

					durationText.setVisibility(View.VISIBLE);
					durationText.setGravity(Gravity.LEFT);
					if (videoItem.getTitle().isEmpty()) {
						durationText.setText(TaskManager.getDefault()
								.getShareTitle());
					} else {
						durationText.setText(videoItem.getTitle());
					}

				} else if (taskFromUpload.state == 32768) {
					// Here state 32768 ignores TaskManager.isDownloading, unlike the download
					// branch above.
					playButton.setImageBitmap(null);
					if (NetworkUtil.isConnected(activity)) {
						playButton.setBackgroundResource(R.drawable.cloud_w);
						percentText.setTextColor(Color.WHITE);
						if (uploading) {
							percentText.setText(String.valueOf(TaskManager
									.getDefault().getProgress()) + "%");
						}
					} else {
						playButton.setBackgroundResource(R.drawable.cloud_r);
						percentText.setTextColor(Color.RED);
					}
					percentText.setVisibility(View.VISIBLE);

					durationText.setVisibility(View.VISIBLE);
					durationText.setGravity(Gravity.LEFT);
					if (videoItem.getTitle().isEmpty()) {
						durationText.setText(TaskManager.getDefault()
								.getShareTitle());
					} else {
						durationText.setText(videoItem.getTitle());
					}
				} else {
					// Any other upload state uses the same network-based colours; uploading is
					// false here, so the percent text is left as it was.
					playButton.setImageBitmap(null);
					if (NetworkUtil.isConnected(activity)) {
						playButton.setBackgroundResource(R.drawable.cloud_w);
						percentText.setTextColor(Color.WHITE);
						if (uploading) {
							percentText.setText(String.valueOf(TaskManager
									.getDefault().getProgress()) + "%");
						}
					} else {
						playButton.setBackgroundResource(R.drawable.cloud_r);
						percentText.setTextColor(Color.RED);
					}
					percentText.setVisibility(View.VISIBLE);

					durationText.setVisibility(View.VISIBLE);
					durationText.setGravity(Gravity.LEFT);
					if (videoItem.getTitle().isEmpty()) {
						durationText.setText(TaskManager.getDefault()
								.getShareTitle());
					} else {
						durationText.setText(videoItem.getTitle());
					}
				}

			}

			ShareClickListener shareListener = new ShareClickListener(this);
			coverView.setOnClickListener(shareListener);
			ShareOrEditClickListener shareOrEditListener = new ShareOrEditClickListener(
					this);
			// The listener reads editMode at tap time, so it follows the value just set above.
			coverView.setOnClickListener(shareOrEditListener);

			if (refreshListener != null) {
				// Reports whether this item is uploading; VideoStoreAdapter's
				// StoreSelectionListener uses this to track the selected view.
				refreshListener.onResult(this, position, uploading);
			}
			// Marks the stored data as rendered, so the next setData triggers a new render.
			dataBound = false;
		}

	}

	/**
	 * Always stores the latest values. If inflation is still pending, nothing renders now and
	 * InflateTask2 renders these values later; a second setData before then only replaces them.
	 * Once inflated, each call renders at once, because updateState cleared dataBound.
	 */
	public void setData(int position, Bitmap thumb,
			MediaItem item, ArrayList<UploadTask> uploadTasks,
			ArrayList<DownloadTask> downloadTasks) {
		thumbnail = thumb;
		this.position = position;
		this.videoItem = item;
		this.downloadTasks = downloadTasks;
		this.uploadTasks = uploadTasks;
		if (!dataBound) {
			dataBound = true;
			if (inflated) {
				updateState();
			}
		}
	}

	public final void setOnDelClickListener(
			View.OnClickListener listerner) {
		delClickListener = listerner;
	}

	public final void setOnRefreshListener(
			ResultCallback listener) {
		refreshListener = listener;
	}

	/**
	 * Requires inflation to have bound percentText first; the value is shown as given, so 42
	 * becomes "42%".
	 */
	public void setPercent(int percent) {
		percentText.setText(String.valueOf(percent) + "%");
	}

}
