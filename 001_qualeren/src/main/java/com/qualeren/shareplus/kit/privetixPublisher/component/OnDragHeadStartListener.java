/*
 * Called when a touch on the playhead goes down.
 */
package com.qualeren.shareplus.kit.privetixPublisher.component;

public interface OnDragHeadStartListener {
    public void onDragHeadStart();
}
