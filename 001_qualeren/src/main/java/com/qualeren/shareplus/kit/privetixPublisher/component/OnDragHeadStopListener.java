/*
 * Called when a playhead touch ends or is cancelled, with the final progress.
 */
package com.qualeren.shareplus.kit.privetixPublisher.component;

public interface OnDragHeadStopListener {
    public void onDragHeadStop(long progress);
}
