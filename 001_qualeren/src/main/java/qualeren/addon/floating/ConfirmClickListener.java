/*
 * Handles the confirm button of DeleteConfirmDialog: it dismisses the dialog first and then calls
 * SuspendUtils.setType with 256 and false.
 */
package qualeren.addon.floating;

import android.view.View;

import qualeren.addon.window.SuspendUtils;

class ConfirmClickListener implements View.OnClickListener {
    final DeleteConfirmDialog owner;

    ConfirmClickListener(DeleteConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.dismiss();
        SuspendUtils.setType(256, false);
    }
}
