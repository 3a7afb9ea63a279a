/*
 * Reads the switch query result for PointSwitch. A completed reply with code 0 sets the switch
 * from data.pointSwitch. A nonzero code, a JSON error or a failed request falls back to the stored
 * state.
 */
package qualeren.addon.points;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;

class SwitchResponseListener extends EventListener {
    final PointSwitch owner;

    SwitchResponseListener(PointSwitch owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onEvent(Event event) {
        // Payload 1 means the request completed and 0 that it failed. Any other value changes
        // nothing and leaves the timer to settle the query.
        if ((Integer) event.getPayload() == 1) {
            String payload = owner.request.getResponse();
            try {
                JsonObject json = new JsonObject(payload);
                int code = json.getInt("code");
                if (code == 0) {
                    JsonObject inner = json.getObject("data");
                    // Only the value 1 opens the switch; 0 or any other number closes it.
                    boolean enabled = inner.getInt("pointSwitch") == 1;
                    owner.applyOpened(enabled);
                } else {
                    owner.reload();
                }
            } catch (JsonException ex) {
                ex.printStackTrace();
                owner.reload();
            }
        } else if ((Integer) event.getPayload() == 0) {
            owner.reload();
        }
    }
}
