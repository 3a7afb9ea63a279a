package qualeren.addon.events;

/**
 * An Event is a general event abstraction. Events are sent by an EventSource
 * and carry an arbitrary payload.
 */
public abstract class Event {
    private EventSource sender;
    private Object payload;
    
    /**
     * Sender and payload are stored as given and never change; either may be null.
     */
    public Event(EventSource sender, Object payload) {
        this.sender = sender;
        this.payload = payload;
    }
    
    public EventSource getSender() {
        return sender;
    }
    
    public Object getPayload() {
        return payload;
    }             
}
