/*
 * Carries one position from PlaybackProgressListener onto the UI thread and seeks there with
 * clampSeek, passing false as the second argument.
 */
package com.qualeren.shareplus.simpleAct;

class SeekToPositionRunnable implements Runnable {
    final PlaybackProgressListener parent;
    final long position;

    SeekToPositionRunnable(PlaybackProgressListener parent, long position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void run() {
        parent.activity.clampSeek(position, false);
    }
}
