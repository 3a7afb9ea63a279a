/*
 * A ball tap handler that hides the SuspendView overlay and then shows the play bar through
 * SdkHost; it never arms a long press.
 */
package qualeren.addon.ball;

import android.view.View;

import qualeren.addon.bootstrap.SdkHost;

class HideTapHandler extends TouchGestureHandler {

    final SuspendView container7;

    HideTapHandler(SuspendView suspendView) {
        super(suspendView);
        container7 = suspendView;
    }

    @Override
    public void onTap(View v)
    {
        container7.hideOverlay();
        SdkHost.showPlayBar();
    }

    @Override
    public boolean isLongPressable()
    {
        return false;
    }

    @Override
    public void onLongPress(View v)
    {
    }
}
