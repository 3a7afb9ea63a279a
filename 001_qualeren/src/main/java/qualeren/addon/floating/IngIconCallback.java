/*
 * When VoidTextEvent3 fires, asks the owner to show the icon_ing drawable on both icons through
 * showIconDelayed.
 */
package qualeren.addon.floating;

import net.qualeren.addon.R;

import qualeren.addon.text.VoidTextEvent3;

class IngIconCallback extends VoidTextEvent3 {
    final MiniRecordLayoutAnimated owner;

    IngIconCallback(MiniRecordLayoutAnimated owner) {
        this.owner = owner;
    }

    @Override
    public void onVoidText3() {
        owner.showIconDelayed(R.drawable.norrinix_sus_minmin_icon_ing_);
    }
}
