/*
 * When StringTextEvent fires, asks the owner to show the icon_norm drawable through
 * showIconDelayed; the string argument is ignored.
 */
package qualeren.addon.floating;

import net.qualeren.addon.R;

import qualeren.addon.text.StringTextEvent;

class NormStringCallback extends StringTextEvent {
    final MiniRecordLayoutAnimated owner;

    NormStringCallback(MiniRecordLayoutAnimated owner) {
        this.owner = owner;
    }

    @Override
    public void onStringText(String format) {
        owner.showIconDelayed(R.drawable.norrinix_sus_minmin_icon_norm_);
    }
}
