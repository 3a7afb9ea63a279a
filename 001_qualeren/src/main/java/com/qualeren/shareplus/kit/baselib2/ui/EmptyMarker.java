package com.qualeren.shareplus.kit.baselib2.ui;

/**
 * Marks a listener of the floating window manager; it declares no methods.
 */
public interface EmptyMarker {
}
