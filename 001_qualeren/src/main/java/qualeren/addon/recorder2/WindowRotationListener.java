/*
 * Listener that Recorder registers in mode 0: each event appends an OrientationItem with the
 * rotation from ServerConfig.ensureRemovals(), stamped with milliseconds since start even when the
 * rotation is unchanged, and forwards it to Recorder's optional listener.
 */
package qualeren.addon.recorder2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.media3.OrientationItem;
import qualeren.addon.toolkit.ServerConfig;

final class WindowRotationListener extends EventListener {
    @Override
    public void onEvent(Event event) {
        long time = System.currentTimeMillis() - Recorder.startTime;
        int rotation = ServerConfig.ensureRemovals();
        OrientationItem orientation = new OrientationItem(time, rotation);
        Recorder.segments.add(orientation);
        if (Recorder.listener != null) {
            Integer rotationDegrees = Integer.valueOf(rotation);
            Event orientationEvent = new RotationListenerCallback(this, Recorder.listener, rotationDegrees);
            Recorder.listener.dispatch(orientationEvent);
        }

    }
}
