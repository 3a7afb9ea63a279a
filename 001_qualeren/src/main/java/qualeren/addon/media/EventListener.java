/*
 * Empty marker interface; MediaConfig.setEventListener accepts it and does nothing with it.
 */
package qualeren.addon.media;

public interface EventListener 
{
}
