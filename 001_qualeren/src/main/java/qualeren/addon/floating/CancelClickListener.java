/*
 * Handles the cancel button of DeleteConfirmDialog by only dismissing the dialog, with no other
 * effect.
 */
package qualeren.addon.floating;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final DeleteConfirmDialog owner;

    CancelClickListener(DeleteConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.dismiss();
    }
}
