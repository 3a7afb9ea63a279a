/*
 * Click handler for the dialog's OK button that dismisses the CheckPopPermission dialog it was
 * given.
 */
package qualeren.addon.window;

import android.view.View;

class CheckPopClickListener implements View.OnClickListener {

	CheckPopPermission source;

	CheckPopClickListener(CheckPopPermission source_) {
		source = source_;
	}

	@Override
	public void onClick(View v) {

		source.dismiss();

	}

}
