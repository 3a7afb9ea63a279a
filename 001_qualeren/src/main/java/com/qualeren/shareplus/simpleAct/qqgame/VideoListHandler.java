/*
 * Receives the loader thread's message and fills the list screen. A pending reload restarts
 * loading and stops there. A non-empty list builds a new adapter in a grid whose column count fits
 * the screen, and an empty list shows the empty layout instead. The loader must call setVideos
 * before sending, because handleMessage reads that field.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;

import qualeren.addon.cache.CacheManager;
import qualeren.addon.util.ScreenUtil;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.videolist.VideoListAdapter;

class VideoListHandler extends Handler {
	final VideoListAct activity;
	private ArrayList videos;

	VideoListHandler(VideoListAct videoListAct) {
		activity = videoListAct;
	}

	public void setVideos(ArrayList videos) {
		this.videos = videos;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.isFinishing()) {
			return;
		}
		if (activity.needReload) {
			activity.needReload = false;
			activity.loadVideoList();
			return;
		}

		if (videos.size() > 0) {
			// column count depends on the screen width
			int w = ScreenUtil
					.getScreenWidth(CacheManager.getInstance().getContext());
			int win = DensityUtil.dpToPx(
					533, CacheManager.getInstance().getContext());
			// Widths below 533 dp give one column, widths below 1000 dp give two, and wider
			// screens get three, so a screen 700 dp wide gets two.
			if (w < win) {
				activity.gridView.setNumColumns(1);
			} else {
				int win2 = DensityUtil.dpToPx(
						1000, CacheManager.getInstance().getContext());
				if (w < win2) {
					activity.gridView.setNumColumns(2);
				} else {
					activity.gridView.setNumColumns(3);
				}
			}

			activity.adapter = new VideoListAdapter(activity);
			activity.emptyLayout.setVisibility(View.GONE);
			activity.gridView.setVisibility(View.VISIBLE);
			activity.adapter.setItems(videos);
			activity.gridView.setAdapter(activity.adapter);
		} else {
			activity.emptyLayout.setVisibility(View.VISIBLE);
			activity.gridView.setVisibility(View.GONE);
		}

		// Posted for both empty and filled lists, but not when a reload was started.
		post(new VideoListPostRunnable(this));
	}

}
