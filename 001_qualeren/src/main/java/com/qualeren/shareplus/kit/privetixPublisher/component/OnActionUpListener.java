/*
 * Called when a slider drag or arrow click ends, given its type id.
 */
package com.qualeren.shareplus.kit.privetixPublisher.component;

public interface OnActionUpListener {
    public void onActionUp(int type);
}
