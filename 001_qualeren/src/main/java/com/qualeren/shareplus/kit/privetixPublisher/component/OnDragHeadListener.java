/*
 * Called on each playhead drag move with the new progress in milliseconds.
 */
package com.qualeren.shareplus.kit.privetixPublisher.component;

public interface OnDragHeadListener {
    public void onDragHead(long progress);
}
