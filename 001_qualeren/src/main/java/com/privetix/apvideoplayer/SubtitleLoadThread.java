/*
 * Loads the subtitle XML at the player's subtitlePath into its subtitleManager on a separate
 * thread, then sends the loaded list to subtitleHandler through the player's shared message field.
 */
package com.privetix.apvideoplayer;

import android.os.Message;
import android.util.Log;

import java.util.List;

import qualeren.addon.util.SubXmlLoader;

class SubtitleLoadThread extends Thread {
	final BaseVideoPlayer player;

	SubtitleLoadThread(BaseVideoPlayer player) {
		super();
		this.player = player;
	}

	@Override
	public void run() {
		try {
			List subs = SubXmlLoader.loadSubXml(player.subtitlePath,
					player.subtitleManager);
			player.message = new Message();
			player.message.obj = subs;
			player.subtitleHandler.sendMessage(player.message);
			Log.i("info--videoPlayer", ">>loadZiMuXml success");
		} catch (Exception e) {
			e.printStackTrace();
			player.message = new Message();
			player.message.obj = null;
			player.subtitleHandler.sendMessage(player.message);
			Log.i("info--videoPlayer", ">>loadZiMuXml faild--exp:"
					+ e.toString());
		}

	}
}
