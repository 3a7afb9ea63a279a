/*
 * When VoidTextEvent fires, asks the owner to show the icon_pause drawable on both icons through
 * showIconDelayed.
 */
package qualeren.addon.floating;

import net.qualeren.addon.R;

import qualeren.addon.text.VoidTextEvent;

class PauseIconCallback extends VoidTextEvent {
    final MiniRecordLayoutAnimated owner;

    PauseIconCallback(MiniRecordLayoutAnimated owner) {
        this.owner = owner;
    }

    @Override
    public void onVoidText() {
        owner.showIconDelayed(R.drawable.norrinix_sus_minmin_icon_pause_);
    }
}
