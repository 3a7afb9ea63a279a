/*
 * Plays a video through a primary MediaPlayer and, alongside it, audio segments through a
 * secondary MediaPlayer kept in step with the video position. While playing, ProgressTicker polls
 * the primary every 500 ms on the Handler and feeds updatePosition. updatePosition finds the
 * current timeline item and segment, starts, re-seeks or pauses the secondary, and notifies the
 * track and position listeners. The two listener classes drive preparation, seeking and stopping
 * through the package-private flags here. Callers prepare, wait for onPrepared, then start; start
 * is ignored until prepared, and prepare is ignored while one is pending.
 */
package qualeren.addon.account;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;

import qualeren.addon.media3.MediaSegment;
import qualeren.addon.media3.TimelineItem;
import qualeren.addon.recorder2.SegmentUtils;
import qualeren.addon.recorder2.TimelineUtil;

public class VideoPlayer {
	MediaPlayer primaryPlayer;
	MediaPlayer secondaryPlayer;
	PlaybackListener playerListener;
	private TrackChangeListener trackListener;
	private TimelineItem currentItem;
	/**
	 * Index of the timeline item last reported; -1, like any negative lookup result, means no
	 * item.
	 */
	private int currentItemIndex=-1;
	private PositionListener positionListener;
	VideoSizeListener videoSizeListener;
	boolean playing=false;
	/**
	 * Index of the segment the secondary belongs to, -1 for none; updatePosition compares each new
	 * lookup with it to decide whether to restart the secondary.
	 */
	int currentSegmentIndex=-1;
	/**
	 * Bound to the constructing thread's Looper, so ticker runs happen on that thread.
	 */
	Handler handler = new Handler();
	boolean useFileUri=false;
	boolean preparing=false;
	boolean prepared=false;
	/**
	 * True from prepareSecondary until the secondary's onPrepared; stops and errors clear it so a
	 * late onPrepared does not start the audio.
	 */
	boolean secondaryPreparing=false;
	/**
	 * Set by seekTo so the primary's seek completion only reports the position; start clears it
	 * before its own seek so that completion starts the ticker instead.
	 */
	boolean seeking=false;
	boolean seekToStart=true;
	long position;
	private long startPosition;
	long endPosition;
	String path;
	/**
	 * Holds MediaSegment elements, cast where read.
	 */
	ArrayList segments;
	private ArrayList timeline;
	private ArrayList items;
	public VideoPlayer(String path,long position,long endPosition,ArrayList items,ArrayList timeline,ArrayList segments){
		this.path=path;
		// Clamped to at least 1 ms, so 0 or a negative value becomes 1.
		startPosition=position<1?1:position;
		this.endPosition=endPosition;
		this.items=items;
		this.timeline=timeline;
		this.segments=segments;
		progressTicker=new ProgressTicker(this);
		primaryListener=new PrimaryPlayerListener(this);
		secondaryListener=new SecondaryPlayerListener(this);
		primaryPlayer = new MediaPlayer();
		secondaryPlayer = new MediaPlayer();
		primaryPlayer.setOnBufferingUpdateListener(primaryListener);
		primaryPlayer.setOnCompletionListener(primaryListener);
		primaryPlayer.setOnErrorListener(primaryListener);
		primaryPlayer.setOnSeekCompleteListener(primaryListener);
		primaryPlayer.setOnInfoListener(primaryListener);
		primaryPlayer.setOnPreparedListener(primaryListener);
		primaryPlayer.setOnVideoSizeChangedListener(primaryListener);
		secondaryPlayer.setOnBufferingUpdateListener(secondaryListener);
		secondaryPlayer.setOnCompletionListener(secondaryListener);
		secondaryPlayer.setOnErrorListener(secondaryListener);
		secondaryPlayer.setOnSeekCompleteListener(secondaryListener);
		secondaryPlayer.setOnInfoListener(secondaryListener);
		secondaryPlayer.setOnPreparedListener(secondaryListener);
	}
	Runnable progressTicker;
	private PrimaryPlayerListener primaryListener;
	private SecondaryPlayerListener secondaryListener;
	/**
	 * Reports a timeline change only when the item index differs. Only ticker updates (fromPrimary
	 * true) touch the secondary; seek completions just record the segment index, so the first tick
	 * after a seek sees the same index and re-seeks the secondary.
	 */
	void updatePosition(long position,boolean fromPrimary){
		this.position=position;
		int timelineIndex=TimelineUtil.findSegmentIndex(timeline,position);
		if(timelineIndex!=currentItemIndex){
			if(timelineIndex>=0){
				currentItem=(TimelineItem)timeline.get(timelineIndex);
			}else{
				currentItem=null;
			}
			if(trackListener!=null){
				trackListener.onTrackChanged(currentItem);
			}
			currentItemIndex=timelineIndex;
		}
		int segIndex=SegmentUtils.findSegmentIndex(segments,position);
		if(fromPrimary){
			if(segIndex!=currentSegmentIndex){
				//secondary开始或停止
				if(secondaryPlayer.isPlaying()){
					secondaryPlayer.pause();
				}
				// Entering a new segment plays it from its offset; outside every segment the
				// secondary stays paused.
				if(segIndex>=0){
					prepareSecondary(segments,segIndex,true);
				}
			}else if(segIndex>=0){
				//同一片段但secondary未在播放,重新播放
				if(!secondaryPlayer.isPlaying()){
					// Same segment but silent, as after a seek or pause: position 12500 in a
					// segment with origin 10000 resumes the audio at 2500.
					prepareSecondary(segments,segIndex,false);
				}
			}
		}
		currentSegmentIndex=segIndex;
		if(positionListener!=null){
			positionListener.onPosition(position,fromPrimary);
		}
	}
	/**
	 * Synchronous failures end preparation and are reported as error 1 with the exception text;
	 * asynchronous ones arrive in PrimaryPlayerListener.onError.
	 */
	void preparePrimary(String path){
		try {
			primaryPlayer.reset();
			primaryPlayer.setDataSource(path);
			primaryPlayer.prepareAsync();
		} catch (IOException e) {
			e.printStackTrace();
			preparing=false;
			if(playerListener!=null){
				playerListener.onError(1,0,0,e.toString());
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			preparing=false;
			if(playerListener!=null){
				playerListener.onError(1,0,0,e.toString());
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
			preparing=false;
			if(playerListener!=null){
				playerListener.onError(1,0,0,e.toString());
			}
		}
	}
	/**
	 * Loads the segment's path and prepares asynchronously; SecondaryPlayerListener.onPrepared
	 * then starts and seeks it. Failures are only printed.
	 */
	private void prepareSecondary(ArrayList segments,int segIndex,boolean start){
		secondaryPreparing=true;
		seekToStart=start;
		try {
			secondaryPlayer.reset();
			MediaSegment segment=(MediaSegment)segments.get(segIndex);
			String audioPath=segment.path;
			secondaryPlayer.setDataSource(useFileUri?"file://"+audioPath:audioPath);
			secondaryPlayer.prepareAsync();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Does nothing unless playing, so pausing while stopped sends no onStopped; otherwise pauses
	 * both players, cancels the ticker and any pending secondary start.
	 */
	private void stopPlayback(boolean fromUser){
		if(playing){
			playing=false;
			secondaryPreparing=false;
			if(primaryPlayer.isPlaying()){
				primaryPlayer.pause();
			}
			if(secondaryPlayer.isPlaying()){
				secondaryPlayer.pause();
			}
			handler.removeCallbacks(progressTicker);
			if(playerListener!=null){
				playerListener.onStopped(fromUser);
			}
		}
	}
	public int getVideoWidth(){
		return primaryPlayer.getVideoWidth();
	}
	public void setVolume(float v1,float v2){
		primaryPlayer.setVolume(v1,v2);
	}
	public void setStartPosition(long position){
		startPosition=position<1?1:position;
	}
	public void setDisplay(SurfaceHolder surfaceHolder){
		primaryPlayer.setDisplay(surfaceHolder);
	}
	public void setPlaybackListener(PlaybackListener playerListener){
		this.playerListener=playerListener;
	}
	public void setTrackListener(TrackChangeListener trackListener){
		this.trackListener=trackListener;
	}
	public void setPositionListener(PositionListener positionListener){
		this.positionListener=positionListener;
	}
	public void setVideoSizeListener(VideoSizeListener videoSizeListener){
		this.videoSizeListener=videoSizeListener;
	}
	/**
	 * Recomputes the item at the current position and notifies the track listener even when it is
	 * unchanged.
	 */
	public void setTimeline(ArrayList timeline){
		this.timeline=timeline;
		int timelineIndex=TimelineUtil.findSegmentIndex(this.timeline,position);
		if(timelineIndex<0){
			currentItem=null;
			currentItemIndex=-1;
		}else{
			currentItem=(TimelineItem)(this.timeline.get(timelineIndex));
			currentItemIndex=timelineIndex;
		}
		if(trackListener!=null){
			trackListener.onTrackChanged(currentItem);
		}
	}
	public int getVideoHeight(){
		return primaryPlayer.getVideoHeight();
	}
	public void setEndPosition(long endPosition){
		this.endPosition=endPosition;
	}
	/**
	 * Playback stops first so the ticker and secondary do not act on the old list.
	 */
	public void setSegments(ArrayList segments){
		stopPlayback(true);
		this.segments=segments;
	}
	public long getStartPosition(){
		return startPosition;
	}
	/**
	 * The seek runs only if prepared; start later resumes from the reached position if it lies
	 * strictly between the start and end positions.
	 */
	public void seekTo(long position){
		stopPlayback(true);
		if(prepared){
			seeking=true;
			primaryPlayer.seekTo((int)position);
		}
	}
	public long getEndPosition(){
		return endPosition;
	}
	/**
	 * The display is detached here, so a surface set before prepare must be set again afterwards.
	 */
	public void prepare(){
		if(!preparing){
			useFileUri=false;
			preparing=true;
			prepared=false;
			setDisplay(null);
			preparePrimary(path);
		}
	}
	public void release(){
		if(primaryPlayer!=null){
			primaryPlayer.release();
			primaryPlayer=null;
		}
		if(secondaryPlayer!=null){
			secondaryPlayer.release();
			secondaryPlayer=null;
		}
		handler.removeCallbacks(progressTicker);
	}
	public void start(){
		if(prepared){
			if(!playing){
				playing=true;
			primaryPlayer.start();
				// Resuming inside the range starts the ticker at once; otherwise playback restarts
				// at startPosition, and the seek's completion starts the ticker. With start 1 and
				// end 60000, position 60000 restarts at 1.
				if(position>startPosition&&position<endPosition){
					handler.postDelayed(progressTicker,500);
					if(playerListener!=null){
						playerListener.onPlaying();
					}
				}else{
					position=startPosition;
					seeking=false;
					// Pre-set so the first tick finds the same segment and seeks the secondary to
					// position minus origin rather than to the segment's offset.
					currentSegmentIndex=SegmentUtils.findSegmentIndex(segments,startPosition);
					primaryPlayer.seekTo((int)startPosition);
				}
			}
		}
	}
	public void pause(){
		stopPlayback(true);
	}
	public long getPosition(){
		return position;
	}
	public boolean isPlaying(){
		return playing;
	}
}
