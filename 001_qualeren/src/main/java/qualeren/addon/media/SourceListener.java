/*
 * Empty marker interface; MediaConfig.setSourceListener accepts it and does nothing with it.
 */
package qualeren.addon.media;

public interface SourceListener 
{
}
