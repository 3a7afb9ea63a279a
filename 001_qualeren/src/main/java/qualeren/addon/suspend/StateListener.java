/*
 * Shows the badge view and label when the event payload is true, hides them with GONE when false,
 * then refreshes the icons.
 */
package qualeren.addon.suspend;

import android.view.View;

class StateListener extends qualeren.addon.events.EventListener {
    final SuspendWindow owner;

    StateListener(SuspendWindow window) {
        owner = window;
    }

    @Override
    public void onEvent(final qualeren.addon.events.Event event) {
        // The payload must be a non-null Boolean: any other type throws ClassCastException, and
        // null throws NullPointerException on unboxing.
        if ((Boolean) event.getPayload()) {
            owner.badgeView.setVisibility(View.VISIBLE);
            owner.badgeLabel.setVisibility(View.VISIBLE);
        } else {
            owner.badgeView.setVisibility(View.GONE);
            owner.badgeLabel.setVisibility(View.GONE);
        }
        owner.refreshIcons();
    }
    
}
