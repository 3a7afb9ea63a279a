/*
 * Implements OverlayCallback with an empty body, adding no members of its own.
 */
package qualeren.addon.overlay;

import com.qualeren.shareplus.kit.baselib2.ui.OverlayCallback;

final class EmptyCallback implements OverlayCallback {
}
