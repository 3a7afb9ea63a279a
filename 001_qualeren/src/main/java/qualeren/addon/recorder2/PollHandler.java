/*
 * Handles each polling tick on the handler's thread: while Recorder records in mode 1, it reads
 * the current display code and, when it differs from the last one recorded, appends an
 * OrientationItem stamped with milliseconds since recording began and notifies the optional
 * listener.
 */
package qualeren.addon.recorder2;

import android.os.Handler;
import android.os.Message;

import qualeren.addon.context.AppContext;
import qualeren.addon.events.Event;
import qualeren.addon.media3.OrientationItem;

final class PollHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        // Ticks still queued after stop, or arriving in mode 0, are ignored here.
        if (Recorder.recording && Recorder.mode == 1) {
            int rotation = DisplayUtil.getGravity(AppContext.getContext());
            if (Recorder.currentRotation != rotation) {
                long time = System.currentTimeMillis() - Recorder.startTime;
                OrientationItem orientation = new OrientationItem(time, rotation);
                Recorder.segments.add(orientation);
                Recorder.currentRotation = rotation;
                if (Recorder.listener != null) {
                    Integer rotationDegrees = Integer.valueOf(Recorder.currentRotation);
                    Event event = new RotationPollCallback(this, Recorder.listener, rotationDegrees);
                    Recorder.listener.dispatch(event);
                }
            }
        }

    }
}
