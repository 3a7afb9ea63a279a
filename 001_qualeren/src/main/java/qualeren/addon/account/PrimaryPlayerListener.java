package qualeren.addon.account;

import android.media.MediaPlayer;

class PrimaryPlayerListener implements  MediaPlayer.OnBufferingUpdateListener ,MediaPlayer.OnCompletionListener,
	MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
	 MediaPlayer.OnInfoListener,MediaPlayer.OnSeekCompleteListener { 
	final VideoPlayer videoPlayer;
	PrimaryPlayerListener(VideoPlayer videoPlayer){
		this.videoPlayer=videoPlayer;
	}
	@Override
	public void onBufferingUpdate(MediaPlayer arg0, int percent) {
	}
	@Override
	public void onCompletion(MediaPlayer player) {
		// At the natural end of the video, a pending secondary start is cancelled, the secondary
		// silenced and the ticker stopped before a non-user stop is reported.
		videoPlayer.playing=false;
		if(videoPlayer.secondaryPlayer!=null){
			videoPlayer.secondaryPreparing=false;
			if(videoPlayer.secondaryPlayer.isPlaying()){
				videoPlayer.secondaryPlayer.pause();
			}
		}
		videoPlayer.handler.removeCallbacks(videoPlayer.progressTicker);
       	if(videoPlayer.playerListener!=null){
       		videoPlayer.playerListener.onStopped(false);
       	}
	}
	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		if(videoPlayer.prepared==false){
			// Retries only before the first successful prepare and only when extra is
			// Integer.MIN_VALUE, once per prepare() call since prepare resets useFileUri;
			// returning true keeps MediaPlayer from also calling onCompletion.
			if(!videoPlayer.useFileUri&&extra==Integer.MIN_VALUE&&videoPlayer.path!=null){
				//retry once with a file:// uri
				videoPlayer.preparePrimary("file://"+videoPlayer.path);
				videoPlayer.useFileUri=true;
				return true;
			}
			//准备错误
			videoPlayer.preparing=false;
			// Codes passed on: 1 while preparing, 2 when prepared but not playing, 4 during
			// playback. With no listener set, false is returned and MediaPlayer goes on to
			// onCompletion.
			if(videoPlayer.playerListener!=null){
				videoPlayer.playerListener.onError(1, what, extra,"");
				return true;
			}
		}else if(videoPlayer.playing==false){//原地seek
			if(videoPlayer.playerListener!=null){
				videoPlayer.playerListener.onError(2, what, extra,"");
				return true;
			}
		}else{
			if(videoPlayer.playerListener!=null){
				videoPlayer.playerListener.onError(4, what, extra,"");
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean onInfo(MediaPlayer arg0, int arg1, int arg2) {
		return false;
	}
	@Override
	public void onPrepared(MediaPlayer arg0) {
		// Only the first preparation after prepare() flips the flags and notifies.
		if(videoPlayer.prepared==false){
			videoPlayer.preparing=false;
			videoPlayer.prepared=true;
			if(videoPlayer.playerListener!=null){
				videoPlayer.playerListener.onPrepared();
			}
		}
	}
	@Override
	public void onSeekComplete(MediaPlayer arg0) {
		if(videoPlayer.seeking){
			//report the position the seek reached
			int p=videoPlayer.primaryPlayer.getCurrentPosition();
			// A seek from seekTo only reports the reached position, with fromPrimary false so the
			// secondary is left alone.
			videoPlayer.updatePosition(p,false);
		}else if(videoPlayer.playing){
			// The seek issued by start begins polling after 500 ms and tells the listener playback
			// has begun.
			videoPlayer.handler.postDelayed(videoPlayer.progressTicker, 500);
			if(videoPlayer.playerListener!=null){
				videoPlayer.playerListener.onPlaying();
			}
		}
	}
	@Override
	public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
		if(videoPlayer.videoSizeListener!=null){
			videoPlayer.videoSizeListener.onVideoSizeChanged(width, height);
		}
	}
};
