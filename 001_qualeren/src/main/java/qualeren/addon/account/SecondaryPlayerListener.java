/*
 * Handles the secondary MediaPlayer's callbacks: when a segment prepared by
 * VideoPlayer.prepareSecondary becomes ready it starts playing and seeks into the segment, and an
 * error just cancels the pending start.
 */
package qualeren.addon.account;

import android.media.MediaPlayer;

import qualeren.addon.media3.MediaSegment;

class SecondaryPlayerListener implements  MediaPlayer.OnBufferingUpdateListener ,MediaPlayer.OnCompletionListener,
	         MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
	         MediaPlayer.OnInfoListener,MediaPlayer.OnSeekCompleteListener { 
	final VideoPlayer videoPlayer;
	SecondaryPlayerListener(VideoPlayer videoPlayer){
		this.videoPlayer=videoPlayer;
	}
	@Override
	public void onBufferingUpdate(MediaPlayer arg0, int percent) {
	}
	
	@Override
	public void onCompletion(MediaPlayer player) {
	}

	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		// Returning false lets MediaPlayer call onCompletion, which does nothing here.
		videoPlayer.secondaryPreparing=false;
		return false;
	}

	@Override
	public boolean onInfo(MediaPlayer arg0, int arg1, int arg2) {
		return false;
	}

	@Override
	public void onPrepared(MediaPlayer arg0) {
		// Acts only if the start is still wanted; a stop or an error in the meantime has cleared
		// the flag.
		if(videoPlayer.secondaryPreparing){
			videoPlayer.secondaryPreparing=false;
			videoPlayer.secondaryPlayer.start();
			// Entered at a boundary, the segment plays from its offset; otherwise it plays from
			// the playback position minus the segment's origin.
			if(videoPlayer.seekToStart){
				videoPlayer.secondaryPlayer.seekTo((int)((MediaSegment)videoPlayer.segments.get(videoPlayer.currentSegmentIndex)).offset);
			}else{
				videoPlayer.secondaryPlayer.seekTo((int)(videoPlayer.position-((MediaSegment)videoPlayer.segments.get(videoPlayer.currentSegmentIndex)).origin));
			}
		}
	}
	@Override
	public void onSeekComplete(MediaPlayer arg0) {
	}
}
