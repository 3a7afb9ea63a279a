/*
 * Dismisses the owning permission popup when its button is clicked.
 */
package qualeren.addon.suspend;

import android.view.View;

class KnownClickListener implements View.OnClickListener
  {
  final PermissionPopup owner;

  KnownClickListener(PermissionPopup popup)
    {
    this.owner = popup;
    }

  @Override
  public void onClick(View v)
    {
    this.owner.dismiss();
    }
}
