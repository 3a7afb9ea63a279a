/*
 * Called with the new interval end, in milliseconds, whenever a setter reports it.
 */
package com.qualeren.shareplus.kit.privetixPublisher.component;

public interface OnEndChangeListener {
    public void onEndChange(long end);
}
