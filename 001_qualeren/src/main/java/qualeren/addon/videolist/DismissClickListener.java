/*
 * OK button of DialogFactory's notice dialog: a click only cancels that dialog.
 */
package qualeren.addon.videolist;

import android.app.AlertDialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final DialogFactory factory;
    final AlertDialog dialog;

    DismissClickListener(DialogFactory factory, AlertDialog dialog) {
        this.factory = factory;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
