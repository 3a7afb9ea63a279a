/*
 * Callback fired when stop() acts during playback or when started playback completes.
 */
package com.qualeren.shareplus.kit.baselib2.player;

public interface StopListener {
    void onStop();
}
