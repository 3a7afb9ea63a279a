/*
 * Callback given the playback position as a fraction of duration, about every 200 ms.
 */
package com.qualeren.shareplus.kit.baselib2.player;

public interface PlayProgressListener {
    void onPlayProgress(float progress);
}
