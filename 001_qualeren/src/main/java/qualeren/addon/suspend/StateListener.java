package qualeren.addon.suspend;

import android.view.View;

class StateListener extends qualeren.addon.event.StateObserver {
    final SuspendWindow owner;

    StateListener(SuspendWindow window) {
        owner = window;
    }

    @Override
    public void onStateChanged(final qualeren.addon.event.StateEvent event) {
        // The event value must be a Boolean. A null or another type throws here.
        if ((Boolean) event.getValue()) {
            owner.badgeView.setVisibility(View.VISIBLE);
            owner.badgeLabel.setVisibility(View.VISIBLE);
        } else {
            owner.badgeView.setVisibility(View.GONE);
            owner.badgeLabel.setVisibility(View.GONE);
        }
        // Badge and label always change together, before the icons refresh.
        owner.refreshIcons();
    }
    
}
