/*
 * Empty marker interface; MediaConfig.setFrameListener accepts it but stores nothing.
 */
package qualeren.addon.media;

public interface FrameListener 
{
}
