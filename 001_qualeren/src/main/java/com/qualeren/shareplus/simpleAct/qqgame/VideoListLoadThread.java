/*
 * Loads cached items off the main thread, hands the list to the handler, then sends an empty
 * message so that handleMessage shows it.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.os.Message;

import java.util.ArrayList;

import qualeren.addon.cache.CacheManager;

class VideoListLoadThread extends Thread {
	final VideoListAct activity;
	final VideoListHandler handler;

	VideoListLoadThread(VideoListAct videoListAct, VideoListHandler handler) {
		activity = videoListAct;
		this.handler = handler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		final CacheManager cache = CacheManager.getInstance();

		ArrayList items = cache.loadItems(true);
		// This must come before the send, or the handler would read the previous list.
		handler.setVideos(items);
		handler.sendMessage(msg);
	}

}
