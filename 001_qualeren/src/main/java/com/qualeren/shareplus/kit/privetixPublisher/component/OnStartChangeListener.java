/*
 * Called with the new interval start, in milliseconds, whenever a setter reports it.
 */
package com.qualeren.shareplus.kit.privetixPublisher.component;

public interface OnStartChangeListener {
    public void onStartChange(long start);
}
