/*
 * When IntTextEvent fires, asks the owner to show the icon_norm drawable through showIconDelayed;
 * the int value is ignored.
 */
package qualeren.addon.floating;

import net.qualeren.addon.R;

import qualeren.addon.text.IntTextEvent;

class NormIntCallback extends IntTextEvent {
    final MiniRecordLayoutAnimated owner;

    NormIntCallback(MiniRecordLayoutAnimated owner) {
        this.owner = owner;
    }

    @Override
    public void onIntText(int value) {
        owner.showIconDelayed(R.drawable.norrinix_sus_minmin_icon_norm_);
    }
}
