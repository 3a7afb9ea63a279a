/*
 * Callback told whether the player is buffering, true on start and false on end.
 */
package com.qualeren.shareplus.kit.baselib2.player;

public interface BufferingListener {
    void onBufferingChanged(boolean buffering);
}
