/*
 * An EmptyMarker with no members of its own; FloatWindowManager keeps one instance as
 * defaultListener.
 */
package qualeren.addon.overlay2;

import com.qualeren.shareplus.kit.baselib2.ui.EmptyMarker;

final class DefaultViewListener
  implements EmptyMarker
{
}
