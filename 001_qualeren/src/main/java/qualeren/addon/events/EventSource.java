package qualeren.addon.events;

/**
 * EventSource is any object that triggers a general-purpose event behavior 
 */
public interface EventSource {
}
