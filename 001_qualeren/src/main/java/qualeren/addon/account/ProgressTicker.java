/*
 * Polling step posted on VideoPlayer's Handler: reports the primary's position with fromPrimary
 * true and reposts itself every 500 ms while playing and before endPosition; at or past
 * endPosition it pauses both players and reports a non-user stop.
 */
package qualeren.addon.account;

class ProgressTicker implements Runnable{
	final VideoPlayer videoPlayer;
	ProgressTicker(VideoPlayer videoPlayer){
		this.videoPlayer=videoPlayer;
	}
	@Override
	public void run(){
		long p1=videoPlayer.primaryPlayer.getCurrentPosition();
		videoPlayer.updatePosition(p1,true);
   		if(p1<videoPlayer.endPosition){
			if(videoPlayer.playing){
				videoPlayer.handler.postDelayed(this, 500);
			}
   		}else{
   			videoPlayer.secondaryPreparing=false;
   			if(videoPlayer.secondaryPlayer.isPlaying()){
   				videoPlayer.secondaryPlayer.pause();
   			}
   			if(videoPlayer.primaryPlayer.isPlaying()){
   				videoPlayer.primaryPlayer.pause();
   			}
			videoPlayer.playing=false;
   			if(videoPlayer.playerListener!=null){
   				videoPlayer.playerListener.onStopped(false);
   			}
   		}
	}
};
