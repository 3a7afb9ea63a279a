/*
 * Holds width, height and duration in public mutable fields, stored as given without range checks.
 */
package qualeren.addon.media2;

public class MediaInfo {		
	
	public int width;
	public int height;
	public int duration;
	
	public MediaInfo(int w, int h, int d){
		width = w;
		height = h;
		duration = d;
	}

}
