/*
 * Holds one media entry's kind, name, url, path, offset, bitrate and limit, and exposes them
 * through the share record accessors. Bitrate and limit can change after construction only through
 * the two apply methods, and each of those acts only when the passed manager's isEnabled returns
 * true; otherwise the call does nothing.
 */
package qualeren.addon.media2;

import qualeren.addon.share.ShareManager2;

public class MediaItem implements qualeren.addon.sharing.ShareRecord {
	
	private String type = "video";
	private String name;
	private String url;
	private String path;
	private int offset = 0;
	private int bitrate = 4096;
	private int limit = 0;
	private boolean muted = false;
	private boolean locked = false;
	
	/**
	 * Kind code 0 gives video and any other code gives photo, and a negative offset or limit
	 * becomes 0, so MediaItem(1, n, u, p, -5, 30) yields photo, offset 0, limit 30.
	 */
	public MediaItem(int t, String n, String u, String p, int o, int l) {
		
		if(t == 0){
			type = "video";
		}else{
			type = "photo";
		}
		
		name = n;
		
		if(o < 0){
			offset = 0;
		}else{
			offset = o;
		}
		
		path = p;
		url = u;
		
		if(l < 0){
			limit = 0;
		}else{
			limit = l;
		}
	}
	
	/**
	 * No clamping happens here, unlike in the constructor, so a value passed while the manager is
	 * enabled is stored as given.
	 */
	public void applyBitrate(int b, ShareManager2 creator){		
		if(creator.isEnabled())
			bitrate = b;
	}
	
	public final void applyLimit(int l, ShareManager2 creator){		
		if(creator.isEnabled())
			limit = l;
	}
	
	public final String getType(){
		return type;
	}
	
	public final String getName(){
		return name;
	}
	
	public final String getUrl(){
		return url;
	}
	
	public final String getPath(){
		return path;
	}
	
	public final boolean isMuted(){
		return muted;
	}
	
	public final boolean isLocked(){
		return locked;
	}
	
	public final int getLimit(){
		return limit;
	}
	
	public final int getOffset(){
		return offset;
	}

	public int getBitrate() {
		return bitrate;
	}

	/**
	 * The share record accessors return existing fields: dir is the name, title is the url, intro
	 * is the path and status is the bitrate.
	 */
	public String getDir() {
		return name;
	}

	public String getTitle() {
		return url;
	}

	public String getIntro() {
		return path;
	}

	public int getStatus() {
		return bitrate;
	}
}
