/*
 * Callback given the buffered percentage each time the player reports a buffering update.
 */
package com.qualeren.shareplus.kit.baselib2.player;

public interface LoadProgressListener {
    void onLoadProgress(int percent);
}
