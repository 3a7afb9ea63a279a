package com.privetix.apvideoplayer;

import qualeren.addon.config.PlayerConfig;

/**
 * Operations a host uses on a player view. In BaseVideoPlayer, setHandleAble(false) blocks only
 * the full-screen button, and setPlayerSize keeps the current width.
 */
public interface VideoPlayerControl {

	/**
	 * 播放视频
	 * 
	 * @param url
	 *            视频地址
	 * @param ziMuUtl
	 *            字幕地址
	 */
	public void playVideo(String url, String ziMuUtl);

	/**
	 * 播放视频
	 * 
	 * @param videoPath
	 *            视频地址
	 */
	public void playPath(String videoPath);

	/**
	 * 暂停播放
	 */
	public void pause();

	/**
	 * 返回播放状态
	 */
	public boolean isPlaying();

	/**
	 * 恢复播放
	 */
	public void resume();

	/**
	 * 切换屏幕
	 */
	void toggleFullScreen();

	/**
	 * 释放资源
	 */
	public void release();

	/**
	 * 停止播放
	 */
	public void stop();

	/**
	 * 获取播放数据中心
	 */
	public PlayerConfig getDataCenter();

	/**
	 * 设置是否响应组件事件
	 * 
	 * @param booles
	 *            false为禁止处理
	 */
	public void setHandleAble(boolean booles);
	
	/**
	 * 设置组件大小
	 * @param height
	 */
	public void setPlayerSize(int height);
}
