/*
 * A dialog button listener whose onClick does nothing, leaving only the dialog's default handling.
 */
package qualeren.addon.launch;

import android.content.DialogInterface;

final class NoOpDialogClickListener
  implements DialogInterface.OnClickListener
{
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
  }
}
