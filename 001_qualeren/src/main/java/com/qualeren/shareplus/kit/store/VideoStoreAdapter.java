/*
 * Backs a sticky-header grid of MediaItem videos. Each cell is a recycled VideoItemView bound with
 * a cached thumbnail, the shared upload and download task lists, and a StoreSelectionListener.
 * That listener records in selectedView and selectedPosition which cell last reported an active
 * upload. setData must run before the grid queries the adapter.
 */
package com.qualeren.shareplus.kit.store;

import net.qualeren.addon.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import qualeren.addon.cache2.MediaItem;
import qualeren.addon.download.DownloadTask;
import qualeren.addon.image.BitmapCache;
import qualeren.addon.upload.UploadTask;
import qualeren.addon.util.DensityUtil;

import com.qualeren.shareplus.simpleAct.VideoListActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

public class VideoStoreAdapter extends BaseAdapter
		implements
			com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter {
	/**
	 * -1 means no cell currently reports an upload; StoreSelectionListener writes this field.
	 */
	int selectedPosition = -1;
	private VideoListActivity activity;
	VideoItemView selectedView;
	LayoutInflater inflater;
	private ArrayList<MediaItem> videos;
	private ArrayList<UploadTask> uploadTasks;
	private ArrayList<DownloadTask> downloadTasks;
	private BitmapCache bitmapCache = null;

	public VideoStoreAdapter(VideoListActivity activity) {
		this.activity = activity;
		inflater = (LayoutInflater) this.activity.getPackageContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// init is called once here, before any lookup in loadThumbnail.
		bitmapCache = new BitmapCache();
		bitmapCache.init();
	}

	public void setData(ArrayList<MediaItem> che_dirs,
			ArrayList<UploadTask> upload_task, ArrayList<DownloadTask> down_task) {
		videos = che_dirs;
		uploadTasks = upload_task;
		downloadTasks = down_task;
	}

	/**
	 * Replaces only the list reference; cells already bound keep the old list until their next
	 * getView.
	 */
	public void setUploadTasks(ArrayList<UploadTask> upload_task) {
		uploadTasks = upload_task;
	}

	public ArrayList<UploadTask> getTasks() {
		return uploadTasks;
	}

	public void setDownloadTasks(ArrayList<DownloadTask> down_task) {
		downloadTasks = down_task;
	}

	@Override
	public int getCount() {
		return videos.size();
	}

	@Override
	public Object getItem(int arg0) {
		return videos.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MediaItem item = videos.get(position);

		VideoItemView itemView = null;
		if (convertView == null) {
			itemView = new VideoItemView(activity, inflater);
		} else {
			itemView = (VideoItemView) convertView;
		}
		// A fresh listener is set on each bind, so recycled views report to this adapter.
		itemView.setOnRefreshListener(new StoreSelectionListener(this));
		Bitmap bitmap = loadThumbnail(item);
		itemView.setData(position, bitmap, item, uploadTasks,
				downloadTasks);

		return itemView;

	}

	/**
	 * Looks the thumbnail up by the item's thumb URL when it has one. On a miss it takes the
	 * item's own bitmap and caches it to expire 30 000 ms from now. If caching throws IOException,
	 * the method returns null and the cell shows no cover this time.
	 */
	private Bitmap loadThumbnail(MediaItem item) {
		Bitmap bitmap = null;
		String url = item.getThumb();
		bitmap = url == null ? null : bitmapCache.get(url);
		if (bitmap == null) {
			bitmap = item.getThumbnail();
			try {
				bitmapCache.put(url, bitmap, System.currentTimeMillis()
						+ 30 * 1000);
			} catch (IOException e) {
				bitmap = null;
				e.printStackTrace();
			}
		}
		return bitmap;
	}

	public final VideoItemView getSelectedView() {
		return selectedView;
	}

	// Items are grouped under one header per year and month.
	@Override
	public long getHeaderId(int position) {
		Date date = videos.get(position).getCreated();
		int year = date.getYear() + 1900;
		int month = date.getMonth();
		date.getDate();
		date.getMinutes();
		// Date months are 0-based, so March 2015 gives 2015 * 100 + 2 = 201502; items created in
		// the same month share an id and therefore a header.
		return year * 100 + month;

	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		FrameLayout layout = null;
		TextView textView;
		if (convertView == null) {
			layout = new FrameLayout(activity.getPackageContext());
			textView = new TextView(activity.getPackageContext());
			textView.setTextColor(activity.getResources().getColor(
					R.color.hint_text));
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			textView.setGravity(Gravity.BOTTOM);
			textView.setPadding(6, 0, 0, 0);
			// The label fills a 40 dp tall header and sits at its bottom edge; the left padding of
			// 6 is in pixels.
			layout.addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
					DensityUtil.dpToPx(40, activity));
			// The TextView is kept in the tag so a recycled header can be updated without a
			// lookup.
			layout.setTag(textView);
		} else {
			layout = (FrameLayout) convertView;
		}
		TextView txt = (TextView) layout.getTag();
		Date date = videos.get(position).getCreated();
		int year = date.getYear() + 1900;
		// Adds 1 for display, so March 2015 reads "2015.3", with no zero padding.
		int month = date.getMonth() + 1;
		date.getDate();
		txt.setText(String.valueOf(year) + "." + String.valueOf(month));
		return layout;

	}

}
