/*
 * When VoidTextEvent2 fires, asks the owner to show the icon_ing drawable on both icons through
 * showIconDelayed.
 */
package qualeren.addon.floating;

import net.qualeren.addon.R;

import qualeren.addon.text.VoidTextEvent2;

class RecordingStateCallback extends VoidTextEvent2 {
    final MiniRecordLayoutAnimated owner;

    RecordingStateCallback(MiniRecordLayoutAnimated owner) {
        this.owner = owner;
    }

    @Override
    public void onVoidText2() {
        owner.showIconDelayed(R.drawable.norrinix_sus_minmin_icon_ing_);
    }
}
